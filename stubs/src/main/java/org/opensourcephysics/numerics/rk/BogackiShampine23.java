// Stand-in for the OSP solver org.opensourcephysics.numerics.rk.BogackiShampine23: the
// Bogacki-Shampine 3(2) pair, with step control.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {{}, {1 / 2.0}, {0, 3 / 4.0}, {2 / 9.0, 1 / 3.0, 4 / 9.0}},
        new double[] {2 / 9.0, 1 / 3.0, 4 / 9.0, 0},
        new double[] {2 / 9.0 - 7 / 24.0, 1 / 3.0 - 1 / 4.0, 4 / 9.0 - 1 / 3.0, -1 / 8.0}, 2);
  }
}
