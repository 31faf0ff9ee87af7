// Stand-in for the OSP interface org.opensourcephysics.numerics.EJSODE, written from its callers.
package org.opensourcephysics.numerics;

/** An ODE of a model page, with its own solver. */
public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
}
