// Plain stand-in for the OSP solver org.opensourcephysics.numerics.rk.Fehlberg8 (the Fehlberg 8 method): it
// integrates with Dopri5.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends Dopri5 {
  public Fehlberg8(ODE ode) { super(ode); }
}
