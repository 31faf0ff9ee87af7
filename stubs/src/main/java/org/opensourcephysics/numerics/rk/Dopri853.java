// Plain stand-in for the OSP solver org.opensourcephysics.numerics.rk.Dopri853 (the Dormand-Prince 8(5,3) method): it
// integrates with Dopri5.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Dopri853 extends Dopri5 {
  public Dopri853(ODE ode) { super(ode); }
}
