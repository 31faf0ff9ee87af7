// Plain stand-in for the OSP solver org.opensourcephysics.numerics.rk.Radau5 (the Radau IIA 5 method): it
// integrates with Dopri5.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) { super(ode); }
}
