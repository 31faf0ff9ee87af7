// Stand-in for the OSP class org.opensourcephysics.drawing2d.PlottingPanel2D: a drawing panel
// with axes, tick labels and titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.stream.DoubleStream;

/**
 * Frames the plot area inside fixed margins and labels about five ticks per axis at steps of 1, 2
 * or 5 times a power of ten, formatted in Locale.ROOT with up to three decimals; the y title is
 * drawn rotated up the left side.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private final DecimalFormat tickFormat = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    marginLeft = 55;
    marginRight = 15;
    marginTop = 22;
    marginBottom = 38;
  }

  public void setTitle(String title) { this.title = title; }
  public void setTitleX(String title) { titleX = title; }
  public void setTitleY(String title) { titleY = title; }

  @Override
  protected void paintAxes(Graphics2D g) {
    double[] range = getRange();
    int left = marginLeft, right = getWidth() - marginRight, top = marginTop, bottom = getHeight() - marginBottom;
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    int ascent = g.getFontMetrics().getAscent();
    for (double tick : ticks(range[0], range[1])) {
      String label = tickFormat.format(tick);
      g.drawLine(toPixelX(tick), bottom, toPixelX(tick), bottom - 4);
      g.drawString(label, toPixelX(tick) - g.getFontMetrics().stringWidth(label) / 2, bottom + ascent + 2);
    }
    for (double tick : ticks(range[2], range[3])) {
      String label = tickFormat.format(tick);
      g.drawLine(left, toPixelY(tick), left + 4, toPixelY(tick));
      g.drawString(label, left - g.getFontMetrics().stringWidth(label) - 3, toPixelY(tick) + ascent / 2);
    }
    g.drawString(title, (left + right - g.getFontMetrics().stringWidth(title)) / 2, top - 6);
    g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 4);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + bottom + g.getFontMetrics().stringWidth(titleY)) / 2, ascent);
    rotated.dispose();
  }

  /** About five ticks over the range, a step of 1, 2 or 5 times a power of ten apart. */
  private static double[] ticks(double minimum, double maximum) {
    double rough = (maximum - minimum) / 5, power = Math.pow(10, Math.floor(Math.log10(rough))), ratio = rough / power;
    double step = power * (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10), first = Math.ceil(minimum / step);
    return DoubleStream.iterate(0, i -> i + 1).limit(12).map(i -> (first + i) * step)
        .filter(tick -> tick <= maximum).map(tick -> Math.abs(tick) < step / 1e6 ? 0 : tick).toArray();
  }
}
