/*
 * Tests the user inputs of the force model, each driven through Running on the Swing thread as a
 * user would. The inputs are keys typed into the force, range, mass, start position and velocity
 * fields, followed by Enter when asked, slider moves, a mouse drag of the body, and the play
 * button. Each test gets a freshly started model in start and closes it in close. Assertions read
 * both the model's variables and the field texts, so they check both directions. Input reaches the
 * model, and a clamped value is written back into its field.
 */
package galnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The fields, sliders and the body that the user sets the motion with. */
class InputTest {
  /**
   * The model and its view, started fresh before each test.
   */
  private force model;
  private forceView view;

  @BeforeEach
  void start() {
    model = Running.start();
    view = model._view;
  }

  @AfterEach
  void close() { Running.closeAll(model); }

  @Test
  void aTypedForceRedrawsBothCurvesAndDrivesTheMotion() {
    Running.type(view.fun1, "-x^3", true);
    assertEquals("-x^3", model.f1);
    // On the default range -3 to 3, the largest force magnitude of -x^3 is 3^3 = 27.
    assertEquals(27, model.rmax, 1e-9);
    // The potential x^4/4 is shifted to a minimum of zero; at x = 3 it is 81/4 = 20.25, and the
    // tolerance allows for sampling.
    assertEquals(81 / 4.0, model.olmax, 0.05);
    Running.type(view.fieldx0, "1", true);
    Running.click(view.step);
    // After a step the acceleration equals the force at the new x, since the mass is 1.
    assertEquals(-Math.pow(model.x, 3), model.a, 1e-12);
  }

  @Test
  void anInvalidForceIsMarkedAndKeepsTheLastValidOne() {
    // "-5*" is no valid expression, so f1 keeps the last valid one, -5*x.
    Running.type(view.fun1, "-5*", true);
    assertEquals("-5*x", model.f1);
    assertEquals(-5, view.fun1.evaluate(1));
    // The invalid text is marked with a background that is not white.
    assertNotEquals(Color.WHITE, view.fun1.getBackground());
    // 1/x is valid even though it is infinite at 0, and a valid text restores the white
    // background.
    Running.type(view.fun1, "1/x", true);
    assertEquals(Double.POSITIVE_INFINITY, view.fun1.evaluate(0));
    assertEquals(Color.WHITE, view.fun1.getBackground());
  }

  @Test
  void theRangeFieldsRedrawTheCurvesAndMoveTheSliderEnds() {
    Running.type(view.fldxmin, "-5", true);
    Running.type(view.fldxmax, "5", true);
    // -5x sampled from -5 to 5 gives 25 at the first point and -25 at the last of n.
    assertEquals(25, model.fn[0], 1e-9);
    assertEquals(-25, model.fn[model.n - 1], 1e-9);
    // The slider's minimum now stands for x = -5.
    Running.run(() -> view.sliderx0.setValue(view.sliderx0.getMinimum()));
    assertEquals(-5, model.x0, 1e-9);
  }

  @Test
  void theMassFieldSetsTheMassFrom1To10() {
    Running.type(view.fieldm, "4", true);
    assertEquals(4, model.m);
    // Mass is clamped to 1..10, and the clamped value is written back as "10.0" or "1.0".
    Running.type(view.fieldm, "20", true);
    assertEquals("10.0", view.fieldm.getText());
    Running.type(view.fieldm, "0", true);
    assertEquals("1.0", view.fieldm.getText());
  }

  @Test
  void theStartPositionFieldPlacesTheBodyInsideTheRange() {
    Running.type(view.fieldx0, "2", true);
    assertEquals(2, model.x);
    // The start position is clamped to the range end 3 and written with two decimals; the body's x
    // follows at once.
    Running.type(view.fieldx0, "7", true);
    assertEquals("3.00", view.fieldx0.getText());
    assertEquals(3, model.x);
  }

