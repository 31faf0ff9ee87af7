// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementTrail: a line through the
// points added to it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<double[]>();
  private boolean noRepeat;

  /** With noRepeat, a point equal to the last one is not added again. */
  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public synchronized void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] {px, py});
  }

  public synchronized void clear() { points.clear(); }

  @Override
  protected synchronized void draw(Graphics2D g, DrawingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) continue;
      if (path.getCurrentPoint() == null) path.moveTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
      else path.lineTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
    }
    stroke(g);
    g.draw(path);
  }

  @Override
  protected synchronized void extend(double[] box) {
    for (double[] point : points) include(box, point[0], point[1]);
  }
}
