// Stand-in for the OSP interface org.opensourcephysics.numerics.ODE, written from its callers.
package org.opensourcephysics.numerics;

/** A system of first-order equations; the last state entry is the time, whose rate is 1. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
