// Stand-in for the EJS library's ControlArrow (not the real library): places an InteractiveArrow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlParticle {
  public ControlArrow() { super(new InteractiveArrow()); }

  protected void apply(String _property, String _value) {
    InteractiveArrow arrow = (InteractiveArrow) element;
    if ("secondaryColor".equals(_property)) arrow.secondaryColor = color(_value);
    else if ("style".equals(_property)) arrow.segment = "SEGMENT".equals(_value);
    else super.apply(_property, _value);
  }
}
