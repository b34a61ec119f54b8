// Stand-in for the EJS library's ControlPanel (not the real library): a JPanel that lays out its children.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final Container container;

  public ControlPanel() { this(new JPanel()); }

  ControlPanel(Container _container) { container = _container; }

  public Object getObject() { return container; }

  protected void apply(String _property, String _value) {
    if (!"layout".equals(_property)) return;
    if ("border".equals(_value)) container.setLayout(new BorderLayout());
    else if ("hbox".equals(_value)) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else if (_value.startsWith("grid:")) { // grid:rows,cols,hgap,vgap
      String[] n = _value.substring(5).split(",");
      container.setLayout(new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3])));
    }
  }

  protected void add(ControlElement _child) {
    Component component = (Component) _child.getObject();
    String position = _child.getProperty("position");
    if (container.getLayout() instanceof BorderLayout && position != null) {
      container.add(component, position.substring(0, 1).toUpperCase() + position.substring(1));
    }
    else container.add(component);
    container.revalidate();
  }
}
