// Part of the stand-in for the EJS library's Swing elements: what all of them share.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/** A Swing element: position, size, colours, tooltip and layout. */
public abstract class ControlSwingElement extends ControlElement {
  private String position = BorderLayout.CENTER;

  protected Component getComponent() { return (Component) getObject(); }

  /** Where children of this element are placed. */
  protected Container getContainer() { return (Container) getComponent(); }

  @Override
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    Component component = (Component) child.getObject();
    if (container.getLayout() instanceof BorderLayout)
      container.add(component, ((ControlSwingElement) child).position);
    else container.add(component);
    container.validate();
  }

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "position": position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1); break;
      case "size": component.setPreferredSize(toDimension(value)); component.revalidate(); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "tooltip": ((JComponent) component).setToolTipText(value.toString()); break;
      case "layout": getContainer().setLayout(toLayout(getContainer(), value.toString())); break;
      default: // properties the stand-in does not show, such as waitForReset, are taken as they are
    }
  }

  protected static Dimension toDimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** HBOX, VBOX, border or FLOW:alignment,hgap,vgap. */
  private static LayoutManager toLayout(Container container, String layout) {
    if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (layout.equals("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (layout.equals("border")) return new BorderLayout();
    if (layout.startsWith("FLOW")) {
      String[] args = layout.substring(layout.indexOf(':') + 1).split(",");
      int align = args[0].equals("left") ? FlowLayout.LEFT : args[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return args.length < 3 ? new FlowLayout(align)
          : new FlowLayout(align, Integer.parseInt(args[1].trim()), Integer.parseInt(args[2].trim()));
    }
    throw new IllegalArgumentException("Unknown layout " + layout);
  }
}
