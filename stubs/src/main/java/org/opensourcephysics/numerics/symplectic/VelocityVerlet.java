// Stand-in for the OSP solver org.opensourcephysics.numerics.symplectic.VelocityVerlet: the
// velocity Verlet method, for a state of position, velocity pairs, then the time.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  @Override
  protected double internalStep(double h) {
    double[] state = ode.getState();
    int time = state.length - 1;
    double[] rate = new double[state.length], next = state.clone(), nextRate = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < time; i += 2) next[i] = state[i] + h * state[i + 1] + 0.5 * h * h * rate[i + 1];
    next[time] = state[time] + h;
    ode.getRate(next, nextRate);
    for (int i = 0; i < time; i += 2) next[i + 1] = state[i + 1] + 0.5 * h * (rate[i + 1] + nextRate[i + 1]);
    System.arraycopy(next, 0, state, 0, state.length);
    return h;
  }
}
