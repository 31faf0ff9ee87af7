/*
 * Tests the force model's ODE setup through calls that name pages. They find the ODE and event
 * solver of "Evol Page", choose the solver by name or by class, answer the dialog shown when a
 * step fails, turn pages off, and close the window. runToOneSecond sets x0, reinitializes and
 * takes twenty steps of 0.05 on the Swing thread. The result is then checked against cos(√5), the
 * exact position at t = 1 for the default force and unit mass. Dialog tests arm
 * Running.answerDialog before the click that opens the dialog, because the click does not return
 * while the modal dialog shows.
 */
package galnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.rk.RK4;

/** The ODE calls, the solver choice, the error dialog, the page switches and closing the window. */
class SolverTest {
  private force model;

  @BeforeEach
  void start() { model = Running.start(); }

  @AfterEach
  void close() { Running.closeAll(model); }

  private void runToOneSecond(double x0) {
    Running.run(() -> {
      model.x0 = x0;
      model._initialize();
      for (int i = 0; i < 20; i++) model._step();
    });
  }

  @Test
  void theOdeAndItsEventSolverAreFoundByPageName() {
    // The event solver is reached both through the ODE and directly by page name, and both give
    // the same object.
    assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
    // The init page has no ODE, so both lookups give null.
    assertNull(model._getODE("Init Page"));
    assertNull(model._getEventSolver("Init Page"));
  }

  @Test
  void eachSolverNameRunsTheMotionWithinItsOrder() {
    // Each row holds a name for _setSolverClass, the class it must pick under
    // org.opensourcephysics.numerics, and the allowed error at t = 1. " RK4 " with spaces must
    // also pick RK4.
    Object[][] solvers = {{"Euler", "rk.Euler", 0.1}, {"Euler-Richardson", "rk.EulerRichardson", 0.01},
        {"Verlet", "symplectic.VelocityVerlet", 0.01}, {"Runge-Kutta", "rk.RK4", 1e-5}, {" RK4 ", "rk.RK4", 1e-5},
        {"Bogacki", "rk.BogackiShampine23", 1e-4}, {"Cash-Karp", "rk.CashKarp45", 1e-4},
        {"Fehlberg 7(8)", "rk.Fehlberg78", 1e-4}, {"Fehlberg 8", "rk.Fehlberg8", 1e-4},
        {"Dormand-Prince 5", "rk.Dopri5", 1e-4}, {"Dormand-Prince 8", "rk.Dopri853", 1e-4}, {"Radau", "rk.Radau5", 1e-4},
        {"QSS", "qss.Qss3", 1e-4}};
    for (Object[] solver : solvers) {
      String name = "org.opensourcephysics.numerics." + solver[1];
      // _setSolverClass returns the full name of the class it chose.
      assertEquals(name, model._setSolverClass("Evol Page", (String) solver[0]));
      assertEquals(name, model._getEventSolver("Evol Page").getSolver().getClass().getName());
      runToOneSecond(1);
      assertEquals(Math.cos(Math.sqrt(5)), model.x, (double) solver[2], name);
    }
  }

  @Test
  void anUnknownSolverNameKeepsTheSolverAndAClassSetsIt() {
    // An unknown name or null returns null and leaves the solver as CashKarp45.
    assertNull(model._setSolverClass("Evol Page", "Simpson"));
    assertNull(model._setSolverClass("Evol Page", (String) null));
    assertEquals("CashKarp45", model._getEventSolver("Evol Page").getSolver().getClass().getSimpleName());
    // Passing a class sets that solver directly.
    model._setSolverClass("Evol Page", RK4.class);
    runToOneSecond(1);
    assertEquals(RK4.class, model._getEventSolver("Evol Page").getSolver().getClass());
    assertEquals(Math.cos(Math.sqrt(5)), model.x, 1e-5);
  }

