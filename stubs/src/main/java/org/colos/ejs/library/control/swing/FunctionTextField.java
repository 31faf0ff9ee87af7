// Stand-in for the EJS library class org.colos.ejs.library.control.swing.FunctionTextField,
// written from its callers: a text field that holds a function of one variable. The parsing is
// handed on to exp4j.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.operator.Operator;

public class FunctionTextField extends JTextField {
  /** Java's double division: 1/0 is Infinity, not an exception. */
  private static final Operator DIVISION = new Operator("/", 2, true, Operator.PRECEDENCE_DIVISION) {
    @Override
    public double apply(double... args) { return args[0] / args[1]; }
  };

  private String independent = "x";
  private String function;
  private Expression expression;

  /** The expression of the text, or null where it is not one. */
  static Expression parse(String text, String... variables) {
    try {
      Expression expression = new ExpressionBuilder(text).variables(variables).operator(DIVISION).build();
      return expression.validate(false).isValid() ? expression : null;
    } catch (RuntimeException exc) {
      return null;
    }
  }

  void setIndependent(String independent) {
    this.independent = independent;
    if (function != null) setFunction(function);
  }

  /** Takes the function where the text is a valid one; else keeps the last valid function. */
  boolean setFunction(String text) {
    Expression parsed = parse(text, independent);
    if (parsed == null) return false;
    function = text;
    expression = parsed;
    return true;
  }

  /** The function at this value of the independent variable. */
  public synchronized double evaluate(double value) {
    return expression.setVariable(independent, value).evaluate();
  }
}
