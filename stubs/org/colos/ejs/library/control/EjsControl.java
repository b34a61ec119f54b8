// Stand-in for the EJS library's EjsControl (not the real library): holds the model's variables
// under their names, the view's elements and the targets that actions call.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class EjsControl {
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation;

  public EjsControl(Object _defaultTarget, String _name, Frame _frame) { // name and frame: no use here
    defaultTarget = _defaultTarget;
  }

  public abstract void propagateValues();
  public abstract void read(String _variable);

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  public void initialize() { } // nothing to prepare: update() publishes the variables
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
  public void setUserCodebase(URL _codebase) { } // no resources are loaded here
  public void addElementsMenuEntries() { } // the real library's pop-up menu is not made here
  public void addListener(String _variable) { listeners.add(_variable); }
  public void reset() { } // the view has set its elements' constants again

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public double getDouble(String _name) { return (Double) values.get(_name); }
  public String getString(String _name) { return (String) values.get(_name); }
  public boolean getBoolean(String _name) { return (Boolean) values.get(_name); }
  public void setValue(String _name, double _value) { values.put(_name, _value); }
  public void setValue(String _name, boolean _value) { values.put(_name, _value); }
  public void setValue(String _name, String _value) { values.put(_name, _value); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  void variableChanged(String _variable, Object _value) { // the user changed a control
    values.put(_variable, _value);
    if (updateSimulation && listeners.contains(_variable)) read(_variable);
  }

  String valueOf(String _variableOrCall) {
    return String.valueOf(_variableOrCall.endsWith("()") ? invoke(_variableOrCall) : values.get(_variableOrCall));
  }

  Object invoke(String _call) { // "target.method()" or "method()" on the default target
    int dot = _call.indexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(_call.substring(0, dot));
    try {
      return target.getClass().getMethod(_call.substring(dot + 1, _call.length() - 2)).invoke(target);
    } catch (ReflectiveOperationException _exc) {
      throw new IllegalStateException(_call, _exc);
    }
  }
}
