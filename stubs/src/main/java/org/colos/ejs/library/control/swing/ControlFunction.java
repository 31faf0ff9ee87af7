// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlFunction, written
// from its callers: a field where the user types a function.
package org.colos.ejs.library.control.swing;

public class ControlFunction extends ControlTextField {
  private final FunctionTextField field = new FunctionTextField();

  public ControlFunction() {
    listen(field);
  }

  @Override
  public Object getObject() { return field; }

  /** Enter on a valid function sets the variable and runs the action; else the field is marked. */
  @Override
  protected void commit() {
    String text = field.getText().trim();
    if (!field.setFunction(text)) {
      mark(true);
      return;
    }
    mark(false);
    userChanged("variable", text, "action");
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        if (field.setFunction(value.toString())) field.setText(value.toString());
        break;
      case "independent": field.setIndependent(value.toString()); break;
      case "javaSyntax": break; // the field reads '^' as a power, as with javaSyntax false
      default: super.apply(property, value);
    }
  }
}
