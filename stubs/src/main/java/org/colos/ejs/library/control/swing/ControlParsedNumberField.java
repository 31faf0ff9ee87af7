// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlParsedNumberField,
// written from its callers: a field that shows a number and takes an expression such as 1/3.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.Expression;

public class ControlParsedNumberField extends ControlTextField {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private double value;

  public ControlParsedNumberField() {
    listen(field);
  }

  @Override
  public Object getObject() { return field; }

  /** Enter evaluates the text; a text that doesn't evaluate leaves the variable and is marked. */
  @Override
  protected void commit() {
    Expression expression = FunctionTextField.parse(field.getText().trim());
    if (expression == null) {
      mark(true);
      return;
    }
    mark(false);
    show(expression.evaluate());
    userChanged("variable", value, "action");
  }

  private void show(double number) {
    value = number;
    field.setText(format.format(number));
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value": show(toDouble(value)); break;
      case "format":
        format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.ROOT));
        show(this.value);
        break;
      default: super.apply(property, value);
    }
  }
}
