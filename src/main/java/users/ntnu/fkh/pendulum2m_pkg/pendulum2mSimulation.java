package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

class pendulum2mSimulation extends Simulation {

  public pendulum2mSimulation(pendulum2m _model, String _name, Frame _frame) {
    setModel(_model);
    setView(new pendulum2mView(this, _name, _frame));
    reset(); // the window opens in the initial state, paused
  }

}
