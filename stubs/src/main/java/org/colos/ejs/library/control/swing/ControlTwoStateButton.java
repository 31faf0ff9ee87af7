// Stand-in for the EJS library class org.colos.ejs.library.control.swing.ControlTwoStateButton,
// written from its callers: a button that shows imageOn and runs actionOn in its first state,
// imageOff and actionOff in its second, and toggles on each click.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean firstState = true;
  private Icon imageOn, imageOff;

  @Override
  protected void clicked() {
    boolean wasFirst = firstState;
    firstState = !firstState;
    button.setIcon(firstState ? imageOn : imageOff);
    runActions(wasFirst ? "actionOn" : "actionOff");
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("imageOn")) imageOn = ResourceLoader.getIcon(value.toString());
    else if (property.equals("imageOff")) imageOff = ResourceLoader.getIcon(value.toString());
    else {
      super.apply(property, value);
      return;
    }
    button.setIcon(firstState ? imageOn : imageOff);
  }
}
