/*
 * Builds a Swing window for a one-dimensional simulation and keeps it in step with the model. The
 * window holds a drawing panel with an axis, a draggable shape, arrows and text, rows of number
 * fields and sliders, play/pause/reset/step buttons, and four tabbed plots. Values move between
 * view and model by name: read(String) copies a named view value into the matching model field,
 * and propagateValues copies model fields back, skipping any name whose flag blockVariable has
 * cleared. The constructor links model and view, builds every element on the Swing event thread
 * and registers a listener for each synchronized name. reset restores the fixed element properties
 * and reopens all flags before the library reset runs.
 */
package galnefen;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Serves both as the control that creates and owns the elements and as the View that exchanges
 * values with the model. Each public field keeps the component returned by one element's
 * getObject().
 */
class forceView extends EjsControl implements View {
  /**
   * Simulation given to the constructor. propagateValues asks it for the playing and paused state,
   * and the constructor registers it as the "_simulation" target.
   */
  private forceSimulation _simulation;
  /**
   * Model taken from the simulation and cast to force. read(String) writes into its fields and
   * propagateValues reads from them, so both depend on the constructor having set it first.
   */
  private force _model;
  /**
   * Each of these component fields is filled in createControl or createRemainingControls, cast to
   * the type its element produces. They stay null until those methods have run, which the
   * constructor ensures before it returns.
   */
  public Component drawingFrame;
  public JPanel pan1;
  public DrawingPanel2D drawingPanel;
  public ElementArrow arrowmiden;
  public ElementSegment axis;
  public ElementSegment x0;
  public ElementShape shape2D;
  public ElementArrow arrowv;
  public ElementText textx0;
  public ElementText textarx;
  public ElementText name;
  public JPanel times;
  public JLabel lt;
  public JTextField ft;
  public JLabel lx;
  public JTextField fx;
  public JLabel lv;
  public JTextField fv;
  public JLabel la;
  public JTextField fa;
  public JPanel funpanel;
  public JLabel labelfun;
  public FunctionTextField fun1;
  public JLabel labxmin;
  public JTextField fldxmin;
  public JLabel labxmax;
  public JTextField fldxmax;
  public JLabel labelm;
  public JTextField fieldm;
  public JPanel sliders;
  public JPanel panelx0;
  public JLabel labelx0;
  public JTextField fieldx0;
  public JSliderDouble sliderx0;
  public JPanel panelv0;
  public JLabel labelv0;
  public JTextField fieldv0;
  public JSliderDouble sliderv0;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JButton step;
  public JPanel pan2;
  public JTabbedPane tabbedPanel;
  /**
   * The field names of the plotting panels are the same strings under which createControl
   * registers them, so getElement with that string refers to the element behind this component.
   */
  public PlottingPanel2D Δύναμη;
  public InteractiveTrace trace;
  public ElementShape shape;
  public PlottingPanel2D δυναμικό;
  public InteractiveTrace trace2;
  public ElementShape shape2;
  public PlottingPanel2D x___v;
  public ElementTrail trail;
  public ElementTrail trailv;
  public PlottingPanel2D Φασικό;
  public ElementTrail trailfas;
  public ElementArrow arrow;

  /**
   * One flag per synchronized name, all starting true. propagateValues sends a model value to the
   * view only while its flag is true; blockVariable sets it false, and read(String) or reset sets
   * it true again. A new synchronized variable needs a flag here plus matching branches in read,
   * propagateValues, blockVariable and reset, and an addListener call in the constructor.
   */
  private boolean __k_canBeChanged__ = true,__m_canBeChanged__ = true,__x0_canBeChanged__ = true,__v0_canBeChanged__ = true,
      __x_canBeChanged__ = true,__v_canBeChanged__ = true,__dt_canBeChanged__ = true,__t_canBeChanged__ = true,
      __rmin_canBeChanged__ = true,__rmax_canBeChanged__ = true,__f1_canBeChanged__ = true,__xmin_canBeChanged__ = true,
      __xmax_canBeChanged__ = true,__n_canBeChanged__ = true,__a_canBeChanged__ = true,__olok_canBeChanged__ = true,
      __olmin_canBeChanged__ = true,__olmax_canBeChanged__ = true,__fn_canBeChanged__ = true;
  
