// Part of the stand-in for the EJS library's Swing elements: what its two input fields share.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/** An editable field commits its text on Enter; typing into it blocks its variable until then. */
public abstract class ControlTextField extends ControlSwingElement {
  private static final Color MARK = new Color(255, 170, 170);
  private Color background;

  protected void listen(JTextField field) {
    field.addActionListener(event -> { if (field.isEditable()) commit(); });
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() != '\n' && field.isEditable()) userEditing("variable");
      }
    });
  }

  protected abstract void commit();

  /** Marks a text that can't be taken, or takes the mark off. */
  protected void mark(boolean invalid) {
    JTextField field = (JTextField) getObject();
    if (invalid) {
      if (background == null) background = field.getBackground();
      field.setBackground(MARK);
    } else if (background != null) {
      field.setBackground(background);
      background = null;
    }
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("editable")) ((JTextField) getObject()).setEditable(toBoolean(value));
    else super.apply(property, value);
  }
}
