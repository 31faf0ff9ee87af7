// Plain stand-in for the OSP solver org.opensourcephysics.numerics.rk.Fehlberg78 (the Fehlberg 7(8) method): it
// integrates with Dopri5.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri5 {
  public Fehlberg78(ODE ode) { super(ode); }
}
