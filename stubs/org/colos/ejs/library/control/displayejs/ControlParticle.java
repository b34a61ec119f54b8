// Stand-in for the EJS library's ControlParticle (not the real library): places an InteractiveParticle.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  final InteractiveElement element;

  public ControlParticle() { this(new InteractiveParticle()); }

  ControlParticle(InteractiveElement _element) { element = _element; }

  public Object getObject() { return element; }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "x": element.x = Double.parseDouble(_value); break;
      case "y": element.y = Double.parseDouble(_value); break;
      case "sizex": element.sizex = Double.parseDouble(_value); break;
      case "sizey": element.sizey = Double.parseDouble(_value); break;
      case "visible": element.visible = Boolean.parseBoolean(_value); break;
      case "color": element.color = color(_value); break;
      default: // enabled (dragging by the mouse) has no effect here
    }
  }
}
