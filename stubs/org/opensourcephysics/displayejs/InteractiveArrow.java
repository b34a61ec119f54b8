// Stand-in for the Open Source Physics InteractiveArrow (not the real library): a line from (x, y) to
// (x+sizex, y+sizey) with a filled head, or a plain segment.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public Color secondaryColor = Color.black; // the head's fill
  public boolean segment;                    // no head

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    int x0 = _panel.xToPix(x), y0 = _panel.yToPix(y);
    int x1 = _panel.xToPix(x + sizex), y1 = _panel.yToPix(y + sizey);
    if (x0 == x1 && y0 == y1) return;
    _g.setColor(color);
    _g.drawLine(x0, y0, x1, y1);
    if (segment) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    Polygon head = new Polygon();
    head.addPoint(x1, y1);
    head.addPoint((int) Math.round(x1 - 10 * Math.cos(angle - 0.4)), (int) Math.round(y1 - 10 * Math.sin(angle - 0.4)));
    head.addPoint((int) Math.round(x1 - 10 * Math.cos(angle + 0.4)), (int) Math.round(y1 - 10 * Math.sin(angle + 0.4)));
    _g.setColor(secondaryColor);
    _g.fillPolygon(head);
  }
}
