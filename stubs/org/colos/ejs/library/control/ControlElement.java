// Stand-in for the EJS library's view elements (not the real library): a property is a constant,
// a variable's name or "%name%", bound to that variable, or "%target.method()%", bound to its result.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> links = new LinkedHashMap<>(); // property -> variable or call

  public abstract Object getObject();

  protected abstract void apply(String _property, String _value);

  protected void add(ControlElement _child) { } // containers take their children

  protected static Color color(String _name) { // a java.awt.Color constant's name
    try {
      return (Color) Color.class.getField(_name).get(null);
    } catch (ReflectiveOperationException _exc) {
      throw new IllegalArgumentException(_name, _exc);
    }
  }

  public String getProperty(String _property) { return properties.get(_property); }

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    boolean marked = _value.length() > 2 && _value.startsWith("%") && _value.endsWith("%");
    String link = marked ? _value.substring(1, _value.length() - 1) : _value;
    if (marked || control.values.containsKey(link)) {
      links.put(_property, link);
      _value = control.valueOf(link);
    }
    else links.remove(_property);
    if ("parent".equals(_property)) control.getElement(_value).add(this);
    else apply(_property, _value);
    return this;
  }

  protected void update() {
    for (Map.Entry<String, String> link : links.entrySet()) apply(link.getKey(), control.valueOf(link.getValue()));
  }

  protected void userChanged(Object _value, String _action) { // writes the control's variable, then acts
    control.variableChanged(links.get("variable"), _value);
    runActions(_action);
  }

  protected void runActions(String _action) {
    for (String action : new String[] { _action, "_ejs_SecondAction_" }) {
      if (properties.containsKey(action)) control.invoke(properties.get(action));
    }
  }
}
