// Stand-in for the EJS library's ControlFrame (not the real library): a JFrame whose content pane
// lays out its children.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlPanel {
  private final JFrame frame;

  public ControlFrame() { this(new JFrame()); }

  private ControlFrame(JFrame _frame) {
    super(_frame.getContentPane());
    frame = _frame;
  }

  public Object getObject() { return frame; }

  protected void apply(String _property, String _value) {
    String[] pair = _value.split(",");
    switch (_property) {
      case "title": frame.setTitle(_value); break;
      case "visible": frame.setVisible(Boolean.parseBoolean(_value)); break;
      case "location": frame.setLocation(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "size": frame.setSize(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "background": frame.getContentPane().setBackground(color(_value)); break;
      case "exit": if (Boolean.parseBoolean(_value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); break;
      default: super.apply(_property, _value); // layout; waitForReset has no effect here
    }
  }
}
