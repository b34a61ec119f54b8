// Stand-in for the Open Source Physics DrawingPanel2D (not the real library): a JPanel that draws its
// elements in world units between its minimum and maximum x and y.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square; // one scale for both axes
  public final List<InteractiveElement> drawables = new ArrayList<>();
  private double scaleX, scaleY, left, top;

  public int xToPix(double _x) { return (int) Math.round(left + (_x - minimumX) * scaleX); }

  public int yToPix(double _y) { return (int) Math.round(top + (maximumY - _y) * scaleY); }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - (maximumX - minimumX) * scaleX) / 2;
    top = (getHeight() - (maximumY - minimumY) * scaleY) / 2;
    Graphics2D g2 = (Graphics2D) _g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : drawables) {
      if (element.visible) element.draw(this, g2);
    }
  }
}
