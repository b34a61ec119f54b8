// Stand-in for the EJS library's ControlSlider (not the real library): a JSliderDouble bound to a variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.JSlider;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.setting) return;
      slider.setDoubleValue(slider.valueAtKnob());
      userChanged(slider.value, "dragaction");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String _property, String _value) {
    switch (_property) {
      case "variable": slider.setDoubleValue(Double.parseDouble(_value)); break;
      case "minimum": slider.minimum = Double.parseDouble(_value); slider.setDoubleValue(slider.value); break;
      case "maximum": slider.maximum = Double.parseDouble(_value); slider.setDoubleValue(slider.value); break;
      case "format": slider.format = new DecimalFormat(_value); slider.setDoubleValue(slider.value); break;
      case "ticks":
        slider.ticks = Integer.parseInt(_value);
        slider.setMajorTickSpacing(JSliderDouble.STEPS / (slider.ticks - 1));
        slider.setPaintTicks(true);
        break;
      case "closest": slider.closest = Boolean.parseBoolean(_value); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(_value) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      default: // actions are run by the element
    }
  }
}
