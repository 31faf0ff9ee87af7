// Stand-in for the EJS library class org.colos.ejs.library.MoodleConnection: the link to a Moodle
// server, which can't be had here. It only keeps the applet and the simulation it was made for.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
