// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlPanel, written
// from its callers: a JPanel that holds other elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  /** A row keeps its own height in a column; a column or a border panel takes the room it is given. */
  private final JPanel panel = new JPanel() {
    @Override
    public Dimension getMaximumSize() {
      Dimension max = super.getMaximumSize();
      boolean fills = getLayout() instanceof BorderLayout
          || (getLayout() instanceof BoxLayout && ((BoxLayout) getLayout()).getAxis() == BoxLayout.Y_AXIS);
      return fills ? max : new Dimension(max.width, getPreferredSize().height);
    }
  };

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("borderType") && value.equals("LOWERED_ETCHED"))
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else super.apply(property, value);
  }
}