  @Test
  void aStateThatStopsBeingFiniteOpensTheErrorDialog() throws Exception {
    // With the force 1/x, the state stops being finite during play.
    Running.type(model._view.fun1, "1/x", true);
    CompletableFuture<Boolean> cancel = Running.answerDialog(JOptionPane.CANCEL_OPTION);
    Running.click(model._view.playPauseButton);
    assertTrue(cancel.get(10, TimeUnit.SECONDS));
    // Error code 2 marks the state that stopped being finite, and Cancel pauses the run.
    assertEquals(2, model._getEventSolver("Evol Page").getErrorCode());
    assertTrue(Running.waitFor(() -> !model._simulation.isPlaying()));
    // Each further step opens the dialog again, answered No and then Yes.
    CompletableFuture<Boolean> no = Running.answerDialog(JOptionPane.NO_OPTION);
    Running.click(model._view.step);
    assertTrue(no.get(10, TimeUnit.SECONDS));
    CompletableFuture<Boolean> yes = Running.answerDialog(JOptionPane.YES_OPTION);
    Running.click(model._view.step);
    assertTrue(yes.get(10, TimeUnit.SECONDS));
    // After the Yes answer the next step opens no dialog, so answerDialog gives false.
    CompletableFuture<Boolean> none = Running.answerDialog(JOptionPane.NO_OPTION);
    Running.click(model._view.step);
    assertFalse(none.get(10, TimeUnit.SECONDS));
  }

  @Test
  void aStepNeedingTooManyInternalStepsSetsTheErrorCode() throws Exception {
    // A force of -10^12·x needs too many internal steps for one step of the solver.
    Running.type(model._view.fun1, "-10^12*x", true);
    Running.type(model._view.fieldx0, "1", true);
    CompletableFuture<Boolean> yes = Running.answerDialog(JOptionPane.YES_OPTION);
    Running.click(model._view.step);
    assertTrue(yes.get(10, TimeUnit.SECONDS));
    // Error code 1 marks that case.
    assertEquals(1, model._getEventSolver("Evol Page").getErrorCode());
  }

  @Test
  void thePageSwitchesTurnEachPartOff() {
    // With the evolution page off, twenty steps leave t at 0.
    model._setPageEnabled("Evol Page", false);
    runToOneSecond(1);
    assertEquals(0, model.t);
    model._setPageEnabled("Evol Page", true);
    Running.click(model._view.step);
    assertEquals(0.05, model.t);
    // With the fixed relations page off, a step no longer recomputes a.
    model._setPageEnabled("FixRel Page", false);
    double a = model.a;
    Running.click(model._view.step);
    assertEquals(a, model.a);
    // With the init page off, reset sets t to 0 but leaves x where it was.
    model._setPageEnabled("Init Page", false);
    double x = model.x;
    Running.click(model._view.resetButton);
    assertEquals(0, model.t);
    assertEquals(x, model.x);
    // With Plotfun off, a new force is not replotted, so rmax stays 15, the value for -5x on
    // -3..3.
    model._setPageEnabled("Plotfun", false);
    Running.type(model._view.fun1, "-x^3", true);
    assertEquals(15, model.rmax, 1e-9);
    // System.out is swapped to capture the message for an unknown page name, then restored.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    model._setPageEnabled("Evol", false);
    System.setOut(out);
    assertTrue(printed.toString().contains("Page not found: Evol"));
  }

  @Test
  void closingTheWindowInLauncherModeFreesTheModelAndKeepsRunning() {
    // Launcher mode is global, so finally switches it off again.
    OSPRuntime.setLauncherMode(true);
    try {
      Frame frame = Running.visibleFrame("Δύναμη και ταλάντωση");
      // Closing in launcher mode frees the model's arrays and disposes the frame without ending
      // the process; play then starts nothing.
      Running.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertNull(model.fn);
      assertFalse(frame.isDisplayable());
      model._play();
      assertFalse(model._simulation.isPlaying());
    } finally {
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    // Runs CloseWindow in a separate JVM with the same class path, because ending the program
    // would end the test run too.
    Process program = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName()).inheritIO().start();
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    // Exit value 0 rather than CloseWindow's 3 shows the close ended the process within the
    // ten-second wait.
    assertEquals(0, program.exitValue());
  }

  /** Starts the program as a user does and closes its window. */
  static class CloseWindow {
    public static void main(String[] args) throws Exception {
      force.main(args);
      Frame frame = Running.visibleFrame("Δύναμη και ταλάντωση");
      Running.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Exits with 3 only if closing the window left the JVM running for ten seconds.
      Thread.sleep(10000);
      System.exit(3);
    }
  }
}
