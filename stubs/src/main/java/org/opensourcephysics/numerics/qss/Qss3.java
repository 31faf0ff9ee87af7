// Plain stand-in for the OSP solver org.opensourcephysics.numerics.qss.Qss3 (the third-order
// quantized state system method): it integrates with Dopri5.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.Dopri5;

public class Qss3 extends Dopri5 {
  public Qss3(ODE ode) { super(ode); }
}