  @Test
  void theStartVelocityFieldSetsTheSpeedUpTo2() {
    Running.type(view.fieldv0, "1.5", true);
    assertEquals(1.5, model.v);
    // The start velocity is clamped at 2 and written as "2.00".
    Running.type(view.fieldv0, "5", true);
    assertEquals("2.00", view.fieldv0.getText());
    assertEquals(2, model.v);
  }

  @Test
  void theSlidersSetTheStartAsTheyMove() {
    // Three quarters of the slider maps to -3 + 0.75·6 = 1.5, and x and the field follow x0.
    Running.run(() -> view.sliderx0.setValue(view.sliderx0.getMaximum() * 3 / 4));
    assertEquals(1.5, model.x0, 1e-9);
    assertEquals(1.5, model.x, 1e-9);
    assertEquals("1.50", view.fieldx0.getText());
    // The velocity slider's minimum stands for -2.
    Running.run(() -> view.sliderv0.setValue(view.sliderv0.getMinimum()));
    assertEquals(-2, model.v, 1e-9);
  }

  @Test
  void aDraggedBodyStartsAgainWhereItIsDropped() {
    Running.type(view.fieldx0, "1", true);
    // Three steps move the body away from its start before the drag.
    for (int i = 0; i < 3; i++) Running.click(view.step);
    Running.run(() -> {
      // Pixels come from the panel's own world-to-pixel mapping: the press lands on the body at
      // height 0, and the drag ends at x = -2.
      int px = view.drawingPanel.toPixelX(model.x), py = view.drawingPanel.toPixelY(0);
      int to = view.drawingPanel.toPixelX(-2);
      view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false, MouseEvent.BUTTON1));
      // The drag also leaves the axis by 20 pixels; only x is checked afterwards.
      view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_DRAGGED, 0, 0, to, py + 20, 1, false, MouseEvent.BUTTON1));
      view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_RELEASED, 0, 0, to, py + 20, 1, false, MouseEvent.BUTTON1));
    });
    // The drop restarts the motion: x0 takes the drop point within 0.05 for pixel rounding, x
    // equals it, time is 0, and the field shows it with two decimals.
    assertEquals(-2, model.x0, 0.05);
    assertEquals(model.x0, model.x);
    assertEquals(0, model.t);
    assertEquals(String.format("%.2f", model.x0), view.fieldx0.getText());
  }

  @Test
  void aFieldTypedIntoWhilePlayingKeepsTheTextUntilEnter() throws Exception {
    Running.click(view.playPauseButton);
    // Typed without Enter while playing, the text survives 300 ms of updates and the mass stays 1
    // until postActionEvent commits it.
    Running.type(view.fieldm, "3", false);
    Thread.sleep(300);
    assertEquals("3", view.fieldm.getText());
    assertEquals(1, model.m);
    Running.run(view.fieldm::postActionEvent);
    assertEquals(3, model.m);
  }

  @Test
  void aReadOnlyFieldNeitherFreezesNorWritesTheModel() {
    Running.type(view.fieldx0, "1", true);
    // fx shows x; the text typed into it is replaced at the next step, and Enter in it leaves x
    // unchanged.
    Running.type(view.fx, "5", false);
    Running.click(view.step);
    assertEquals(String.format("%.2f", model.x), view.fx.getText());
    double x = model.x;
    Running.run(view.fx::postActionEvent);
    assertEquals(x, model.x);
  }

  @Test
  void aNumberFieldTakesAnExpressionAndMarksAnInvalidText() {
    // Number fields evaluate expressions, so 1/4 gives 0.25.
    Running.type(view.fieldx0, "1/4", true);
    assertEquals(0.25, model.x0);
    // An unparsable text keeps the last value and stays shown, with a background unlike a valid
    // field's.
    Running.type(view.fieldx0, "abc", true);
    assertEquals(0.25, model.x0);
    assertEquals("abc", view.fieldx0.getText());
    assertNotEquals(view.fieldv0.getBackground(), view.fieldx0.getBackground());
  }
}
