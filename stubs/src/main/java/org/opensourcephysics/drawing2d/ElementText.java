// Stand-in for the OSP class org.opensourcephysics.drawing2d.ElementText: a text placed from
// (x, y) as its position says.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  private String text = "";
  private Font font;

  public void setText(String text) { this.text = text; }

  /** A font as "name,style,size", such as "Times New Roman,ITALIC,8". */
  public void setFont(String font) {
    String[] parts = font.split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : 0;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    this.font = new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
  }

  /** The text's own size in pixels is placed from (x, y) as the element's box would be. */
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(text), height = metrics.getAscent();
    g.setColor(color);
    g.drawString(text, panel.toPixelX(x) - (int) (shareLeft * width), panel.toPixelY(y) + (int) (shareBelow * height));
  }

  @Override
  protected void extend(double[] box) { include(box, x, y); }
}
