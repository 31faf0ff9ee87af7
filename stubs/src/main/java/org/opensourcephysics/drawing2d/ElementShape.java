// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementShape: an ellipse filling the
// element's box.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Always an ellipse with a fixed fill in this stub; the OSP class lets both be set.
 */
public class ElementShape extends Element {
  private static final Color FILL = new Color(80, 120, 255);

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    int x0 = panel.toPixelX(left()), x1 = panel.toPixelX(left() + sizeX);
    int y0 = panel.toPixelY(bottom()), y1 = panel.toPixelY(bottom() + sizeY);
    Ellipse2D ellipse = new Ellipse2D.Double(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0));
    g.setColor(FILL);
    g.fill(ellipse);
    stroke(g);
    g.draw(ellipse);
  }
}
