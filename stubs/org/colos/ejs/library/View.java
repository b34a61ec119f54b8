// Stand-in for the EJS library's View (not the real library): what a Simulation calls on its view.
package org.colos.ejs.library;

public interface View {
  void update();  // publishes the model's variables and refreshes every element
  void reset();   // sets the elements' constant properties again
}
