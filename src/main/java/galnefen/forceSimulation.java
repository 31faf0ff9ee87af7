/*
 * Builds the GUI side of a force-and-oscillation simulation around a force model. The constructor
 * links model and view both ways, sets timing, resets and applies a locale. setViewLocale then
 * pushes labels, number formats, sizes and tooltips onto view elements looked up by name.
 * getWindowsList and getMainWindow both report the single window "drawingFrame", the same name the
 * constructor captures into the applet. initEmersion layers a Moodle connection over the
 * superclass launcher, and only when the applet supplies all six required parameters.
 */
package galnefen;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to implement a simulation GUI
 */
class forceSimulation extends Simulation {
  
  /**
   * The model gets its back-references to this simulation and to a new forceView before setView,
   * and all of this happens before the reset calls further down.
   */
  public forceSimulation(force _model, String _windowName, Frame _parentFrame, URL _codebase, boolean ejsRunning) {
    super();
    videoUtil = new VideoUtil();
    try {
      // Under an applet security manager, System.getProperty may throw a SecurityException, so the
      // catch treats that case as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The view is given this simulation, so model, simulation and view all refer to one another
    // once this line runs.
    _model._view = new forceView(this, _windowName, _parentFrame); 
    setView(_model._view);
    // The captured name must match the window name returned by getWindowsList and getMainWindow
    // and the first element set in setViewLocale.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    // Drawing runs at 20 frames per second, and the model decides how many steps it takes between
    // redraws.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches run the same two calls in opposite order depending on ejsRunning; either way
    // the model is reset once and autoplay ends up off.
    if (ejsRunning) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); } 
    // The description panel is rebuilt only after the reset, so it is built from the reset state.
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again, and both branches pass false as the second argument.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else setLocaleItem(this.getLocaleItem(), false);
  } // end of the constructor
  
  /** getWindowsList
  * @return List Returns a list with the names of all windows
  */
  @Override
  public List<String> getWindowsList() {
    // This list has exactly one entry, the same frame captured in the constructor and named in getMainWindow.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("drawingFrame");
    return windowsList;
  }

  /** getMainWindow
  * @return String The name of the main window
  */
  @Override
  public String getMainWindow() {
    // This must stay equal to the single entry in getWindowsList and to the name used in
    // captureWindow.
    return "drawingFrame";
  }

  /**
  * Changes windows based on current locale
  */
  @Override
  protected void setViewLocale() {
    // Every element is fetched by name, so each name must exist in forceView; the calls without
    // setProperty only look the element up and discard the result.
    getView().getConfigurableElement("drawingFrame")
          .setProperty("title","Δύναμη και ταλάντωση")
          .setProperty("image","/org/opensourcephysics/resources/controls/images/hilite.gif")
          .setProperty("size","800,300");
      getView().getConfigurableElement("pan1")
          .setProperty("size","400,300");
      getView().getConfigurableElement("drawingPanel");
      getView().getConfigurableElement("arrowmiden");
      getView().getConfigurableElement("axis");
      getView().getConfigurableElement("x0");
      getView().getConfigurableElement("shape2D");
      getView().getConfigurableElement("arrowv");
      getView().getConfigurableElement("textx0")
          .setProperty("text","x = 0");
      getView().getConfigurableElement("textarx")
          .setProperty("text","x (0)");
      getView().getConfigurableElement("name")
          .setProperty("text","Συγγραφέας Προσομοίωσης");
      getView().getConfigurableElement("times");
      getView().getConfigurableElement("lt")
          .setProperty("text"," t =")
          .setProperty("tooltip","Ο χρόνος εξέλιξης του φαινομένου");
      getView().getConfigurableElement("ft")
          .setProperty("format","0.00")
          .setProperty("tooltip","Χρόνος εξέλιξης του φαινομένου");
      getView().getConfigurableElement("lx")
          .setProperty("text"," x =")
          .setProperty("tooltip","Η θέση του σώματος.");
      getView().getConfigurableElement("fx")
          .setProperty("format","0.00")
          .setProperty("tooltip","Η θέση του σώματος");
      getView().getConfigurableElement("lv")
          .setProperty("text"," v =")
          .setProperty("tooltip","Η ταχύτητα του σώματος.");
      getView().getConfigurableElement("fv")
          .setProperty("format","0.00")
          .setProperty("tooltip","Η ταχύτητα του σώματος");
      getView().getConfigurableElement("la")
          .setProperty("text"," a =")
          .setProperty("tooltip","Η επιτάχυνση του σώματος.");
      getView().getConfigurableElement("fa")
          .setProperty("format","0.00")
          .setProperty("tooltip","Η επιτάχυνση της κίνησης");
      getView().getConfigurableElement("funpanel");
      getView().getConfigurableElement("labelfun")
          .setProperty("text"," F(x) = ")
          .setProperty("size","40,10")
          .setProperty("tooltip","Η συνάρτηση της συνολικής δύναμης με παράμετρο το x");
      // The default force expression is in x; at x = 2 it gives F = -10, which pulls the body back
      // toward zero.
      getView().getConfigurableElement("fun1")
          .setProperty("value","-5*x")
          .setProperty("size","100,10")
          .setProperty("tooltip","Εισαγωγή της συνάρτησης της δύναμης. Ανεξάρτητη μεταβλητή το x");
      getView().getConfigurableElement("labxmin")
          .setProperty("text"," Απο x=")
          .setProperty("tooltip","xmin : Το κάτω όριο στο πεδίο ορισμού της αρχικής θέσης .");
      getView().getConfigurableElement("fldxmin")
          .setProperty("format","0.0");
      getView().getConfigurableElement("labxmax")
          .setProperty("text"," έως x =")
          .setProperty("tooltip","xmax : Το άνω όριο στο πεδίο ορισμού της αρχικής θέσης.");
      getView().getConfigurableElement("fldxmax")
          .setProperty("format","0.0");
      getView().getConfigurableElement("labelm")
          .setProperty("text","  m = ")
          .setProperty("tooltip","Η τιμή της μάζας με όρια  1 έως 10");
      // The 1 to 10 range appears only in this tooltip text; nothing on this line enforces it.
      getView().getConfigurableElement("fieldm")
          .setProperty("format","0.0")
          .setProperty("tooltip","1 < m < 10");
      getView().getConfigurableElement("sliders");
      getView().getConfigurableElement("panelx0");
      getView().getConfigurableElement("labelx0")
          .setProperty("text"," x(0) =")
          .setProperty("size","40,10")
          .setProperty("tooltip","Αρχική Θέση της κίνησης");
      getView().getConfigurableElement("fieldx0")
          .setProperty("format","0.00")
          .setProperty("size","20,10")
          .setProperty("tooltip","Εισαγωγή αρχικής θέσης στα όρια xmin , xmax");
      // The slider's limits are not set here; the tooltip only describes them as xmin to xmax,
      // matching the fields above.
      getView().getConfigurableElement("sliderx0")
          .setProperty("size","300,20")
          .setProperty("tooltip","Επιλογή αρχικής θέσης στα όρια xmin , xmax");
      getView().getConfigurableElement("panelv0");
      getView().getConfigurableElement("labelv0")
          .setProperty("text"," v(0) = ")
          .setProperty("size","40,10")
          .setProperty("tooltip","Αρχική ταχύτητα της κίνησης");
      getView().getConfigurableElement("fieldv0")
          .setProperty("format","0.00")
          .setProperty("size","20,10")
          .setProperty("tooltip","Εισαγωγή αρχικής ταχύτητας στα όρια -2 , 2");
      // The -2 to 2 range is stated in the tooltip only, the same as in fieldv0.
      getView().getConfigurableElement("sliderv0")
          .setProperty("size","300,20")
          .setProperty("tooltip","Επιλογή ταχύτητας στα όρια -2 , 2");

      getView().getConfigurableElement("buttonsPanel");
      getView().getConfigurableElement("playPauseButton")
          .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
          .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
      getView().getConfigurableElement("resetButton")
          .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
          .setProperty("tooltip","Επαναφορά στις αρχικές συνθήκες");
      // The dt of 0.05 quoted in the tooltip is text only; the step size is not set in this
      // method.
      getView().getConfigurableElement("step")
          .setProperty("text","step")
          .setProperty("tooltip","Η κίνηση μετά απο χρόνο dt=0.05 sec");
      getView().getConfigurableElement("pan2")
          .setProperty("size","400,300");
      // tabTitles and tooltip are comma-separated with four entries each, one per tab in order, so
      // no single title can contain a comma.
      getView().getConfigurableElement("tabbedPanel")
          .setProperty("tabTitles","Διάγραμμα δύναμης,δυναμικό,x(t) v(t),Φασικό διάγραμμα")
          .setProperty("tooltip","Η γραφική παράσταση της δύναμης,Η γραφική παρασταση του δυναμικού,Χρονική εξάρτηση απομάκρυνσης και ταχύτητας,Φασικό διάγραμμα κίνησης");
      getView().getConfigurableElement("Δύναμη")
          .setProperty("titleX","Θέση χ")
          .setProperty("titleY","Δύναμη F(x)");
      getView().getConfigurableElement("trace");
      getView().getConfigurableElement("shape");
      getView().getConfigurableElement("δυναμικό")
          .setProperty("title","δυναμικό")
          .setProperty("titleX","Θέση x")
          .setProperty("titleY","Δυναμικό U(x)")
          .setProperty("tooltip","Κατά σύμβαση η ελάχιστη τιμή του δυναμικού είναι μηδέν");
      getView().getConfigurableElement("trace2");
      getView().getConfigurableElement("shape2");
      // The tooltip ties the colours to the traces: blue for displacement, red for velocity.
      getView().getConfigurableElement("x___v")
          .setProperty("title","x & v")
          .setProperty("titleX","χρόνος t")
          .setProperty("titleY","x(t) , v(t)")
          .setProperty("tooltip","Απομάκρυνση->Blue   ταχύτητα->Red");
      getView().getConfigurableElement("trail");
      getView().getConfigurableElement("trailv");
      getView().getConfigurableElement("Φασικό")
          .setProperty("title","Φασικό")
          .setProperty("titleX","Θέση x")
          .setProperty("titleY","Ταχύτητα v");
      getView().getConfigurableElement("trailfas");
      getView().getConfigurableElement("arrow");

    // The superclass runs last, after every element-specific property above has been applied.
    super.setViewLocale();
  } //setViewLocale
  
  /** Initializes the eMersion connection */
  @Override
  public LauncherApplet initEmersion() {
    // The superclass may return null, which is why the Moodle check tests myApp first.
    LauncherApplet myApp = super.initEmersion();
    if (myApp != null 
                && myApp.getParameter("moodle_upload_file") != null
                && myApp.getParameter("ejsapp_id") != null
                && myApp.getParameter("user_id") != null
                && myApp.getParameter("context_id") != null
                && myApp.getParameter("language") != null
                && myApp.getParameter("username") != null) {
        // A missing parameter leaves eMersion as the superclass set it.
        eMersion = new MoodleConnection(myApp, this);
    }
    // The launcher is returned whether or not a Moodle connection was made.
    return myApp;
  }

  }
