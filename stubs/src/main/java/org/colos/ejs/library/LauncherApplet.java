// Stand-in for the EJS library class org.colos.ejs.library.LauncherApplet, the applet host's
// launcher: an applet that shows a model's window inside itself.
package org.colos.ejs.library;

import java.awt.Component;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {

  /** Moves the content of the named window into this applet; the window is never shown itself. */
  public void captureWindow(Model model, String windowName) {
    EjsControl view = (EjsControl) model._getView();
    ((ControlWindow) view.getElement(windowName)).setReplaced();
    Component content = view.getComponent(windowName);
    getContentPane().add(content);
    validate();
  }
}
