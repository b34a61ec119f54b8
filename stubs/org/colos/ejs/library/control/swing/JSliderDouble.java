// Stand-in for the EJS library's JSliderDouble (not the real library): a JSlider that holds a double
// between a minimum and a maximum, shown with its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int STEPS = 1200; // positions of the slider's knob
  double minimum = 0, maximum = 1, value;
  int ticks;
  boolean closest, setting;
  DecimalFormat format;
  private String label; // the value shown, in its format

  JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }

  void setDoubleValue(double _value) { // moves the knob without telling the model
    value = _value;
    setting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    setting = false;
    String text = format == null ? null : format.format(value);
    if (text != null && !text.equals(label)) setBorder(BorderFactory.createTitledBorder(label = text));
  }

  double valueAtKnob() { // the user's value, snapped to the nearest tick when closest
    double at = minimum + (maximum - minimum) * getValue() / STEPS;
    if (!closest || ticks < 2) return at;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((at - minimum) / step) * step;
  }
}
