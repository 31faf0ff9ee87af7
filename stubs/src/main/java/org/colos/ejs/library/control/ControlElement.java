// Stand-in for the EJS library class org.colos.ejs.library.control.ControlElement, written from
// its callers: one element of a view, configured by named properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A property value is a constant, applied as it is; "%name%", bound to a variable; "%_target.m()%",
 * the result of that method, taken again at each update; or, for a numeric property, a word that
 * is no number, bound to that variable. Action properties hold a call run when the user acts.
 */
public abstract class ControlElement {
  private static final List<String> NUMERIC =
      Arrays.asList("x", "y", "sizeX", "sizeY", "minimum", "maximum", "inputX", "inputY");
  private static final List<String> ACTIONS =
      Arrays.asList("action", "actionOn", "actionOff", "dragAction", "dragaction", "_ejs_SecondAction_");

  protected EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, Object> applied = new HashMap<String, Object>();

  void setControl(EjsControl control) { this.control = control; }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%"))
      bind(property, value.substring(1, value.length() - 1));
    else if (property.equals("variable") || (NUMERIC.contains(property) && !isNumber(value)))
      bind(property, value);
    else {
      bindings.remove(property);
      applied.clear();
      apply(property, value);
    }
    return this;
  }

  private void bind(String property, String source) {
    bindings.put(property, source);
    applied.remove(property);
    take(property, source);
  }

  /** Applies the bound value where it is known and not the one applied last. */
  private void take(String property, String source) {
    Object value = control.resolve(source);
    if (value == null || value.equals(applied.get(property))) return;
    applied.put(property, value);
    apply(property, value);
  }

  public abstract Object getObject();

  /** Applies a value: a String for a constant, else the value of the bound variable or method. */
  protected abstract void apply(String property, Object value);

  /** Adds a child element to this one; only containers take children. */
  protected void addChild(ControlElement child) {
    throw new UnsupportedOperationException("No children in " + getClass().getSimpleName());
  }

  /** Takes the bound values again. */
  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) take(binding.getKey(), binding.getValue());
  }

  /** Clears what the element has gathered; only trails gather anything. */
  protected void initialize() { }

  /** The user changed the variable bound to a property: store it, then run the actions. */
  protected void userChanged(String property, Object value, String... actionProperties) {
    String variable = bindings.get(property);
    applied.put(property, value);
    if (variable != null) control.variableChanged(variable, value);
    runActions(actionProperties);
  }

  /** The user is typing a value of the property that is not committed yet. */
  protected void userEditing(String property) {
    String variable = bindings.get(property);
    if (variable != null) control.blockVariable(variable);
  }

  protected void runActions(String... actionProperties) {
    if (!control.isUpdateSimulation()) return;
    for (String property : actionProperties) control.invoke(actions.get(property));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** The screen windows open on, or -1 for the usual one. */
  protected static int defaultScreen() { return EjsControl.defaultScreen; }

  protected static boolean isNumber(String text) {
    try {
      Double.parseDouble(text);
      return true;
    } catch (NumberFormatException exc) {
      return false;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by name ("RED", "green") or as "r,g,b". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    String[] rgb = text.split(",");
    if (rgb.length == 3)
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour " + text);
    }
  }
}
