// Stand-in for the EJS library's ControlButton (not the real library): a JButton that runs its actions.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> runActions("action")); }

  public Object getObject() { return button; }

  protected void apply(String _property, String _value) {
    if ("text".equals(_property)) button.setText(_value);
    else if ("enabled".equals(_property)) button.setEnabled(Boolean.parseBoolean(_value));
  }
}
