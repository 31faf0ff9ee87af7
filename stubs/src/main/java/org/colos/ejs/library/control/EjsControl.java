// Stand-in for the EJS library class org.colos.ejs.library.control.EjsControl, written from its
// callers: the engine that binds the elements of a view to the variables and methods of a model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

public abstract class EjsControl {
  static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replacedWindow;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listened = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The window named here is never shown by itself: the caller places its content. */
  public EjsControl(Simulation simulation, String window, Frame parent) {
    this.simulation = simulation;
    this.replacedWindow = window;
  }

  /** Windows open on this screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public Simulation getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this);
    elements.put(name, element);
    if (element instanceof ControlWindow && name.equals(replacedWindow)) ((ControlWindow) element).setReplaced();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** The Swing component of an element; for a window, its content pane. */
  public Component getComponent(String name) {
    ControlElement element = getElement(name);
    if (element instanceof ControlWindow) return ((ControlWindow) element).getContentPane();
    return (Component) element.getObject();
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public String getString(String name) { return String.valueOf(variables.get(name)); }

  /** A change of this variable by a control is read into the model. */
  public void addListener(String name) { listened.add(name); }

  public abstract void read(String name);
  public abstract void blockVariable(String name);
  public abstract void propagateValues();

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears the trails. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() { initialize(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  boolean isUpdateSimulation() { return updateSimulation; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The stand-in adds no menu entries. */
  public void addElementsMenuEntries() { }

  void variableChanged(String name, Object value) {
    variables.put(name, value);
    if (listened.contains(name)) read(name);
  }

  /** The value of a variable, or the result of a call such as "_model.method()". */
  Object resolve(String source) {
    return source.endsWith(")") ? invoke(source) : variables.get(source);
  }

  /** Runs a call such as "_model.method()" on its target; with no target, on the simulation. */
  Object invoke(String call) {
    if (call == null) return null;
    int dot = call.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, call.indexOf('('));
    try {
      return target.getClass().getMethod(method).invoke(target);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + call, exc);
    }
  }

  /** A variable's value as getValue gives it. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
