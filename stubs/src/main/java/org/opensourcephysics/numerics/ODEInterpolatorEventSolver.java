// Stand-in for the OSP class org.opensourcephysics.numerics.ODEInterpolatorEventSolver, written
// from its callers: it moves an ODE's state on by whole steps of its solver. The stand-in has no
// events and no interpolation.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double step) { solver.setInternalStepSize(step); }
  public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute, relative); }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** Takes the state as it now is, and clears the last error. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = null;
  }

  public void userReinitialize() { reinitialize(); }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  /** Moves the state on by the step size, the last internal step cut to land on it. */
  public double step() { return advance(stepSize); }

  /** Moves the state on by one internal step. */
  public double maxStep() { return advance(solver.getInternalStepSize()); }

  /** 0 when the last step went well; 1 when it needed too many internal steps; 2 when the state stopped being finite. */
  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  private double advance(double length) {
    errorCode = 0;
    errorMessage = null;
    double[] state = solver.ode.getState();
    double start = state[state.length - 1], moved = 0;
    for (int steps = 0; moved < length; steps++) {
      if (steps >= maximumInternalSteps) {
        fail(1, "The step needed more than " + maximumInternalSteps + " internal steps");
        break;
      }
      double remaining = length - moved, taken = solver.internalStep(Math.min(solver.getInternalStepSize(), remaining));
      moved = taken == remaining ? length : moved + taken;
      state[state.length - 1] = start + moved;
      if (!isFinite(state)) {
        fail(2, "The state is not finite at time " + state[state.length - 1]);
        break;
      }
    }
    return moved;
  }

  private void fail(int code, String message) {
    errorCode = code;
    errorMessage = message;
  }

  private static boolean isFinite(double[] state) {
    for (double value : state) if (!Double.isFinite(value)) return false;
    return true;
  }

  public void removeAllEvents() { }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
}
