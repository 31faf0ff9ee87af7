// Part of the stand-in for the OSP drawing library: what all drawn elements share.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.DoubleConsumer;

/**
 * An element at (x, y) with a size. Its position says where it lies from (x, y): NORTH_EAST spans
 * x..x+sizeX and y..y+sizeY, SOUTH_WEST x-sizeX..x and y-sizeY..y, CENTERED is centred on (x, y).
 */
public abstract class Element {
  protected double x, y, sizeX, sizeY;
  protected double shareLeft = 0.5, shareBelow = 0.5;
  protected Color color = Color.BLACK;
  protected float lineWidth = 1;
  private boolean movesInX;
  private DoubleConsumer dragListener;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setLineColor(Color color) { this.color = color; }
  public void setLineWidth(float width) { lineWidth = width; }

  public void setElementPosition(String position) {
    shareLeft = position.contains("EAST") ? 0 : position.contains("WEST") ? 1 : 0.5;
    shareBelow = position.contains("NORTH") ? 0 : position.contains("SOUTH") ? 1 : 0.5;
  }

  /** ENABLED_X lets the user drag the element along x. */
  public void setEnabledPosition(String enabled) { movesInX = enabled.equals("ENABLED_X"); }

  /** Told the new x each time the user drags the element. */
  public void setDragListener(DoubleConsumer listener) { dragListener = listener; }

  protected double left() { return x - shareLeft * sizeX; }
  protected double bottom() { return y - shareBelow * sizeY; }

  protected void stroke(Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(lineWidth));
  }

  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Widens {minX, maxX, minY, maxY} to take in this element. */
  protected void extend(double[] box) {
    include(box, left(), bottom());
    include(box, left() + sizeX, bottom() + sizeY);
  }

  protected static void include(double[] box, double px, double py) {
    if (!Double.isFinite(px) || !Double.isFinite(py)) return;
    box[0] = Math.min(box[0], px);
    box[1] = Math.max(box[1], px);
    box[2] = Math.min(box[2], py);
    box[3] = Math.max(box[3], py);
  }

  boolean grabs(DrawingPanel2D panel, int px, int py) {
    if (!movesInX) return false;
    int x0 = panel.toPixelX(left()), x1 = panel.toPixelX(left() + sizeX);
    int y0 = panel.toPixelY(bottom()), y1 = panel.toPixelY(bottom() + sizeY);
    return px >= Math.min(x0, x1) - 3 && px <= Math.max(x0, x1) + 3
        && py >= Math.min(y0, y1) - 3 && py <= Math.max(y0, y1) + 3;
  }

  void dragTo(double newX) {
    x = newX;
    if (dragListener != null) dragListener.accept(newX);
  }
}
