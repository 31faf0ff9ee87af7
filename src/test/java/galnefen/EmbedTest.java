/*
 * Tests how the force model starts outside its own window and what it reads at start. It can start
 * in a frame the caller owns, or inside a LauncherApplet whose stub serves parameters from a map.
 * It reads locale and Moodle parameters from such an applet, page entries from the static HTML
 * page registry looked up by locale, and start options from command-line arguments and system
 * properties. Tests also check the Greek texts of the view. A test keeps the model it starts in
 * the shared field, so the AfterEach hook can pause it and dispose every window even when an
 * assertion fails. The field helper reads private Simulation fields by reflection.
 */
package galnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

/** The embedded and applet starts, the locale and page registry, and the start options. */
@SuppressWarnings({"deprecation", "removal"})
class EmbedTest {
  // Holds the model a test starts; it stays null in tests that build none, and closeAll accepts
  // null.
  private force model;

  @AfterEach
  void close() { Running.closeAll(model); }

  // True as soon as one visible frame has a non-empty title; visible untitled frames are not
  // counted.
  private static boolean anyFrameShows() {
    for (Frame frame : Frame.getFrames()) if (frame.isVisible() && !frame.getTitle().isEmpty()) return true;
    return false;
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    // Looks the field up on Simulation itself, because getDeclaredField sees only fields declared
    // by that exact class, and the owner is always a subclass of the abstract Simulation.
    Field field = Simulation.class.getDeclaredField(name);
    // Lifts the access check so private fields such as eMersion and underEjs can be read.
    field.setAccessible(true);
    return field.get(owner);
  }

  /** An applet whose parameters are these. */
  private static LauncherApplet applet(Map<String, String> parameters) {
    LauncherApplet applet = new LauncherApplet();
    // The stub answers getParameter from the map, which returns null for an absent name. That is
    // how the applet's parameters reach the model; the document and code bases are null and
    // resizing does nothing.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  void theModelPaneWorksInTheCallersOwnFrame() {
    JFrame own = new JFrame("own");
    // The pane is built on the Swing thread for the caller's frame; the test then adds it to that
    // frame itself.
    JComponent pane = Running.onEdt(() -> force.getModelPane(new String[0], own));
    Running.run(() -> {
      own.getContentPane().add(pane);
      own.pack();
      own.setVisible(true);
    });
    // Only the caller's frame is visible, so the model opened no window of its own.
    assertEquals(1, java.util.Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).count());
    Running.click(Running.find(pane, JButton.class, button -> "step".equals(button.getText())));
    // The first text field found depth-first shows the time, which is 0.05 after one step.
    assertEquals("0.05", Running.find(pane, JTextField.class).getText());
    assertEquals(4, Running.find(pane, JTabbedPane.class).getTabCount());
    own.dispose();
  }

  @Test
  void anAppletShowsTheInterfaceInsideItselfAndTakesItsLocale() {
    LauncherApplet applet = applet(Map.of("locale", "el"));
    // With an applet and no frame, the interface goes into the applet's content pane and no titled
    // frame is shown.
    model = new force(null, null, null, applet, null, false);
    assertFalse(anyFrameShows());
    assertTrue(Running.find(applet.getContentPane(), JTabbedPane.class) != null);
    // The applet's locale parameter "el" selects that locale item, and getLocaleItem gives back
    // the same instance for the same code.
    assertSame(LocaleItem.getLocaleItem("el"), model._simulation.getLocaleItem());
    Running.closeAll(model);
    // An unknown locale code falls back to the default item.
    model = new force(null, null, null, applet(Map.of("locale", "zz")), null, false);
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  void allSixMoodleParametersMakeAMoodleConnection() throws Exception {
    // Every one of the six names is set, each to "1".
    Map<String, String> parameters = new HashMap<String, String>();
    for (String name : new String[] {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"})
      parameters.put(name, "1");
    model = new force(null, null, null, applet(parameters), null, false);
    // With all six present, the simulation's private eMersion field holds a MoodleConnection.
    assertTrue(field(model._simulation, "eMersion") instanceof MoodleConnection);
    Running.closeAll(model);
    // With username missing, no connection is made and the field stays null.
    parameters.remove("username");
    model = new force(null, null, null, applet(parameters), null, false);
    assertNull(field(model._simulation, "eMersion"));
  }

  @Test
  void aPageIsFoundForItsLocaleElseForTheDefaultOne() {
    // Entries go into a static registry shared across tests: Intro has a default, an "el" and a
    // "no language" entry, and Notes has only "el".
    force._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    force._addHtmlPageInfo("Intro", "el", "intro_el.html", "Εισαγωγή");
    force._addHtmlPageInfo("Intro", "no language", "x.html", "X");
    force._addHtmlPageInfo("Notes", "el", "notes_el.html", "Σημειώσεις");
    // An exact locale match wins over the default entry.
    assertSame(LocaleItem.getLocaleItem("el"), force._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("el")).getLocaleItem());
    // es_ES has no entry of its own, so it gets the page registered for _default_.
    assertTrue(force._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("es_ES")).getLocaleItem().isDefaultItem());
    // Notes has no default entry, so a locale without its own entry gets null.
    assertNull(force._getHtmlPageClassInfo("Notes", LocaleItem.getLocaleItem("en")));
    assertNull(force._getHtmlPageClassInfo("Outro", LocaleItem.getLocaleItem("el")));
  }

  @Test
  void theStartOptionsSetLookScreenEjsAndLauncherMode() throws Exception {
    // Read at start: the screen number places the main window, osp_ejs sets the simulation's
    // underEjs flag, and org.osp.launcher turns on launcher mode.
    System.setProperty("screen", "0");
    System.setProperty("osp_ejs", "true");
    System.setProperty("org.osp.launcher", "true");
    try {
      // Options as on the command line: the look-and-feel name is given in capitals, and window
      // decoration is turned off.
      model = Running.start("-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
      assertTrue((Boolean) field(model._simulation, "underEjs"));
      // On screen 0 the main window opens at 47, 38.
      assertEquals(new java.awt.Point(47, 38), Running.visibleFrame("Δύναμη και ταλάντωση").getLocation());
    } finally {
      // Restores the global state whether or not the assertions passed: the three properties,
      // launcher mode off and the Metal look and feel.
      Running.closeAll(model);
      System.clearProperty("screen");
      System.clearProperty("osp_ejs");
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      OSPRuntime.setLookAndFeel(false, "METAL");
    }
  }

  @Test
  void theGreekTextsShowInTheWindow() {
    model = Running.start();
    // Reads the view's components directly to check the texts set for the locale.
    JTabbedPane tabs = model._view.tabbedPanel;
    assertEquals("δυναμικό", tabs.getTitleAt(1));
    assertEquals("Χρονική εξάρτηση απομάκρυνσης και ταχύτητας", tabs.getToolTipTextAt(2));
    assertEquals("Ο χρόνος εξέλιξης του φαινομένου", model._view.lt.getToolTipText());
    assertEquals(" Απο x=", model._view.labxmin.getText());
  }
}
