// Stand-in for the Open Source Physics drawables (not the real library): what arrows and particles share.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true;
  public Color color = Color.black;

  public abstract void draw(DrawingPanel2D _panel, Graphics2D _g);
}
