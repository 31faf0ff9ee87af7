// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementArrow: a line across the
// element's box with a head at its far end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementArrow extends ElementSegment {
  private static final int HEAD = 8;

  /** ARROW is the one style drawn. */
  public void setStyle(String style) {
    if (!style.equals("ARROW")) throw new IllegalArgumentException("Unknown arrow style " + style);
  }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    super.draw(g, panel);
    int x0 = panel.toPixelX(left()), y0 = panel.toPixelY(bottom());
    int x1 = panel.toPixelX(left() + sizeX), y1 = panel.toPixelY(bottom() + sizeY);
    if (x0 == x1 && y0 == y1) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    for (double side : new double[] {-0.4, 0.4})
      g.drawLine(x1, y1, x1 - (int) Math.round(HEAD * Math.cos(angle + side)),
          y1 - (int) Math.round(HEAD * Math.sin(angle + side)));
  }
}
