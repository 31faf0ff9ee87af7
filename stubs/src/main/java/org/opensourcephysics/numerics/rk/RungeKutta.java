// Part of the stand-in for the OSP solvers: an explicit Runge-Kutta method given by its tableau,
// the one base of the rk solvers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public abstract class RungeKutta extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b;
  private final double[] error;
  private final double exponent;

  /**
   * A method with stages a, weights b and, for one that controls its step, error weights (b less
   * the weights of the embedded method of the lower order).
   */
  protected RungeKutta(ODE ode, double[][] a, double[] b, double[] error, int lowerOrder) {
    super(ode);
    this.a = a;
    this.b = b;
    this.error = error;
    exponent = 1.0 / (lowerOrder + 1);
  }

  protected RungeKutta(ODE ode, double[][] a, double[] b) { this(ode, a, b, null, 0); }

  @Override
  protected double internalStep(double h) {
    double[] state = ode.getState();
    double[][] k = new double[b.length][state.length];
    double[] stage = new double[state.length];
    for (int i = 0; i < b.length; i++) {
      for (int m = 0; m < state.length; m++) stage[m] = state[m] + h * sum(a[i], k, m);
      ode.getRate(stage, k[i]);
    }
    if (error != null) {
      double worst = 0;
      for (int m = 0; m < state.length; m++)
        worst = Math.max(worst, Math.abs(h * sum(error, k, m)) / (absoluteTolerance + relativeTolerance * Math.abs(state[m])));
      if (worst > 1) {
        internalStepSize = h * Math.max(0.2, 0.9 * Math.pow(worst, -exponent));
        return 0;
      }
      internalStepSize = h * (worst == 0 ? 5 : Math.min(5, 0.9 * Math.pow(worst, -exponent)));
    }
    for (int m = 0; m < state.length; m++) state[m] += h * sum(b, k, m);
    return h;
  }

  /** The sum of weights[i] times k[i][m], over the weights given. */
  private static double sum(double[] weights, double[][] k, int m) {
    double total = 0;
    for (int i = 0; i < weights.length; i++) total += weights[i] * k[i][m];
    return total;
  }
}
