/*
 * Helpers the tests use to start the model and to act on it as a user would. Every action goes
 * through onEdt, which runs a task on the Swing event thread with invokeAndWait and returns its
 * result. The caller therefore sees the effect once the call returns, and run, click, type and
 * closeAll all build on it. waitFor and answerDialog poll up to 500 times with 10 ms pauses.
 */
package galnefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Starts the program as its main does and works its controls on the Swing thread, as a user would. */
final class Running {
  private Running() { }

  /**
   * The static common initialization runs first, then the constructor gets the same arguments.
   */
  static force start(String... args) {
    force._common_initialization(args);
    return new force(args);
  }

  /**
   * Must be called from a thread other than the Swing thread, where invokeAndWait refuses to run.
   */
  static <T> T onEdt(Callable<T> task) {
    AtomicReference<T> result = new AtomicReference<T>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          // A checked exception is wrapped so the lambda fits Runnable; invokeAndWait reports it
          // as an InvocationTargetException, which is wrapped again below.
          result.set(task.call());
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
    // The AtomicReference carries the value from the Swing thread back to the caller.
    return result.get();
  }

  static void run(Runnable task) { onEdt(() -> { task.run(); return null; }); }

  /**
   * doClick presses and releases the button, firing its action listeners before it returns.
   */
  static void click(AbstractButton button) { run(button::doClick); }

  /** Types the text into the field, as keys, then Enter when asked. */
  static void type(JTextField field, String text, boolean enter) {
    run(() -> {
      // Clears the field first so the typed keys replace its text.
      field.setText("");
      // KEY_TYPED events insert each character through the field's key handling, firing document
      // events as real typing does.
      for (char key : text.toCharArray())
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, key));
      // postActionEvent fires the action listeners as Enter does; without it the text stays
      // uncommitted.
      if (enter) field.postActionEvent();
    });
  }

  /** Waits, at most five seconds, until the condition holds on the Swing thread. */
  static boolean waitFor(Callable<Boolean> condition) throws InterruptedException {
    // 500 tries with 10 ms sleeps come to about five seconds, plus the time the checks take.
    for (int i = 0; i < 500; i++) {
      if (onEdt(condition)) return true;
      Thread.sleep(10);
    }
    return false;
  }

  static Frame visibleFrame(String title) {
    for (Frame frame : Frame.getFrames())
      if (frame.isVisible() && title.equals(frame.getTitle())) return frame;
    return null;
  }

  static <T extends Component> T find(Container container, Class<T> type) { return find(container, type, found -> true); }

  /**
   * Searches depth-first in component order and returns a matching child before searching inside
   * it.
   */
  static <T extends Component> T find(Container container, Class<T> type, java.util.function.Predicate<T> which) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child) && which.test(type.cast(child))) return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type, which);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Answers the next option dialog, once one shows within five seconds; tells whether one did. */
  static java.util.concurrent.CompletableFuture<Boolean> answerDialog(int option) {
    // Polls on a pool thread rather than the Swing thread, which is held by the dialog's modal
    // loop.
    return java.util.concurrent.CompletableFuture.supplyAsync(() -> {
      for (int i = 0; i < 500; i++) {
        for (Window window : Window.getWindows()) {
          // Only a showing JDialog that holds a JOptionPane counts.
          javax.swing.JOptionPane pane = window instanceof javax.swing.JDialog && window.isShowing()
              ? find((Container) window, javax.swing.JOptionPane.class) : null;
          if (pane != null) {
            // Setting the value on the Swing thread closes the option pane's dialog with that
            // option.
            SwingUtilities.invokeLater(() -> pane.setValue(option));
            return true;
          }
        }
        try {
          Thread.sleep(10);
        } catch (InterruptedException exc) {
          return false;
        }
      }
      return false;
    });
  }

  static void closeAll(force model) {
    // Pauses the model's run loop so its timer no longer steps the model, then disposes every
    // window of the process.
    if (model != null) run(model._simulation::pause);
    run(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
