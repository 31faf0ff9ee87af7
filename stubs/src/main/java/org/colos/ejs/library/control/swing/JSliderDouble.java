// Stand-in for the EJS library class org.colos.ejs.library.control.swing.JSliderDouble, written
// from its callers: a JSlider over doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  /** The value last set, while the knob stays where it put it; else where the knob is. */
  public double getDoubleValue() {
    return getValue() == steps(value) ? value : minimum + (maximum - minimum) * getValue() / STEPS;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(steps(value));
  }

  public void setDoubleMinimum(double minimum) {
    double current = getDoubleValue();
    this.minimum = minimum;
    setDoubleValue(current);
  }

  public void setDoubleMaximum(double maximum) {
    double current = getDoubleValue();
    this.maximum = maximum;
    setDoubleValue(current);
  }

  private int steps(double value) {
    return maximum == minimum ? 0 : (int) Math.round(STEPS * (value - minimum) / (maximum - minimum));
  }
}
