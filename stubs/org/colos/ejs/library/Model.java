// Stand-in for the EJS library's Model (not the real library): the parts a Simulation drives.
package org.colos.ejs.library;

public abstract class Model {
  public Simulation _simulation;

  public abstract void _resetModel();      // every variable to its initial value
  public abstract void _initialization();
  public abstract void _evolution();       // one step of the evolution
  public abstract void _fixedRelations();

  public void _play() { _simulation.play(); }
  public void _pause() { _simulation.pause(); }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  public boolean _isPlaying() { return _simulation.isPlaying(); }
}
