// Stand-in for the OSP class org.opensourcephysics.display.OSPRuntime, written from its callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode;

  /**
   * Sets the Swing look and feel by name: CROSS_PLATFORM or METAL, NIMBUS, SYSTEM, or a class name;
   * decorate has the look and feel draw the window borders.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    if (name.equals("CROSS_PLATFORM") || name.equals("METAL")) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else if (name.equals("SYSTEM")) className = UIManager.getSystemLookAndFeelClassName();
    else if (name.equals("NIMBUS"))
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
        if (info.getName().equals("Nimbus")) className = info.getClassName();
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + name);
    }
  }

  /** In launcher mode, closing the main window does not end the program. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }
}
