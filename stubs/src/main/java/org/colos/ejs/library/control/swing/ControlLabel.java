// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlLabel, written
// from its callers: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else if (property.equals("alignment"))
      label.setHorizontalAlignment(value.equals("LEFT") ? SwingConstants.LEFT
          : value.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
    else super.apply(property, value);
  }
}
