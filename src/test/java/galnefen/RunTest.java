/*
 * Tests starting, playing, pausing, stepping and resetting the force model, and the numbers the
 * motion and the potential must have. With the default force -5x and mass 1, a body starting at x0
 * = 1 with no velocity moves as x = cos(√5·t). With mass 4 the angular frequency is √(5/4).
 * startAt sets x0 and reinitializes on the Swing thread, so the model and the view start from it.
 */
package galnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Start, play and pause, step and reset, and the rules of the potential and the motion. */
class RunTest {
  private force model;

  @AfterEach
  void close() { Running.closeAll(model); }

  private void startAt(double x0) {
    model = Running.start();
    Running.run(() -> {
      model.x0 = x0;
      model._initialize();
    });
  }

  @Test
  void mainOpensOneWindowWithTheFourPlots() throws Exception {
    force.main(new String[0]);
    // The test polls up to five seconds for the window rather than expecting it at once.
    assertTrue(Running.waitFor(() -> Running.visibleFrame("Δύναμη και ταλάντωση") != null));
    Frame frame = Running.visibleFrame("Δύναμη και ταλάντωση");
    assertEquals(new Dimension(800, 300), frame.getSize());
    JTabbedPane tabs = Running.find(frame, JTabbedPane.class);
    assertEquals("Διάγραμμα δύναμης", tabs.getTitleAt(0));
    assertEquals("Φασικό διάγραμμα", tabs.getTitleAt(3));
    // Only one frame is visible, the model's own.
    assertEquals(1, java.util.Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).count());
  }

  @Test
  void playMovesTheBodyAsTheForceSaysAndPauseStopsIt() throws Exception {
    startAt(1);
    Running.click(model._view.playPauseButton);
    // Waits for at least half a second of simulated time, then pauses.
    assertTrue(Running.waitFor(() -> model.t >= 0.5));
    Running.click(model._view.playPauseButton);
    // t is read on the Swing thread; after 200 ms it must be unchanged, because pause stops the
    // timer that steps the model.
    double t = Running.onEdt(() -> model.t);
    Thread.sleep(200);
    assertEquals(t, Running.onEdt(() -> model.t));
    // With ω = √5 and the body starting at rest at 1, x = cos(√5·t).
    assertEquals(Math.cos(Math.sqrt(5) * t), model.x, 1e-4);
    assertEquals(String.format("%.2f", model.x), model._view.fx.getText());
  }

  @Test
  void stepMovesTimeOnByExactlyDt() {
    startAt(1);
    Running.click(model._view.step);
    // dt is 0.05, and one addition from 0 gives exactly 0.05.
    assertEquals(0.05, model.t);
    assertEquals(Math.cos(Math.sqrt(5) * 0.05), model.x, 1e-6);
    assertEquals("0.05", model._view.ft.getText());
  }

  @Test
  void resetBringsTimeAndPositionBack() {
    startAt(1);
    for (int i = 0; i < 3; i++) Running.click(model._view.step);
    // Reset brings t back to 0 and x back to x0 = 1, and the time field shows "0.00".
    Running.click(model._view.resetButton);
    assertEquals(0, model.t);
    assertEquals(1, model.x);
    assertEquals("0.00", model._view.ft.getText());
  }

  @Test
  @SuppressWarnings("unchecked")
  void thePotentialIsShiftedToAMinimumOfZero() throws Exception {
    model = Running.start();
    // For -5x on -3..3 the potential 5x²/2 reaches 22.5 at the ends.
    assertEquals(22.5, model.olmax, 0.05);
    assertEquals(0, java.util.Arrays.stream(model.olok).min().getAsDouble(), 1e-3);
    // The private points list of the potential trail is read by reflection; each point is (x, U),
    // and U must be 2.5x².
    java.lang.reflect.Field points = org.opensourcephysics.drawing2d.ElementTrail.class.getDeclaredField("points");
    points.setAccessible(true);
    for (double[] point : (java.util.List<double[]>) points.get(model._view.trace2))
      assertEquals(2.5 * point[0] * point[0], point[1], 1e-3, "U(x) at x = " + point[0]);
  }

  @Test
  void theMotionFollowsTheForceAndTheMass() {
    model = Running.start();
    Running.run(() -> {
      model.x0 = 1;
      model.m = 4;
      model._initialize();
      // Twenty steps of 0.05 reach t = 1.
      for (int i = 0; i < 20; i++) model._step();
    });
    assertEquals(1, model.t, 1e-9);
    // A mass of 4 gives ω = √(5/4).
    assertEquals(Math.cos(Math.sqrt(5 / 4.0)), model.x, 1e-5);
  }
}