  /**
   * Links the model to this view and builds the interface. setUpdateSimulation is switched off
   * before any elements exist and on again only after they are built and updated. Listeners are
   * added last, once every element is in place.
   */
  public forceView(forceSimulation simulation,String _windowName,Frame _parentFrame) {
    super(simulation,_windowName,_parentFrame);
    _simulation = simulation;
    // Throws ClassCastException if the simulation's model is not a force instance.
    _model = (force) simulation.getModel();
    // Gives the model a back-reference to this view before its reset and before initialize run.
    _model._view = this;
    // Registers both objects under the names that element property strings use, such as
    // "_model._method_for_resetButton_action()", so these targets must exist before createControl
    // adds elements that name them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the first values taken
    // from it are the reset ones.
    _model._resetModel();
    initialize();
    // Stays off for the whole build, from here until the elements are created and the second
    // update has run.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and constructing a URL from
      // null or from a malformed string throws. The empty catch then leaves the user codebase
      // unset and construction goes on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception _exception) {}
       // This first update runs before any element exists; a second one follows after the elements
       // are created.
       update();
    // Create the interface
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else { 
      // invokeAndWait blocks this thread until createControl has finished on the event thread, so
      // every element field is filled before addElementsMenuEntries runs. If createControl throws
      // or the wait is interrupted, the stack trace is printed and construction continues with
      // whatever elements were made.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); } });
      } catch(InvocationTargetException ite) { ite.printStackTrace(); } 
      catch(InterruptedException ie) { ie.printStackTrace(); }
    }
    // Runs only after createControl, when all elements are registered.
    addElementsMenuEntries();
    // Second update, now with the full interface built, before setUpdateSimulation is switched
    // back on.
    update();
    setUpdateSimulation(true);
    // One listener per synchronized name: the same nineteen names that read(String),
    // propagateValues, blockVariable and reset handle.
    addListener("k");
    addListener("m");
    addListener("x0");
    addListener("v0");
    addListener("x");
    addListener("v");
    addListener("dt");
    addListener("t");
    addListener("rmin");
    addListener("rmax");
    addListener("f1");
    addListener("xmin");
    addListener("xmax");
    addListener("n");
    addListener("a");
    addListener("olok");
    addListener("olmin");
    addListener("olmax");
    addListener("fn");
  }

  /**
   * The no-argument read does nothing. Model fields are updated one name at a time through
   * read(String).
   */
  public void read() {

  }

  /**
   * Copies the value the view holds for one name into the model field of the same name, then sets
   * that name's flag back to true so propagateValues resumes sending it. The tests are separate
   * ifs rather than else-ifs, but each name is distinct, so at most one branch runs. An unknown
   * name changes nothing.
   */
  public void read(String _name) {
    if("k".equals(_name)) {
      // Scalar names are read with getDouble. Two names differ: f1 is read with getString and n
      // with getInt, matching how the model stores them.
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if("x0".equals(_name)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if("v0".equals(_name)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("rmin".equals(_name)) {
      _model.rmin = getDouble("rmin");
      __rmin_canBeChanged__ = true;
    }
    if("rmax".equals(_name)) {
      _model.rmax = getDouble("rmax");
      __rmax_canBeChanged__ = true;
    }
    if("f1".equals(_name)) {
      // f1 is the only name read as a String.
      _model.f1 = getString("f1");
      __f1_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("n".equals(_name)) {
      // n is the only name read as an int.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("olok".equals(_name)) {
      // value gets typecasted to double[], put it in obj and use as such
      double[] obj = ((double[])getValue("olok").getObject());
      // Copies only as many elements as both arrays hold, into the model's existing array, so the
      // model array's length never changes. A 5-element view array into a 3-element model array
      // copies indices 0 to 2. A 2-element view array into the same model array copies indices 0
      // and 1, and index 2 keeps its old value.
      int length0 = obj.length;
      if(length0>_model.olok.length) length0 = _model.olok.length;
      for(int i0 = 0; i0<length0; i0++) {
        _model.olok[i0] = obj[i0];
      }
      __olok_canBeChanged__ = true;
    }
    if("olmin".equals(_name)) {
      _model.olmin = getDouble("olmin");
      __olmin_canBeChanged__ = true;
    }
    if("olmax".equals(_name)) {
      _model.olmax = getDouble("olmax");
      __olmax_canBeChanged__ = true;
    }
    if("fn".equals(_name)) {
      // value gets typecasted to double[], put it in obj and use as such
      double[] obj = ((double[])getValue("fn").getObject());
      int length0 = obj.length;
      if(length0>_model.fn.length) length0 = _model.fn.length;
      for(int i0 = 0; i0<length0; i0++) {
        _model.fn[i0] = obj[i0];
      }
      __fn_canBeChanged__ = true;
    }
  } 



  /**
   * Pushes model state to the view. The playing and paused state is always sent; each synchronized
   * variable is sent only while its flag is true.
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and no read branch, so they only ever move from
    // simulation to view.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A blocked name is skipped, so the view keeps the value it already holds for that name until
    // read(String) or reset sets the flag true again.
    if(__k_canBeChanged__) setValue("k",_model.k);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__v0_canBeChanged__) setValue("v0",_model.v0);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__rmin_canBeChanged__) setValue("rmin",_model.rmin);
    if(__rmax_canBeChanged__) setValue("rmax",_model.rmax);
    if(__f1_canBeChanged__) setValue("f1",_model.f1);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__a_canBeChanged__) setValue("a",_model.a);
    // The model's arrays olok and fn are handed to setValue here without any copy made by this
    // method.
    if(__olok_canBeChanged__) setValue("olok",_model.olok);
    if(__olmin_canBeChanged__) setValue("olmin",_model.olmin);
    if(__olmax_canBeChanged__) setValue("olmax",_model.olmax);
    if(__fn_canBeChanged__) setValue("fn",_model.fn);
  } 


  /**
   * Clears the flag for one name so propagateValues stops sending that model value. Unknown names
   * are ignored, and blocking an already blocked name has no further effect.
   */
  public void blockVariable(String _name) {
    if("k".equals(_name)) __k_canBeChanged__ = false;
    if("m".equals(_name)) __m_canBeChanged__ = false;
    if("x0".equals(_name)) __x0_canBeChanged__ = false;
    if("v0".equals(_name)) __v0_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("v".equals(_name)) __v_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("rmin".equals(_name)) __rmin_canBeChanged__ = false;
    if("rmax".equals(_name)) __rmax_canBeChanged__ = false;
    if("f1".equals(_name)) __f1_canBeChanged__ = false;
    if("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("a".equals(_name)) __a_canBeChanged__ = false;
    if("olok".equals(_name)) __olok_canBeChanged__ = false;
    if("olmin".equals(_name)) __olmin_canBeChanged__ = false;
    if("olmax".equals(_name)) __olmax_canBeChanged__ = false;
    if("fn".equals(_name)) __fn_canBeChanged__ = false;
  } 


  // Creates the visual elements
  private void createControl() {
    // A frame registered under a fixed name is added first, hidden, 100 by 100 and with
    // waitForReset set. drawingFrame comes after it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").
      setProperty("waitForReset","true").
      setProperty("visible","false").
      setProperty("background","green").
      setProperty("size","100,100");
    // Main window of the interface. Its HBOX layout places the panels that name it as parent side
    // by side: pan1 then pan2, each sized 400 by 300, inside an 800 by 300 frame. Every element
    // here and below carries the same _ejs_SecondAction_ string naming updateAfterModelAction().
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("exit","true").
      setProperty("waitForReset","true").
      setProperty("title","Δύναμη και ταλάντωση").
      setProperty("image","/org/opensourcephysics/resources/controls/images/hilite.gif").
      setProperty("layout","HBOX").
      setProperty("visible","true").
      setProperty("location","47,38").
      setProperty("size","800,300").
      getObject();
    // Vertical stack holding, in the order they are added, drawingPanel, times, funpanel, sliders
    // and buttonsPanel. Each element is added after the parent it names, and createControl keeps
    // that order throughout.
    pan1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"pan1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingFrame").
      setProperty("layout","VBOX").
      setProperty("size","400,300").
      getObject();
    // Autoscale is off on both axes. The horizontal range comes from two model methods and the
    // vertical range is fixed at -1 to 1, so the y values 0.2, 0.4, 0.7, -0.5 and -0.9 used by the
    // elements below all fall inside it.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","pan1").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").
      setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").
      setProperty("minimumY","-1.0").
      setProperty("maximumY","1.0").
      setProperty("showCoordinates","false").
      setProperty("background","WHITE").
      getObject();
    // Fixed vertical red arrow at x = 0, from y = 0.2 with height 0.5. None of its properties is
    // bound to a variable or model method.
    arrowmiden = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrowmiden").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0").
      setProperty("y","0.2").
      setProperty("sizeX","0").
      setProperty("sizeY","0.5").
      setProperty("style","ARROW").
      setProperty("elementposition","SOUTH_WEST").
      setProperty("lineColor","RED").
      getObject();
    // Horizontal segment at y = 0 whose start and length both come from model methods.
    axis = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"axis").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","%_model._method_for_axis_x()%").
      setProperty("y","0").
      setProperty("sizeX","%_model._method_for_axis_sizeX()%").
      setProperty("sizeY","0").
      setProperty("elementposition","NORTH_EAST").
      getObject();
    // Vertical marker of height 0.5 and line width 2, drawn at the x position held in x0. It moves
    // whenever x0 changes, whether from fieldx0 or from sliderx0.
    x0 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"x0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","x0").
      setProperty("y","0").
      setProperty("sizeX","0").
      setProperty("sizeY","0.5").
      setProperty("elementposition","CENTERED").
      setProperty("lineWidth","2").
      getObject();
    // The shape's x is bound to x. ENABLED_X limits interaction to the x coordinate, and the drag
    // action names a model method. The shape's width comes from a model method and its height is
    // fixed at 0.15.
    shape2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2D").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","x").
      setProperty("y","0").
      setProperty("sizeX","%_model._method_for_shape2D_sizeX()%").
      setProperty("sizeY","0.15").
      setProperty("enabledPosition","ENABLED_X").
      setProperty("dragAction","_model._method_for_shape2D_dragAction()").
      getObject();
    // Horizontal arrow at height 0.4 that starts at the current x and is v units long, so it
    // points right for positive v and left for negative. For example, v = -1.5 draws it 1.5 units
    // to the left of x.
    arrowv = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrowv").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","x").
      setProperty("y","0.4").
      setProperty("sizeX","v").
      setProperty("sizeY","0").
      setProperty("elementposition","NORTH_EAST").
      getObject();
    // Fixed label at x = 0, y = 0.7. Only its width is taken from a model method.
    textx0 = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"textx0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","0").
      setProperty("y","0.7").
      setProperty("sizeX","%_model._method_for_textx0_sizeX()%").
      setProperty("sizeY","0.11").
      setProperty("text","x = 0").
      setProperty("elementposition","SOUTH").
      getObject();
    // Label drawn below the axis at y = -0.5, following the marker's x0 position.
    textarx = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"textarx").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","x0").
      setProperty("y","-0.5").
      setProperty("sizeX","%_model._method_for_textarx_sizeX()%").
      setProperty("sizeY","0.11").
      setProperty("text","x (0)").
      getObject();
    // Text element near the bottom of the panel at y = -0.9, using an 8-point italic font. Its x
    // position and width both come from model methods.
    name = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"name").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingPanel").
      setProperty("x","%_model._method_for_name_x()%").
      setProperty("y","-0.9").
      setProperty("sizeX","%_model._method_for_name_sizeX()%").
      setProperty("sizeY","0.1").
      setProperty("text","Παπαδάκης Νίκος").
      setProperty("font","Times New Roman,ITALIC,8").
      setProperty("elementposition","EAST").
      getObject();
    // Horizontal row of four label and field pairs showing t, x, v and a. Every field in it is
    // read-only.
    times = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"times").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","pan1").
      setProperty("layout","HBOX").
      getObject();
    lt = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"lt").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("text"," t =").
      setProperty("tooltip","Ο χρόνος εξέλιξης του φαινομένου").
      getObject();
    // Read-only display of t with two decimals; the "0.00" format shows 1.234 as 1.23.
    ft = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"ft").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("variable","t").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Χρόνος εξέλιξης του φαινομένου").
      getObject();
    lx = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"lx").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("text"," x =").
      setProperty("tooltip","Η θέση του σώματος.").
      getObject();
    fx = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fx").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("variable","x").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Η θέση του σώματος").
      getObject();
    lv = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"lv").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("text"," v =").
      setProperty("tooltip","Η ταχύτητα του σώματος.").
      getObject();
    fv = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fv").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("variable","v").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("tooltip","Η ταχύτητα του σώματος").
      getObject();
    la = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"la").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("text"," a =").
      setProperty("tooltip","Η επιτάχυνση του σώματος.").
      getObject();
    // Read-only display of a. Unlike the other three fields in this row, it also sets an initial
    // value of 0.
    fa = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fa").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","times").
      setProperty("variable","a").
      setProperty("value","0").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Η επιτάχυνση της κίνησης").
      getObject();
    // Row for the function, the x limits and m, with a background given as the RGB triple
    // 192,192,255.
    funpanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"funpanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","pan1").
      setProperty("layout","HBOX").
      setProperty("background","192,192,255").
      getObject();
    labelfun = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labelfun").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("text"," F(x) = ").
      setProperty("size","40,10").
      setProperty("tooltip","Η συνάρτηση της συνολικής δύναμης με παράμετρο το x").
      getObject();
    // Editable function text with independent variable x and javaSyntax set to false. It starts as
    // -5*x, its variable property names f1 inside percent signs, and its action names a model
    // method.
    fun1 = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"fun1").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","funpanel").
      setProperty("variable","%f1%").
      setProperty("value","-5*x").
      setProperty("independent","x").
      setProperty("editable","true").
      setProperty("javaSyntax","false").
      setProperty("action","_model._method_for_fun1_action()").
      setProperty("size","100,10").
      setProperty("background","WHITE").
      setProperty("tooltip","Εισαγωγή της συνάρτησης της δύναμης. Ανεξάρτητη μεταβλητή το x").
      getObject();
    labxmin = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labxmin").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("text"," Απο x=").
      setProperty("tooltip","xmin : Το κάτω όριο στο πεδίο ορισμού της αρχικής θέσης .").
      getObject();
    // Editable field bound to xmin, starting at -3 and shown with one decimal. sliderx0 takes its
    // minimum from xmin, so a new value here also moves that slider's lower end.
    fldxmin = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fldxmin").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("variable","xmin").
      setProperty("value","-3").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("action","_model._method_for_fldxmin_action()").
      setProperty("background","WHITE").
      getObject();
    labxmax = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labxmax").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("text"," έως x =").
      setProperty("tooltip","xmax : Το άνω όριο στο πεδίο ορισμού της αρχικής θέσης.").
      getObject();
    // Editable field bound to xmax, starting at 3 and shown with one decimal. It sets the upper
    // end of sliderx0 in the same way fldxmin sets the lower end.
    fldxmax = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fldxmax").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("variable","xmax").
      setProperty("value","3").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("action","_model._method_for_fldxmax_action()").
      setProperty("background","WHITE").
      getObject();
    labelm = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labelm").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("text","  m = ").
      setProperty("tooltip","Η τιμή της μάζας με όρια  1 έως 10").
      getObject();
    // Editable field bound to m, starting at 1.0 and shown with one decimal. Its action names a
    // model method; this element applies no range of its own.
    fieldm = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fieldm").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","funpanel").
      setProperty("variable","m").
      setProperty("value","1.0").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("action","_model._method_for_fieldm_action()").
      setProperty("background","WHITE").
      setProperty("tooltip","1 < m < 10").
      getObject();
    // Vertical stack of two rows: one for x0 and one for v0.
    sliders = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"sliders").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","pan1").
      setProperty("layout","VBOX").
      getObject();
    panelx0 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panelx0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","sliders").
      setProperty("layout","HBOX").
      getObject();
    labelx0 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labelx0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelx0").
      setProperty("text"," x(0) =").
      setProperty("alignment","LEFT").
      setProperty("size","40,10").
      setProperty("tooltip","Αρχική Θέση της κίνησης").
      getObject();
    // Editable field bound to x0 and shown with two decimals. sliderx0 binds the same variable, so
    // the field and the slider hold one shared value.
    fieldx0 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fieldx0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelx0").
      setProperty("variable","x0").
      setProperty("value","0.0").
      setProperty("format","0.00").
      setProperty("editable","true").
      setProperty("action","_model._method_for_fieldx0_action()").
      setProperty("size","20,10").
      setProperty("tooltip","Εισαγωγή αρχικής θέσης στα όρια xmin , xmax").
      getObject();
    // Slider bound to x0 whose limits are the variables xmin and xmax rather than fixed numbers.
    // With the default field values its range is -3 to 3, and dragging it calls a model method.
    sliderx0 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderx0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelx0").
      setProperty("variable","x0").
      setProperty("value","0").
      setProperty("minimum","xmin").
      setProperty("maximum","xmax").
      setProperty("dragaction","_model._method_for_sliderx0_dragaction()").
      setProperty("size","300,20").
      setProperty("tooltip","Επιλογή αρχικής θέσης στα όρια xmin , xmax").
      getObject();
    panelv0 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panelv0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","sliders").
      setProperty("layout","HBOX").
      getObject();
    labelv0 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"labelv0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelv0").
      setProperty("text"," v(0) = ").
      setProperty("alignment","LEFT").
      setProperty("size","40,10").
      setProperty("tooltip","Αρχική ταχύτητα της κίνησης").
      getObject();
    // Editable field bound to v0 and shown with two decimals. It shares v0 with sliderv0.
    fieldv0 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fieldv0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelv0").
      setProperty("variable","v0").
      setProperty("value","0").
      setProperty("format","0.00").
      setProperty("editable","true").
      setProperty("action","_model._method_for_fieldv0_action()").
      setProperty("size","20,10").
      setProperty("tooltip","Εισαγωγή αρχικής ταχύτητας στα όρια -2 , 2").
      getObject();
    // Slider bound to v0 with fixed limits -2 and 2, unlike sliderx0, whose limits follow
    // variables.
    sliderv0 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderv0").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","panelv0").
      setProperty("variable","v0").
      setProperty("value","0").
      setProperty("minimum","-2").
      setProperty("maximum","2").
      setProperty("dragaction","_model._method_for_sliderv0_dragaction()").
      setProperty("size","300,20").
      setProperty("tooltip","Επιλογή ταχύτητας στα όρια -2 , 2").
      getObject();
    // Buttons centered in a flow layout with zero horizontal and vertical gaps, inside a lowered
    // etched border.
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","pan1").
      setProperty("layout","FLOW:center,0,0").
      setProperty("borderType","LOWERED_ETCHED").
      getObject();
    // Two-state button: the play image goes with actionOn and the pause image with actionOff, and
    // each state names its own model method.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","buttonsPanel").
      setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").
      setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").
      setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").
      getObject();
    // Button with an image only and no text. Its action names a model method.
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","buttonsPanel").
      setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("action","_model._method_for_resetButton_action()").
      setProperty("tooltip","Επαναφορά στις αρχικές συνθήκες").
      getObject();
    // Text button whose action names a model method.
    step = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"step").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","buttonsPanel").
      setProperty("text","step").
      setProperty("action","_model._method_for_step_action()").
      setProperty("tooltip","Η κίνηση μετά απο χρόνο dt=0.05 sec").
      getObject();
    // Border-layout panel. tabbedPanel is placed at its center, so the tabs fill the panel.
    pan2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"pan2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","drawingFrame").
      setProperty("layout","border").
      setProperty("size","400,300").
      getObject();
    // tabTitles and tooltip are comma-separated lists with one entry per tab. Each has four
    // entries, matching the four plotting panels that name tabbedPanel as their parent.
    tabbedPanel = (javax.swing.JTabbedPane) addElement(new org.colos.ejs.library.control.swing.ControlTabbedPanel(),"tabbedPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","pan2").
      setProperty("tabTitles","Διάγραμμα δύναμης,δυναμικό,x(t) v(t),Φασικό διάγραμμα").
      setProperty("selected","0").
      setProperty("tooltip","Η γραφική παράσταση της δύναμης,Η γραφική παρασταση του δυναμικού,Χρονική εξάρτηση απομάκρυνσης και ταχύτητας,Φασικό διάγραμμα κίνησης").
      getObject();
    // The x range is fixed by two model methods with autoscale off. The y axis has autoscale on
    // even though its minimum and maximum also come from model methods.
    Δύναμη = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Δύναμη").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","tabbedPanel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","true").
      setProperty("minimumX","%_model._method_for_Δύναμη_minimumX()%").
      setProperty("maximumX","%_model._method_for_Δύναμη_maximumX()%").
      setProperty("minimumY","%_model._method_for_Δύναμη_minimumY()%").
      setProperty("maximumY","%_model._method_for_Δύναμη_maximumY()%").
      setProperty("axesType","CARTESIAN3").
      setProperty("titleX","Θέση χ").
      setProperty("titleY","Δύναμη F(x)").
      getObject();
    // Red connected trace with stroke width 2 and norepeat set. No input values are bound to it
    // here.
    trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Δύναμη").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","RED").
      setProperty("stroke","2").
      getObject();
    // Marker drawn at (x, 0) on this plot, sized by two model methods, so it moves with the
    // current position.
    shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Δύναμη").
      setProperty("x","x").
      setProperty("y","0").
      setProperty("sizeX","%_model._method_for_shape_sizeX()%").
      setProperty("sizeY","%_model._method_for_shape_sizeY()%").
      getObject();
    // Autoscale is on for both axes here, while all four range limits still come from model
    // methods.
    δυναμικό = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"δυναμικό").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","tabbedPanel").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("minimumX","%_model._method_for_δυναμικό_minimumX()%").
      setProperty("maximumX","%_model._method_for_δυναμικό_maximumX()%").
      setProperty("minimumY","%_model._method_for_δυναμικό_minimumY()%").
      setProperty("maximumY","%_model._method_for_δυναμικό_maximumY()%").
      setProperty("title","δυναμικό").
      setProperty("axesType","CARTESIAN3").
      setProperty("titleX","Θέση x").
      setProperty("titleY","Δυναμικό U(x)").
      setProperty("tooltip","Κατά σύμβαση η ελάχιστη τιμή του δυναμικού είναι μηδέν").
      getObject();
    // The remaining elements are added after δυναμικό, which is their first parent.
    createRemainingControls();
  }

  // Creates the visual elements that follow δυναμικό
  private void createRemainingControls() {
    // Magenta connected trace with stroke width 2 and norepeat set, the counterpart of trace on
    // the first plot.
    trace2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","δυναμικό").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","MAGENTA").
      setProperty("stroke","2").
      getObject();
    // Marker at (x, 0) on this plot, sized by its own pair of model methods.
    shape2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","δυναμικό").
      setProperty("x","x").
      setProperty("y","0").
      setProperty("sizeX","%_model._method_for_shape2_sizeX()%").
      setProperty("sizeY","%_model._method_for_shape2_sizeY()%").
      getObject();
    // Plot with autoscale on both axes and no range limits set. Its two trails share the
    // horizontal axis t.
    x___v = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"x___v").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","tabbedPanel").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("title","x & v").
      setProperty("titleX","χρόνος t").
      setProperty("titleY","x(t) , v(t)").
      setProperty("tooltip","Απομάκρυνση->Blue   ταχύτητα->Red").
      getObject();
    // Blue trail of points (t, x) with norepeat set.
    trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trail").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","x___v").
      setProperty("inputX","t").
      setProperty("inputY","x").
      setProperty("norepeat","true").
      setProperty("lineColor","BLUE").
      setProperty("lineWidth","2").
      getObject();
    // Red trail of points (t, v) on the same axes as trail.
    trailv = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trailv").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","x___v").
      setProperty("inputX","t").
      setProperty("inputY","v").
      setProperty("norepeat","true").
      setProperty("lineColor","RED").
      setProperty("lineWidth","2").
      getObject();
    // Plot with autoscale on both axes, where minimumX and maximumX still come from model methods.
    Φασικό = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Φασικό").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","tabbedPanel").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("minimumX","%_model._method_for_Φασικό_minimumX()%").
      setProperty("maximumX","%_model._method_for_Φασικό_maximumX()%").
      setProperty("title","Φασικό").
      setProperty("titleX","Θέση x").
      setProperty("titleY","Ταχύτητα v").
      getObject();
    // Red trail of points (x, v) with norepeat set, tracing the path of the state in this plot.
    trailfas = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trailfas").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Φασικό").
      setProperty("inputX","x").
      setProperty("inputY","v").
      setProperty("norepeat","true").
      setProperty("lineColor","RED").
      setProperty("lineWidth","2").
      getObject();
    // Arrow from the origin with components x and v, so its tip sits at the current point (x, v).
    // For example, x = 1 and v = -0.5 gives a tip at (1, -0.5).
    arrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","Φασικό").
      setProperty("x","0").
      setProperty("y","0").
      setProperty("sizeX","x").
      setProperty("sizeY","v").
      setProperty("style","ARROW").
      setProperty("elementposition","NORTH_EAST").
      getObject();
  }

  /**
   * Re-applies the literal property values set in createControl. Properties bound to variables or
   * model methods, such as the x ranges of drawingPanel and Δύναμη or the limits of sliderx0, are
   * not set here. It then reopens every flag and calls the library reset last.
   */
  public void reset() {
    // size, location, layout and exit of drawingFrame are not repeated here; only title, image and
    // visibility are set again.
    getElement("drawingFrame").
      setProperty("title","Δύναμη και ταλάντωση").
      setProperty("image","/org/opensourcephysics/resources/controls/images/hilite.gif").
      setProperty("visible","true");
    getElement("pan1").
      setProperty("size","400,300");
    getElement("drawingPanel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumY","-1.0").
      setProperty("maximumY","1.0").
      setProperty("showCoordinates","false").
      setProperty("background","WHITE");
    getElement("arrowmiden").
      setProperty("x","0").
      setProperty("y","0.2").
      setProperty("sizeX","0").
      setProperty("sizeY","0.5").
      setProperty("style","ARROW").
      setProperty("elementposition","SOUTH_WEST").
      setProperty("lineColor","RED");
    getElement("axis").
      setProperty("y","0").
      setProperty("sizeY","0").
      setProperty("elementposition","NORTH_EAST");
    getElement("x0").
      setProperty("y","0").
      setProperty("sizeX","0").
      setProperty("sizeY","0.5").
      setProperty("elementposition","CENTERED").
      setProperty("lineWidth","2");
    getElement("shape2D").
      setProperty("y","0").
      setProperty("sizeY","0.15").
      setProperty("enabledPosition","ENABLED_X");
    getElement("arrowv").
      setProperty("y","0.4").
      setProperty("sizeY","0").
      setProperty("elementposition","NORTH_EAST");
    getElement("textx0").
      setProperty("x","0").
      setProperty("y","0.7").
      setProperty("sizeY","0.11").
      setProperty("text","x = 0").
      setProperty("elementposition","SOUTH");
    getElement("textarx").
      setProperty("y","-0.5").
      setProperty("sizeY","0.11").
      setProperty("text","x (0)");
    getElement("name").
      setProperty("y","-0.9").
      setProperty("sizeY","0.1").
      setProperty("text","Παπαδάκης Νίκος").
      setProperty("font","Times New Roman,ITALIC,8").
      setProperty("elementposition","EAST");
    getElement("times");
    getElement("lt").
      setProperty("text"," t =").
      setProperty("tooltip","Ο χρόνος εξέλιξης του φαινομένου");
    getElement("ft").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Χρόνος εξέλιξης του φαινομένου");
    getElement("lx").
      setProperty("text"," x =").
      setProperty("tooltip","Η θέση του σώματος.");
    getElement("fx").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Η θέση του σώματος");
    getElement("lv").
      setProperty("text"," v =").
      setProperty("tooltip","Η ταχύτητα του σώματος.");
    getElement("fv").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("tooltip","Η ταχύτητα του σώματος");
    getElement("la").
      setProperty("text"," a =").
      setProperty("tooltip","Η επιτάχυνση του σώματος.");
    getElement("fa").
      setProperty("value","0").
      setProperty("format","0.00").
      setProperty("editable","false").
      setProperty("foreground","BLACK").
      setProperty("tooltip","Η επιτάχυνση της κίνησης");
    getElement("funpanel").
      setProperty("background","192,192,255");
    getElement("labelfun").
      setProperty("text"," F(x) = ").
      setProperty("size","40,10").
      setProperty("tooltip","Η συνάρτηση της συνολικής δύναμης με παράμετρο το x");
    // Restores the starting text -5*x and the function settings, leaving the f1 binding and the
    // action as createControl set them.
    getElement("fun1").
      setProperty("value","-5*x").
      setProperty("independent","x").
      setProperty("editable","true").
      setProperty("javaSyntax","false").
      setProperty("size","100,10").
      setProperty("background","WHITE").
      setProperty("tooltip","Εισαγωγή της συνάρτησης της δύναμης. Ανεξάρτητη μεταβλητή το x");
    getElement("labxmin").
      setProperty("text"," Απο x=").
      setProperty("tooltip","xmin : Το κάτω όριο στο πεδίο ορισμού της αρχικής θέσης .");
    getElement("fldxmin").
      setProperty("value","-3").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("background","WHITE");
    getElement("labxmax").
      setProperty("text"," έως x =").
      setProperty("tooltip","xmax : Το άνω όριο στο πεδίο ορισμού της αρχικής θέσης.");
    getElement("fldxmax").
      setProperty("value","3").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("background","WHITE");
    getElement("labelm").
      setProperty("text","  m = ").
      setProperty("tooltip","Η τιμή της μάζας με όρια  1 έως 10");
    getElement("fieldm").
      setProperty("value","1.0").
      setProperty("format","0.0").
      setProperty("editable","true").
      setProperty("background","WHITE").
      setProperty("tooltip","1 < m < 10");
    getElement("sliders");
    getElement("panelx0");
    getElement("labelx0").
      setProperty("text"," x(0) =").
      setProperty("alignment","LEFT").
      setProperty("size","40,10").
      setProperty("tooltip","Αρχική Θέση της κίνησης");
    getElement("fieldx0").
      setProperty("value","0.0").
      setProperty("format","0.00").
      setProperty("editable","true").
      setProperty("size","20,10").
      setProperty("tooltip","Εισαγωγή αρχικής θέσης στα όρια xmin , xmax");
    getElement("sliderx0").
      setProperty("value","0").
      setProperty("size","300,20").
      setProperty("tooltip","Επιλογή αρχικής θέσης στα όρια xmin , xmax");
    getElement("panelv0");
    getElement("labelv0").
      setProperty("text"," v(0) = ").
      setProperty("alignment","LEFT").
      setProperty("size","40,10").
      setProperty("tooltip","Αρχική ταχύτητα της κίνησης");
    getElement("fieldv0").
      setProperty("value","0").
      setProperty("format","0.00").
      setProperty("editable","true").
      setProperty("size","20,10").
      setProperty("tooltip","Εισαγωγή αρχικής ταχύτητας στα όρια -2 , 2");
    // sliderv0 gets its fixed limits -2 and 2 back, while sliderx0 above keeps its limits bound to
    // xmin and xmax.
    getElement("sliderv0").
      setProperty("value","0").
      setProperty("minimum","-2").
      setProperty("maximum","2").
      setProperty("size","300,20").
      setProperty("tooltip","Επιλογή ταχύτητας στα όρια -2 , 2");
    getElement("buttonsPanel").
      setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton").
      setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").
      setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("tooltip","Επαναφορά στις αρχικές συνθήκες");
    getElement("step").
      setProperty("text","step").
      setProperty("tooltip","Η κίνηση μετά απο χρόνο dt=0.05 sec");
    getElement("pan2").
      setProperty("size","400,300");
    getElement("tabbedPanel").
      setProperty("tabTitles","Διάγραμμα δύναμης,δυναμικό,x(t) v(t),Φασικό διάγραμμα").
      setProperty("selected","0").
      setProperty("tooltip","Η γραφική παράσταση της δύναμης,Η γραφική παρασταση του δυναμικού,Χρονική εξάρτηση απομάκρυνσης και ταχύτητας,Φασικό διάγραμμα κίνησης");
    getElement("Δύναμη").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","true").
      setProperty("axesType","CARTESIAN3").
      setProperty("titleX","Θέση χ").
      setProperty("titleY","Δύναμη F(x)");
    getElement("trace").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","RED").
      setProperty("stroke","2");
    getElement("shape").
      setProperty("y","0");
    getElement("δυναμικό").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("title","δυναμικό").
      setProperty("axesType","CARTESIAN3").
      setProperty("titleX","Θέση x").
      setProperty("titleY","Δυναμικό U(x)").
      setProperty("tooltip","Κατά σύμβαση η ελάχιστη τιμή του δυναμικού είναι μηδέν");
    getElement("trace2").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","MAGENTA").
      setProperty("stroke","2");
    getElement("shape2").
      setProperty("y","0");
    getElement("x___v").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("title","x & v").
      setProperty("titleX","χρόνος t").
      setProperty("titleY","x(t) , v(t)").
      setProperty("tooltip","Απομάκρυνση->Blue   ταχύτητα->Red");
    getElement("trail").
      setProperty("norepeat","true").
      setProperty("lineColor","BLUE").
      setProperty("lineWidth","2");
    getElement("trailv").
      setProperty("norepeat","true").
      setProperty("lineColor","RED").
      setProperty("lineWidth","2");
    getElement("Φασικό").
      setProperty("autoscaleX","true").
      setProperty("autoscaleY","true").
      setProperty("title","Φασικό").
      setProperty("titleX","Θέση x").
      setProperty("titleY","Ταχύτητα v");
    getElement("trailfas").
      setProperty("norepeat","true").
      setProperty("lineColor","RED").
      setProperty("lineWidth","2");
    // Only the fixed origin, style and position of the arrow are set again; its x and v components
    // stay bound.
    getElement("arrow").
      setProperty("x","0").
      setProperty("y","0").
      setProperty("style","ARROW").
      setProperty("elementposition","NORTH_EAST");
    // All nineteen flags reopen, so the next propagateValues sends every model value again,
    // including any that were blocked before the reset.
    __k_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __rmin_canBeChanged__ = true;
    __rmax_canBeChanged__ = true;
    __f1_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __olok_canBeChanged__ = true;
    __olmin_canBeChanged__ = true;
    __olmax_canBeChanged__ = true;
    __fn_canBeChanged__ = true;
    // The library reset runs only after the properties and flags above have been restored.
    super.reset();
  }
}
