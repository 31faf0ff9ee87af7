// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementSegment: a line across the
// element's box.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    stroke(g);
    g.drawLine(panel.toPixelX(left()), panel.toPixelY(bottom()),
        panel.toPixelX(left() + sizeX), panel.toPixelY(bottom() + sizeY));
  }
}
