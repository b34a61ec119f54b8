// Stand-in for the EJS library's Simulation (not the real library): runs a Model and refreshes its View.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step());

  public void setModel(Model _model) { model = _model; model._simulation = this; }
  public void setView(View _view) { view = _view; }
  public Model getModel() { return model; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void step() {
    model._evolution();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initialization();
    model._fixedRelations();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initialization();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._fixedRelations();
    view.update();
  }
}
