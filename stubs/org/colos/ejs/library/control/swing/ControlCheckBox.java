// Stand-in for the EJS library's ControlCheckBox (not the real library): a JCheckBox bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(e -> userChanged(box.isSelected(), "action")); }

  public Object getObject() { return box; }

  protected void apply(String _property, String _value) {
    if ("text".equals(_property)) box.setText(_value);
    else if ("variable".equals(_property)) box.setSelected(Boolean.parseBoolean(_value));
  }
}
