// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlTabbedPanel,
// written from its callers: a JTabbedPane whose children become tabs in order.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlSwingElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private String[] titles = new String[0];
  private String[] tooltips = new String[0];

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void addChild(ControlElement child) {
    tabs.addTab("", (Component) child.getObject());
    label();
  }

  /** Titles and tooltips are comma-separated, one entry a tab. */
  @Override
  protected void apply(String property, Object value) {
    if (property.equals("tabTitles")) titles = value.toString().split(",");
    else if (property.equals("tooltip")) tooltips = value.toString().split(",");
    else if (property.equals("selected")) {
      int index = (int) toDouble(value);
      if (index < tabs.getTabCount()) tabs.setSelectedIndex(index);
    } else super.apply(property, value);
    label();
  }

  private void label() {
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (i < titles.length) tabs.setTitleAt(i, titles[i]);
      if (i < tooltips.length) tabs.setToolTipTextAt(i, tooltips[i]);
    }
  }
}
