// Stand-in for the EJS library interface org.colos.ejs.library.View, written from its callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** A view as the simulation and the model see it. */
public interface View {
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
  void update();
  void initialize();
  void reset();
}
