// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlFrame, written
// from its callers: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (frame.getDefaultCloseOperation() != WindowConstants.DO_NOTHING_ON_CLOSE) return;
        control.getSimulation().getModel()._freeMemory();
        if (OSPRuntime.isLauncherMode()) frame.dispose();
        else System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "image":
        ImageIcon icon = ResourceLoader.getIcon(value.toString());
        if (icon != null) frame.setIconImage(icon.getImage());
        break;
      case "location":
        Dimension at = toDimension(value);
        frame.setLocation(at.width, at.height);
        break;
      case "size": frame.setSize(toDimension(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit":
        // Closing the window that ends the program frees the model first.
        frame.setDefaultCloseOperation(toBoolean(value) ? WindowConstants.DO_NOTHING_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
        break;
      default: super.apply(property, value);
    }
  }
}
