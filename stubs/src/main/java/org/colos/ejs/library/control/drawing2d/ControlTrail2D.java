// Stand-in for the EJS library class org.colos.ejs.library.control.drawing2d.ControlTrail2D: a
// trail that adds the point (inputX, inputY) at each update and is cleared on initialize.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
  private double inputX, inputY;

  public ControlTrail2D() { super(new ElementTrail()); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("inputX")) inputX = toDouble(value);
    else if (property.equals("inputY")) inputY = toDouble(value);
    else super.apply(property, value);
  }

  @Override
  protected void update() {
    super.update();
    ((ElementTrail) element).addPoint(inputX, inputY);
  }

  @Override
  protected void initialize() { ((ElementTrail) element).clear(); }
}
