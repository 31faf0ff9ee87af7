// Stand-in for the OSP solver org.opensourcephysics.numerics.rk.Euler: Euler's method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends RungeKutta {
  public Euler(ODE ode) { super(ode, new double[][] {{}}, new double[] {1}); }
}
