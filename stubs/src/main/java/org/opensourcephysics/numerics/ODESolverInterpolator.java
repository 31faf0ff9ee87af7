// Stand-in for the OSP class org.opensourcephysics.numerics.ODESolverInterpolator, written from
// its callers: the base of the solvers, each made by reflection from a constructor taking an ODE.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double absoluteTolerance = 1e-6, relativeTolerance = 1e-6;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }
  public void setInternalStepSize(double step) { internalStepSize = step; }

  /** The tolerances of a solver that controls its step; a fixed-step solver has no use for them. */
  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  /**
   * Tries one step of h from the ODE's state. Returns h where the state moved on by it, or 0 where
   * the step was refused as too inexact and the internal step size made smaller.
   */
  protected abstract double internalStep(double h);
}
