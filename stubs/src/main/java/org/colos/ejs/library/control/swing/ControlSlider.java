// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlSlider, written
// from its callers: a slider whose dragaction runs while it is dragged.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!setting) userChanged("variable", slider.getDoubleValue(), "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    setting = true;
    switch (property) {
      case "variable":
      case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      default: super.apply(property, value);
    }
    setting = false;
  }
}
