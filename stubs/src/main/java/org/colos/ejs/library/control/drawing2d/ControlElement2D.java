// Part of the stand-in for the EJS library's drawing elements: what all of them share.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;

/** An element drawn in a drawing panel, its parent. Dragging it writes x and runs its dragAction. */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.setDragListener(x -> userChanged("x", x, "dragAction"));
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "elementposition": element.setElementPosition(value.toString()); break;
      case "enabledPosition": element.setEnabledPosition(value.toString()); break;
      case "lineColor":
      case "color": element.setLineColor(toColor(value)); break;
      case "lineWidth":
      case "stroke": element.setLineWidth((float) toDouble(value)); break;
      case "style": ((ElementArrow) element).setStyle(value.toString()); break;
      case "text": ((ElementText) element).setText(value.toString()); break;
      case "font": ((ElementText) element).setFont(value.toString()); break;
      case "norepeat": ((ElementTrail) element).setNoRepeat(toBoolean(value)); break;
      case "connected": break; // a trail is always drawn as a connected line
      default: throw new IllegalArgumentException("Unknown property " + property);
    }
  }
}
