// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlWindow, written
// from its callers: a top-level window of a view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();

  private boolean replaced;

  /** While true, a window set visible waits; false shows the waiting windows. */
  public static void setKeepHidden(boolean hide) {
    keepHidden = hide;
    if (hide) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  /** The window's content is placed elsewhere, so the window itself is never shown. */
  public void setReplaced() {
    replaced = true;
    waiting.remove(this);
    ((Window) getObject()).setVisible(false);
  }

  public Container getContentPane() { return ((RootPaneContainer) getObject()).getContentPane(); }

  @Override
  protected Container getContainer() { return getContentPane(); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("visible")) show(toBoolean(value));
    else super.apply(property, value);
  }

  private void show(boolean visible) {
    Window window = (Window) getObject();
    if (replaced || window.isVisible() == visible) return;
    if (visible && keepHidden) {
      if (!waiting.contains(this)) waiting.add(this);
      return;
    }
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (visible && defaultScreen() >= 0 && defaultScreen() < screens.length) {
      Rectangle bounds = screens[defaultScreen()].getDefaultConfiguration().getBounds();
      if (!bounds.contains(window.getLocation())) window.setLocation(bounds.x + window.getX(), bounds.y + window.getY());
    }
    window.setVisible(visible);
  }
}
