/*
 * Tests the pendulum2m simulation through its own Swing window: before each test a fresh model is
 * built on the event-dispatch thread, and after it the simulation is paused and the frame
 * disposed. Tests click the view's buttons and checkbox and move its sliders, then read the
 * model's variables and the view's elements back. The play helper lets the simulation's timer run
 * between a Play click and a Pause click. The last test steps _evolution directly, with no timer.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Drives the window's own controls as a user would, on the Swing thread (under Xvfb where there is no display).
public class pendulum2mTest {
  private pendulum2m model;
  private pendulum2mView view;

  private static void onEdt(Runnable step) throws Throwable {
    // invokeAndWait wraps whatever the step throws in an InvocationTargetException; rethrowing its
    // cause lets JUnit report a failed assertion inside the step as that assertion.
    try { SwingUtilities.invokeAndWait(step); } catch (InvocationTargetException e) { throw e.getCause(); }
  }

  @Before public void start() throws Throwable {
    onEdt(() -> model = new pendulum2m()); // as main starts it
    view = model._view;
  }

  @After public void close() throws Throwable {
    // Pausing first stops the stepping, so no step runs after the frame is disposed.
    onEdt(() -> { model._pause(); ((JFrame) view.Frame).dispose(); });
  }

  private static void slide(JSlider slider, double fraction) { // the user moves the knob
    // Sets the knob to that fraction of its maximum position, and the slider passes the change on
    // to the model as a drag would.
    slider.setValue((int) Math.round(fraction * slider.getMaximum()));
  }

  private void play(long millis) throws Throwable {
    onEdt(() -> view.playpause.doClick());
    // Sleeping on the test thread leaves the event-dispatch thread free to run the simulation's
    // steps meanwhile.
    Thread.sleep(millis);
    onEdt(() -> view.playpause.doClick());
  }

  private int bluePixels() {
    BufferedImage image = new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    view.DrawingPanel.paint(image.getGraphics());
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      // Only pixels exactly equal to Color.blue are counted.
      for (int y = 0; y < image.getHeight(); y++) if (image.getRGB(x, y) == Color.blue.getRGB()) count++;
    }
    return count;
  }

  @Test public void startOpensTheWindowPausedAtThirtyDegrees() throws Throwable {
    onEdt(() -> {
      JFrame frame = (JFrame) view.Frame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertTrue(view.DrawingPanel.isShowing() && view.DrawingPanel.getWidth() > 0);
      assertEquals("Reset", view.reset.getText());
      assertEquals("Initialize", view.initialize.getText());
      assertEquals("Play", view.playpause.getText());
      assertEquals("show T", view.showTension.getText());
      assertTrue(view.Sliderm1.isShowing() && view.Slidercta1.isShowing() && view.Sliderg.isShowing());
      assertTrue(model._simulation.isPaused());
      // At 30 degrees with length 10, particle 1 sits at x = -10 + 5 = -5 and y = 5 - 8.66 ≈
      // -3.66, and particle 2 sits at x = 15.
      assertEquals(-10 + 10 * Math.sin(Math.PI / 6), view.Particle1.x, 1e-9);
      assertEquals(10 + 10 * Math.sin(Math.PI / 6), view.Particle2.x, 1e-9);
      assertEquals(5 - 10 * Math.cos(Math.PI / 6), view.Particle1.y, 1e-9);
    });
  }

  @Test public void playPauseSwingsBothPendulumsAlike() throws Throwable {
    onEdt(() -> view.playpause.doClick());
    Thread.sleep(500);
    onEdt(() -> {
      assertEquals("Pause", view.playpause.getText());
      // Both buttons are disabled while playing, so the reset click below changes nothing and t
      // keeps its value.
      assertFalse(view.reset.isEnabled() || view.initialize.isEnabled());
      double t = model.t;
      view.reset.doClick();
      assertEquals(t, model.t, 0);
      assertTrue(t > 0);
      // The angle has left its start value, 30 * a2c, yet the two pendulums, with different
      // masses, still have equal angles.
      assertNotEquals(30 * model.a2c, model.cta1, 1e-6);
      assertNotEquals(model.m1, model.m2, 0);
      assertEquals(model.cta1, model.cta2, 0);
      view.playpause.doClick();
      assertEquals("Play", view.playpause.getText());
      assertTrue(model._simulation.isPaused() && view.reset.isEnabled());
    });
  }

  @Test public void resetBringsBackTheInitialState() throws Throwable {
    onEdt(() -> { slide(view.Sliderm1, 0.75); slide(view.Slidercta1, 0.25); slide(view.Sliderg, 0.5); });
    play(200);
    onEdt(() -> {
      view.reset.doClick();
      assertEquals(2, model.m1, 0);
      assertEquals(30, model.cta1a, 0);
      assertEquals(9.8, model.g, 0);
      assertEquals(0, model.t, 0);
      assertEquals(2, view.Sliderm1.getDoubleValue(), 0);
      assertTrue(model._simulation.isPaused());
    });
  }

  @Test public void initializeRestartsAtTheAngleKeepingMassAndG() throws Throwable {
    onEdt(() -> { slide(view.Sliderm1, 1); slide(view.Sliderg, 0.5); });
    play(200);
    onEdt(() -> {
      assertTrue(model.t > 0);
      view.initialize.doClick();
      assertEquals(0, model.t, 0);
      // Initialize restarts the angles, the speeds and t, but keeps the mass 5 and the g 250 that
      // the sliders set.
      assertEquals(30 * model.a2c, model.cta1, 1e-12);
      assertEquals(30 * model.a2c, model.cta2, 1e-12);
      assertEquals(0, Math.abs(model.omega1) + Math.abs(model.omega2), 0);
      assertEquals(5, model.m1, 0);
      assertEquals(250, model.g, 0);
    });
  }

  @Test public void massSliderSnapsToWholeMassesAndScalesTheTension() throws Throwable {
    onEdt(() -> {
      // A mass of 5 at fraction 1 and 2.6 at fraction 0.4 make the range 1 to 5, and 2.6 snaps to
      // the whole mass 3.
      slide(view.Sliderm1, 0.4); // 2.6
      assertEquals(3, model.m1, 0);
      assertEquals(3, view.Sliderm1.getDoubleValue(), 0);
      // Size grows with the cube root of the mass, and at rest T1 = m1 g cos(angle) = 3 × 9.8 ×
      // 0.866 ≈ 25.46, so the two tensions share the masses' ratio.
      assertEquals(1.5 * Math.cbrt(3), model.size1, 1e-12);
      assertEquals(3 * 9.8 * Math.cos(Math.PI / 6), model.T1, 1e-9);
      assertEquals(model.m1 / model.m2, model.T1 / model.T2, 1e-12);
    });
  }

  @Test public void angleSliderSnapsAndPutsBothAtRest() throws Throwable {
    play(200);
    onEdt(() -> {
      slide(view.Slidercta1, 0.7); // 42 degrees
      double cta = 40 * Math.PI / 180;
      // 42 snaps to the nearest tick, 40, and the swing that play started is stopped.
      assertEquals(40, model.cta1a, 1e-12);
      assertEquals(cta, model.cta1, 1e-12);
      assertEquals(cta, model.cta2, 1e-12);
      assertEquals(0, Math.abs(model.omega1) + Math.abs(model.omega2), 0);
      assertEquals(-10 + 10 * Math.sin(cta), model.x1, 1e-9);
      assertEquals(5 - 10 * Math.cos(cta), model.y1, 1e-9);
    });
  }

  @Test public void gSliderSetsGAndTheFrequency() throws Throwable {
    onEdt(() -> {
      slide(view.Sliderg, 0.5);
      assertEquals(250, model.g, 1e-12);
      // 5 is sqrt(250 / 10), where 10 is the length the position checks use.
      assertEquals(5, model.omega, 1e-12);
    });
  }

  @Test public void tensionArrowsAreDrawnOnlyWhileShowTIsChecked() throws Throwable {
    onEdt(() -> {
      assertEquals(0, bluePixels());
      view.showTension.doClick();
      assertTrue(bluePixels() > 0);
      view.showTension.doClick();
      assertEquals(0, bluePixels());
    });
  }

  @Test public void evolutionKeepsThePeriodAndTheEnergy() {
    // The swing is a small 5-degree one, stepped by hand with no timer, where the period 2π√(L/g)
    // holds.
    model.cta1a = 5;
    model._initialization();
    double period = 2 * Math.PI * Math.sqrt(model.L / model.g), energy = model.g * model.L * (1 - Math.cos(model.cta1));
    double[] crossings = new double[2];
    int n = 0;
    while (model.t < period) {
      double before = model.cta1;
      model._evolution();
      // A sign change of cta1 is a pass through the bottom, timed by interpolating within the
      // step: before = 0.01 and after = -0.03 put it dt/4 into the step.
      if ((before > 0) != (model.cta1 > 0)) crossings[n++] = model.t - model.dt + model.dt * before / (before - model.cta1);
      double now = model.L * model.L * model.omega1 * model.omega1 / 2 + model.g * model.L * (1 - Math.cos(model.cta1));
      // Energy per unit mass must stay within 0.1% of its starting value at every step.
      assertEquals(energy, now, energy * 1e-3);
    }
    assertEquals(2, n);
    // The two crossings lie half a period apart, so twice their gap must match the period within
    // 1%.
    assertEquals(period, 2 * (crossings[1] - crossings[0]), period * 0.01);
  }
}
