// Stand-in for the EJS library's ControlDrawingPanel (not the real library): a DrawingPanel2D that
// holds its drawable children and repaints them after each update.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "minimumX": panel.minimumX = Double.parseDouble(_value); break;
      case "maximumX": panel.maximumX = Double.parseDouble(_value); break;
      case "minimumY": panel.minimumY = Double.parseDouble(_value); break;
      case "maximumY": panel.maximumY = Double.parseDouble(_value); break;
      case "square": panel.square = Boolean.parseBoolean(_value); break;
      default: // autoscaleX/Y: the panel keeps the given limits anyway
    }
  }

  protected void add(ControlElement _child) { panel.drawables.add((InteractiveElement) _child.getObject()); }

  protected void update() {
    super.update();
    panel.repaint();
  }
}
