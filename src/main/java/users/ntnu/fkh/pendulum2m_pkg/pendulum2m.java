/*
 * Simulates two pendulums of equal length on pivots 2d apart, with bobs of different mass released
 * from the same angle, so their swings can be compared. _initialization places the pivots and sets
 * both states, and _evolution advances the angles and rates. _fixedRelations derives positions,
 * velocities and string tensions from those angles and rates. Mass never enters the equation of
 * motion, so it changes only the tension and the drawn bob size.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

public class pendulum2m extends Model {

  public pendulum2mView _view;

// ---------------------------
// Variable declarations
// ---------------------------

  public double range, xmin, xmax, ymin, ymax;
  public double t, dt;
  public double size; // diameter of bob 2
  public double size2, stroke;
  public double L, pi, xc, yc;
  public double m1, m2;
  public double size1; // diameter of bob 1
  public double g;
  public double d; // the pivots stand at xc-d and xc+d
  public double omega; // natural angular frequency
  public double xc1, cta1, omega1, x1, y1, vx1, vy1;
  public double cta1a; // release angle (degrees)
  public double a2c, T1;
  public double xc2, cta2, omega2, x2, y2, vx2, vy2, T2;
  public String l_play, l_pause, l_reset, l_init, label, l_step;
  public boolean showT;

  static public void main(String[] _args) {
    SwingUtilities.invokeLater(pendulum2m::new);
  }

  public pendulum2m() {
    new pendulum2mSimulation(this, "pendulum2m", null);
  }

  public void _resetModel() { // Initial values
    range = 20;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    t = 0;
    dt = 0.05;
    size = 1.5;
    size2 = 0.5;
    stroke = 2;
    L = 10;
    pi = Math.PI;
    xc = 0;
    yc = 5;
    m1 = 2;
    m2 = 1;
    g = 9.8;
    d = 10;
    cta1a = 30;
    // Degrees-to-radians factor, so the default 30 degree release becomes about 0.524 rad.
    a2c = pi/180;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    label = l_play;
    l_step = "Step";
    showT = false;
  }

  public void _initialization() {
    t = 0;
    xc1 = xc-d;
    xc2 = xc+d;
    _method_for_Slidercta1_dragaction();
    _method_for_Sliderm1_dragaction();
  }

  public void _evolution() { // Runge-Kutta 4 for both pendulums
    // Both pendulums use identical equations, so with equal starting states their angles stay
    // equal.
    double[] p1 = _rk4(cta1, omega1), p2 = _rk4(cta2, omega2);
    cta1 = p1[0];
    omega1 = p1[1];
    cta2 = p2[0];
    omega2 = p2[1];
    t += dt;
  }

  private double[] _rk4(double _cta, double _omega) { // d(cta)/dt = omega, d(omega)/dt = -(g/L) sin(cta)
    double c1 = _omega, w1 = -g/L*Math.sin(_cta);
    double c2 = _omega+w1*dt/2, w2 = -g/L*Math.sin(_cta+c1*dt/2);
    double c3 = _omega+w2*dt/2, w3 = -g/L*Math.sin(_cta+c2*dt/2);
    double c4 = _omega+w3*dt, w4 = -g/L*Math.sin(_cta+c3*dt);
    // Fourth-order weighting: the start value plus dt times (k1+2k2+2k3+k4)/6, for both angle and
    // rate.
    return new double[] { _cta+dt*(c1+2*c2+2*c3+c4)/6, _omega+dt*(w1+2*w2+2*w3+w4)/6 };
  }

  public void _fixedRelations() {
    omega = Math.sqrt(g/L);
    x1 = xc1+L*Math.sin(cta1);
    y1 = yc-L*Math.cos(cta1);
    vx1 = L*omega1*Math.cos(cta1);
    vy1 = L*omega1*Math.sin(cta1);
    // Radial gravity component plus centripetal term; at release (30 degrees, rate 0), T1 =
    // 2*9.8*0.866 ≈ 17.0 and T2 ≈ 8.5.
    T1 = m1*(g*Math.cos(cta1)+L*omega1*omega1);
    x2 = xc2+L*Math.sin(cta2);
    y2 = yc-L*Math.cos(cta2);
    vx2 = L*omega2*Math.cos(cta2);
    vy2 = L*omega2*Math.sin(cta2);
    T2 = m2*(g*Math.cos(cta2)+L*omega2*omega2);
  }

// ---------------------------
// Custom methods and actions
// ---------------------------

  public void _method_for_playpause_action() {
    if (_isPlaying()) { _pause(); label = l_play; }
    else { _play(); label = l_pause; }
  }

  public void _method_for_reset_action() { _reset(); }

  public void _method_for_initialize_action() { _initialize(); }

  /**
   * Diameter scales with the cube root of the mass ratio, as for bobs of equal density:
   * 1.5*cbrt(2) ≈ 1.89.
   */
  public void _method_for_Sliderm1_dragaction() { size1 = size*Math.cbrt(m1/m2); }

  public void _method_for_Slidercta1_dragaction() {
    // Moving the angle slider restarts both pendulums from rest at the same angle.
    cta1 = cta2 = cta1a*a2c;
    omega1 = omega2 = 0;
  }

  public double _method_for_ArrowLine1_sizex() { return x1-xc1; }
  public double _method_for_ArrowLine1_sizey() { return y1-yc; }
  public double _method_for_ArrowLine2_sizex() { return x2-xc2; }
  public double _method_for_ArrowLine2_sizey() { return y2-yc; }
  /**
   * (xc1-x1)/L is the unit vector from bob to pivot, so the arrow lies along the string with
   * length one tenth of the tension.
   */
  public double _method_for_ArrowT1_sizex() { return (xc1-x1)/L*T1*0.1; }
  public double _method_for_ArrowT1_sizey() { return (yc-y1)/L*T1*0.1; }
  public double _method_for_ArrowT2_sizex() { return (xc2-x2)/L*T2*0.1; }
  public double _method_for_ArrowT2_sizey() { return (yc-y2)/L*T2*0.1; }

}
