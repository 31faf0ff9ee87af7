// Stand-in for the OSP class org.opensourcephysics.drawing2d.DrawingPanel2D: a plain renderer of
// the elements added to it, over a world range that is set or fitted to them.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements in insertion order over a world range recomputed on every repaint: either the
 * set limits or, when autoscaled, the tight box of the elements, widened by 1 each way wherever
 * minimum equals maximum; a press picks the last draggable element under the pointer, and dragging
 * then sets only its x.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<Element>();
  private boolean autoscaleX, autoscaleY;
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** The range drawn last: {minX, maxX, minY, maxY}. */
  private final double[] range = {-1, 1, -1, 1};
  protected int marginLeft, marginRight, marginTop, marginBottom;
  private Element dragged;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        for (Element element : elements)
          if (element.grabs(DrawingPanel2D.this, event.getX(), event.getY())) dragged = element;
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.dragTo(toWorldX(event.getX()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }
  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }
  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }

  /** Sets the range: as given, or, where autoscaled, fitted to the elements. */
  private void fitRange() {
    double[] box = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Element element : elements) element.extend(box);
    fit(autoscaleX && box[0] <= box[1], box, 0, minimumX, maximumX);
    fit(autoscaleY && box[2] <= box[3], box, 2, minimumY, maximumY);
  }

  private void fit(boolean fitted, double[] box, int at, double minimum, double maximum) {
    range[at] = fitted ? box[at] : minimum;
    range[at + 1] = fitted ? box[at + 1] : maximum;
    if (range[at] == range[at + 1]) {
      range[at] -= 1;
      range[at + 1] += 1;
    }
  }

  protected double[] getRange() { return range; }

  public int toPixelX(double x) {
    return marginLeft + (int) Math.round((x - range[0]) / (range[1] - range[0]) * (getWidth() - marginLeft - marginRight));
  }

  public int toPixelY(double y) {
    return marginTop + (int) Math.round((range[3] - y) / (range[3] - range[2]) * (getHeight() - marginTop - marginBottom));
  }

  double toWorldX(int px) {
    return range[0] + (px - marginLeft) * (range[1] - range[0]) / (getWidth() - marginLeft - marginRight);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    fitRange();
    paintAxes(g);
    g.clipRect(marginLeft, marginTop, getWidth() - marginLeft - marginRight, getHeight() - marginTop - marginBottom);
    for (Element element : elements) element.draw(g, this);
    g.dispose();
  }

  /** The plain panel draws no axes. */
  protected void paintAxes(Graphics2D g) { }
}
