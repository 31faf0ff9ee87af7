// Stand-in for the EJS library class org.colos.ejs.library.Simulation, written from its callers:
// the run loop that steps the model and updates the view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static final ResourceBundle ejsStrings =
      ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  private static String pathToLibrary;

  protected VideoUtil videoUtil;
  protected Object eMersion;

  private Model model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, event -> {
    for (int i = 0; i < stepsPerDisplay && !ended; i++) model._stepModel();
    if (!ended) update();
  });

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public static String getEjsString(String key) { return ejsStrings.getString(key); }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    initEmersion();
  }
  public View getView() { return view; }

  /** The applet the model runs in, or null on the desktop. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** The model is gone: the run loop stops for good. */
  public void setEnded() {
    ended = true;
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    view.initialize();
    model._initializeModel();
    update();
  }

  public void step() {
    model._stepModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    if (item != null) localeItem = item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the texts of the view for the current locale; the base has none. */
  protected void setViewLocale() { }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** The stand-in takes no arguments of its own. */
  public void processArguments(String[] args) { }

  /** The stand-in has no description pages. */
  public void recreateDescriptionPanel() { }
}
