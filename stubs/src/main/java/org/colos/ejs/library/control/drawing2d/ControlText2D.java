// Stand-in for the EJS library class org.colos.ejs.library.control.drawing2d.ControlText2D: a text.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }
}
