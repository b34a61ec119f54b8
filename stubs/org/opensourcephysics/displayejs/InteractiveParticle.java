// Stand-in for the Open Source Physics InteractiveParticle (not the real library): a filled ellipse
// sizex by sizey centred on (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    int left = _panel.xToPix(x - sizex / 2), top = _panel.yToPix(y + sizey / 2);
    _g.setColor(color);
    _g.fillOval(left, top, _panel.xToPix(x + sizex / 2) - left, _panel.yToPix(y - sizey / 2) - top);
  }
}
