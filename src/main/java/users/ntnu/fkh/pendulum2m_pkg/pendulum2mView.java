/*
 * Links a simulation model to a Swing window that shows two particles, each with a segment
 * anchored at (xc1, yc) or (xc2, yc), velocity and optional tension arrows, sliders for m1, cta1a
 * and g, and play, reset and initialize buttons. Values flow both ways by name: propagateValues
 * copies public model fields into the control's variables with setValue, and read(name) copies one
 * edited variable back into the matching model field. A per-variable boolean flag gates the first
 * direction: blockVariable clears it, while read(name) and reset() set it again. The constructor
 * must run in order: reset the model, build the elements on the Swing event thread, then register
 * listeners.
 */
package users.ntnu.fkh.pendulum2m_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Each model variable appears in six places here: its flag, its addListener call, and one branch
 * each in read(String), propagateValues, blockVariable and reset(). Adding or renaming a variable
 * means editing all six, and its name must match the model field and the strings used in
 * createControl.
 */
class pendulum2mView extends EjsControl implements View {
  /**
   * Kept so propagateValues can ask for the play and pause state on each pass.
   */
  private pendulum2mSimulation _simulation = null;
  /**
   * Set once in the constructor from the simulation's model; read and propagateValues reach its
   * public fields directly through it.
   */
  private pendulum2m _model=null;


// ---------------------------
// Variable declarations
// ---------------------------

  public Component Frame;
  /**
   * Each element field stays null until createControl assigns it from the created element's
   * getObject, so none can be used earlier in the constructor.
   */
  public javax.swing.JPanel Panel;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderm1;
  public org.colos.ejs.library.control.swing.JSliderDouble Slidercta1;
  public javax.swing.JPanel Panel2;
  public javax.swing.JButton reset;
  public javax.swing.JButton initialize;
  public javax.swing.JButton playpause;
  public javax.swing.JCheckBox showTension;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  /**
   * The arrows and particles here belong to DrawingPanel, which createControl sets as their
   * parent; their positions and sizes follow model variables rather than fixed values.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowLine1;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle1;
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowLine2;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle2;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowv1;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowv2;
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowT1;
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowT2;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderg;

  /**
   * One flag per model variable, all starting true. While a flag is false, propagateValues leaves
   * that view variable as it is, so a value the user is editing is not overwritten from the model.
   */
  private boolean __range_canBeChanged__=true, __xmin_canBeChanged__=true,
                  __xmax_canBeChanged__=true, __ymin_canBeChanged__=true,
                  __ymax_canBeChanged__=true, __t_canBeChanged__=true,
                  __dt_canBeChanged__=true, __size_canBeChanged__=true,
                  __size2_canBeChanged__=true, __stroke_canBeChanged__=true,
                  __L_canBeChanged__=true, __pi_canBeChanged__=true,
                  __xc_canBeChanged__=true, __yc_canBeChanged__=true,
                  __m1_canBeChanged__=true, __m2_canBeChanged__=true,
                  __size1_canBeChanged__=true, __g_canBeChanged__=true,
                  __d_canBeChanged__=true, __omega_canBeChanged__=true,
                  __xc1_canBeChanged__=true, __cta1_canBeChanged__=true,
                  __omega1_canBeChanged__=true, __x1_canBeChanged__=true,
                  __y1_canBeChanged__=true, __vx1_canBeChanged__=true,
                  __vy1_canBeChanged__=true, __cta1a_canBeChanged__=true,
                  __a2c_canBeChanged__=true, __T1_canBeChanged__=true,
                  __xc2_canBeChanged__=true, __cta2_canBeChanged__=true,
                  __omega2_canBeChanged__=true, __x2_canBeChanged__=true,
                  __y2_canBeChanged__=true, __vx2_canBeChanged__=true,
                  __vy2_canBeChanged__=true, __T2_canBeChanged__=true,
                  __l_play_canBeChanged__=true, __l_pause_canBeChanged__=true,
                  __l_reset_canBeChanged__=true, __l_init_canBeChanged__=true,
                  __label_canBeChanged__=true, __l_step_canBeChanged__=true,
                  __showT_canBeChanged__=true
  ;

// --------------------------
// Constructor
// --------------------------

  public pendulum2mView(pendulum2mSimulation _simulation, String  _name, Frame  _frame) {
    // The superclass gets the same simulation, name and frame before any element or target is
    // added.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (pendulum2m) _simulation.getModel();
    // Gives the model a back reference to this view, so model code can reach the elements.
    _model._view = this;
    // Registers both objects under the names that begin the action strings in createControl, such
    // as "_model._method_for_reset_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel(); // Previous resetting of model
    // Calls the inherited initialize(), not the JButton field with the same name.
    initialize();
    // Propagation to the simulation is off while the elements are built and given their first
    // values, and switched back on once the second update has run.
    setUpdateSimulation(false);
    // When the program is not started with a "jnlp.codebase" property the lookup gives null, the
    // URL constructor throws, and the exception is dropped, so the codebase is left unset.
    try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception _exc) { }
    update(); // computes values
              // Creates panel
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else  {
      // invokeAndWait throws an Error when called on the event dispatch thread itself, which is
      // why the thread is checked first and createControl is called directly there.
      try {
        // Blocks until createControl has finished, so the code after it sees every element
        // created.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException _exc) {
         // Only the stack trace is printed; construction goes on with whatever elements were
         // created.
         _exc.printStackTrace();
      } catch(InterruptedException _exc) {
         _exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Runs again now that the elements exist, so their variables get the model's current values.
    update();
    setUpdateSimulation(true);
    // Listeners are added only after the elements exist and propagation is back on; the names and
    // order match the flag list.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("size");
    addListener("size2");
    addListener("stroke");
    addListener("L");
    addListener("pi");
    addListener("xc");
    addListener("yc");
    addListener("m1");
    addListener("m2");
    addListener("size1");
    addListener("g");
    addListener("d");
    addListener("omega");
    addListener("xc1");
    addListener("cta1");
    addListener("omega1");
    addListener("x1");
    addListener("y1");
    addListener("vx1");
    addListener("vy1");
    addListener("cta1a");
    addListener("a2c");
    addListener("T1");
    addListener("xc2");
    addListener("cta2");
    addListener("omega2");
    addListener("x2");
    addListener("y2");
    addListener("vx2");
    addListener("vy2");
    addListener("T2");
    addListener("l_play");
    addListener("l_pause");
    addListener("l_reset");
    addListener("l_init");
    addListener("label");
    addListener("l_step");
    addListener("showT");
  }

  /**
   * With an empty body nothing is copied in bulk; model fields change only through read(String),
   * one variable at a time.
   */
  public void read() {      // Gets variables values from the view
  }

  /**
   * Each branch compares the whole name, so at most one matches and an unknown name changes
   * nothing. Setting the flag to true unblocks the variable again: after blockVariable("g") and
   * then read("g"), the new slider value is in _model.g and the next propagateValues sends g back
   * to the view.
   */
  public void read(String  _p) {      // Copies the value of the given variable from the view into the model
    // Numbers use getDouble; the getter must match the field type, as the string labels and showT
    // below show.
    if("range".equals(_p)) { _model.range=getDouble("range"); __range_canBeChanged__=true; }
    if("xmin".equals(_p)) { _model.xmin=getDouble("xmin"); __xmin_canBeChanged__=true; }
    if("xmax".equals(_p)) { _model.xmax=getDouble("xmax"); __xmax_canBeChanged__=true; }
    if("ymin".equals(_p)) { _model.ymin=getDouble("ymin"); __ymin_canBeChanged__=true; }
    if("ymax".equals(_p)) { _model.ymax=getDouble("ymax"); __ymax_canBeChanged__=true; }
    if("t".equals(_p)) { _model.t=getDouble("t"); __t_canBeChanged__=true; }
    if("dt".equals(_p)) { _model.dt=getDouble("dt"); __dt_canBeChanged__=true; }
    if("size".equals(_p)) { _model.size=getDouble("size"); __size_canBeChanged__=true; }
    if("size2".equals(_p)) { _model.size2=getDouble("size2"); __size2_canBeChanged__=true; }
    if("stroke".equals(_p)) { _model.stroke=getDouble("stroke"); __stroke_canBeChanged__=true; }
    if("L".equals(_p)) { _model.L=getDouble("L"); __L_canBeChanged__=true; }
    if("pi".equals(_p)) { _model.pi=getDouble("pi"); __pi_canBeChanged__=true; }
    if("xc".equals(_p)) { _model.xc=getDouble("xc"); __xc_canBeChanged__=true; }
    if("yc".equals(_p)) { _model.yc=getDouble("yc"); __yc_canBeChanged__=true; }
    if("m1".equals(_p)) { _model.m1=getDouble("m1"); __m1_canBeChanged__=true; }
    if("m2".equals(_p)) { _model.m2=getDouble("m2"); __m2_canBeChanged__=true; }
    if("size1".equals(_p)) { _model.size1=getDouble("size1"); __size1_canBeChanged__=true; }
    if("g".equals(_p)) { _model.g=getDouble("g"); __g_canBeChanged__=true; }
    if("d".equals(_p)) { _model.d=getDouble("d"); __d_canBeChanged__=true; }
    if("omega".equals(_p)) { _model.omega=getDouble("omega"); __omega_canBeChanged__=true; }
    if("xc1".equals(_p)) { _model.xc1=getDouble("xc1"); __xc1_canBeChanged__=true; }
    if("cta1".equals(_p)) { _model.cta1=getDouble("cta1"); __cta1_canBeChanged__=true; }
    if("omega1".equals(_p)) { _model.omega1=getDouble("omega1"); __omega1_canBeChanged__=true; }
    if("x1".equals(_p)) { _model.x1=getDouble("x1"); __x1_canBeChanged__=true; }
    if("y1".equals(_p)) { _model.y1=getDouble("y1"); __y1_canBeChanged__=true; }
    if("vx1".equals(_p)) { _model.vx1=getDouble("vx1"); __vx1_canBeChanged__=true; }
    if("vy1".equals(_p)) { _model.vy1=getDouble("vy1"); __vy1_canBeChanged__=true; }
    if("cta1a".equals(_p)) { _model.cta1a=getDouble("cta1a"); __cta1a_canBeChanged__=true; }
    if("a2c".equals(_p)) { _model.a2c=getDouble("a2c"); __a2c_canBeChanged__=true; }
    if("T1".equals(_p)) { _model.T1=getDouble("T1"); __T1_canBeChanged__=true; }
    if("xc2".equals(_p)) { _model.xc2=getDouble("xc2"); __xc2_canBeChanged__=true; }
    if("cta2".equals(_p)) { _model.cta2=getDouble("cta2"); __cta2_canBeChanged__=true; }
    if("omega2".equals(_p)) { _model.omega2=getDouble("omega2"); __omega2_canBeChanged__=true; }
    if("x2".equals(_p)) { _model.x2=getDouble("x2"); __x2_canBeChanged__=true; }
    if("y2".equals(_p)) { _model.y2=getDouble("y2"); __y2_canBeChanged__=true; }
    if("vx2".equals(_p)) { _model.vx2=getDouble("vx2"); __vx2_canBeChanged__=true; }
    if("vy2".equals(_p)) { _model.vy2=getDouble("vy2"); __vy2_canBeChanged__=true; }
    if("T2".equals(_p)) { _model.T2=getDouble("T2"); __T2_canBeChanged__=true; }
    // The button texts and the play button label are strings, so they are read with getString.
    if("l_play".equals(_p)) { _model.l_play=getString("l_play"); __l_play_canBeChanged__=true; }
    if("l_pause".equals(_p)) { _model.l_pause=getString("l_pause"); __l_pause_canBeChanged__=true; }
    if("l_reset".equals(_p)) { _model.l_reset=getString("l_reset"); __l_reset_canBeChanged__=true; }
    if("l_init".equals(_p)) { _model.l_init=getString("l_init"); __l_init_canBeChanged__=true; }
    if("label".equals(_p)) { _model.label=getString("label"); __label_canBeChanged__=true; }
    if("l_step".equals(_p)) { _model.l_step=getString("l_step"); __l_step_canBeChanged__=true; }
    // Bound to the showTension check box, so ticking it writes true here.
    if("showT".equals(_p)) { _model.showT=getBoolean("showT"); __showT_canBeChanged__=true; }
  }

  /**
   * Sends every unblocked model value into the view; blocked ones keep whatever the view holds.
   */
  public void propagateValues() {      // Updates simulation variables and then all non fixed variables
    // These two are sent on every pass, with no flag; the reset and initialize buttons take their
    // enabled state from _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: if blockVariable("range") ran and read("range") has not since, this line is skipped
    // and the view's range stays as it is.
    if(__range_canBeChanged__) { setValue("range",_model.range); }
    if(__xmin_canBeChanged__) { setValue("xmin",_model.xmin); }
    if(__xmax_canBeChanged__) { setValue("xmax",_model.xmax); }
    if(__ymin_canBeChanged__) { setValue("ymin",_model.ymin); }
    if(__ymax_canBeChanged__) { setValue("ymax",_model.ymax); }
    if(__t_canBeChanged__) { setValue("t",_model.t); }
    if(__dt_canBeChanged__) { setValue("dt",_model.dt); }
    if(__size_canBeChanged__) { setValue("size",_model.size); }
    if(__size2_canBeChanged__) { setValue("size2",_model.size2); }
    if(__stroke_canBeChanged__) { setValue("stroke",_model.stroke); }
    if(__L_canBeChanged__) { setValue("L",_model.L); }
    if(__pi_canBeChanged__) { setValue("pi",_model.pi); }
    if(__xc_canBeChanged__) { setValue("xc",_model.xc); }
    if(__yc_canBeChanged__) { setValue("yc",_model.yc); }
    if(__m1_canBeChanged__) { setValue("m1",_model.m1); }
    if(__m2_canBeChanged__) { setValue("m2",_model.m2); }
    if(__size1_canBeChanged__) { setValue("size1",_model.size1); }
    if(__g_canBeChanged__) { setValue("g",_model.g); }
    if(__d_canBeChanged__) { setValue("d",_model.d); }
    if(__omega_canBeChanged__) { setValue("omega",_model.omega); }
    if(__xc1_canBeChanged__) { setValue("xc1",_model.xc1); }
    if(__cta1_canBeChanged__) { setValue("cta1",_model.cta1); }
    if(__omega1_canBeChanged__) { setValue("omega1",_model.omega1); }
    if(__x1_canBeChanged__) { setValue("x1",_model.x1); }
    if(__y1_canBeChanged__) { setValue("y1",_model.y1); }
    if(__vx1_canBeChanged__) { setValue("vx1",_model.vx1); }
    if(__vy1_canBeChanged__) { setValue("vy1",_model.vy1); }
    if(__cta1a_canBeChanged__) { setValue("cta1a",_model.cta1a); }
    if(__a2c_canBeChanged__) { setValue("a2c",_model.a2c); }
    if(__T1_canBeChanged__) { setValue("T1",_model.T1); }
    if(__xc2_canBeChanged__) { setValue("xc2",_model.xc2); }
    if(__cta2_canBeChanged__) { setValue("cta2",_model.cta2); }
    if(__omega2_canBeChanged__) { setValue("omega2",_model.omega2); }
    if(__x2_canBeChanged__) { setValue("x2",_model.x2); }
    if(__y2_canBeChanged__) { setValue("y2",_model.y2); }
    if(__vx2_canBeChanged__) { setValue("vx2",_model.vx2); }
    if(__vy2_canBeChanged__) { setValue("vy2",_model.vy2); }
    if(__T2_canBeChanged__) { setValue("T2",_model.T2); }
    if(__l_play_canBeChanged__) { setValue("l_play",_model.l_play); }
    if(__l_pause_canBeChanged__) { setValue("l_pause",_model.l_pause); }
    if(__l_reset_canBeChanged__) { setValue("l_reset",_model.l_reset); }
    if(__l_init_canBeChanged__) { setValue("l_init",_model.l_init); }
    if(__label_canBeChanged__) { setValue("label",_model.label); }
    if(__l_step_canBeChanged__) { setValue("l_step",_model.l_step); }
    if(__showT_canBeChanged__) { setValue("showT",_model.showT); }
  }

  /**
   * Only clears a flag; the flag stays false until read with the same name or reset() sets it true
   * again. A name with no flag is ignored.
   */
  public void blockVariable(String  _name) { // Variables that cannot be changed
    if("range".equals(_name)) __range_canBeChanged__=false;
    if("xmin".equals(_name)) __xmin_canBeChanged__=false;
    if("xmax".equals(_name)) __xmax_canBeChanged__=false;
    if("ymin".equals(_name)) __ymin_canBeChanged__=false;
    if("ymax".equals(_name)) __ymax_canBeChanged__=false;
    if("t".equals(_name)) __t_canBeChanged__=false;
    if("dt".equals(_name)) __dt_canBeChanged__=false;
    if("size".equals(_name)) __size_canBeChanged__=false;
    if("size2".equals(_name)) __size2_canBeChanged__=false;
    if("stroke".equals(_name)) __stroke_canBeChanged__=false;
    if("L".equals(_name)) __L_canBeChanged__=false;
    if("pi".equals(_name)) __pi_canBeChanged__=false;
    if("xc".equals(_name)) __xc_canBeChanged__=false;
    if("yc".equals(_name)) __yc_canBeChanged__=false;
    if("m1".equals(_name)) __m1_canBeChanged__=false;
    if("m2".equals(_name)) __m2_canBeChanged__=false;
    if("size1".equals(_name)) __size1_canBeChanged__=false;
    if("g".equals(_name)) __g_canBeChanged__=false;
    if("d".equals(_name)) __d_canBeChanged__=false;
    if("omega".equals(_name)) __omega_canBeChanged__=false;
    if("xc1".equals(_name)) __xc1_canBeChanged__=false;
    if("cta1".equals(_name)) __cta1_canBeChanged__=false;
    if("omega1".equals(_name)) __omega1_canBeChanged__=false;
    if("x1".equals(_name)) __x1_canBeChanged__=false;
    if("y1".equals(_name)) __y1_canBeChanged__=false;
    if("vx1".equals(_name)) __vx1_canBeChanged__=false;
    if("vy1".equals(_name)) __vy1_canBeChanged__=false;
    if("cta1a".equals(_name)) __cta1a_canBeChanged__=false;
    if("a2c".equals(_name)) __a2c_canBeChanged__=false;
    if("T1".equals(_name)) __T1_canBeChanged__=false;
    if("xc2".equals(_name)) __xc2_canBeChanged__=false;
    if("cta2".equals(_name)) __cta2_canBeChanged__=false;
    if("omega2".equals(_name)) __omega2_canBeChanged__=false;
    if("x2".equals(_name)) __x2_canBeChanged__=false;
    if("y2".equals(_name)) __y2_canBeChanged__=false;
    if("vx2".equals(_name)) __vx2_canBeChanged__=false;
    if("vy2".equals(_name)) __vy2_canBeChanged__=false;
    if("T2".equals(_name)) __T2_canBeChanged__=false;
    if("l_play".equals(_name)) __l_play_canBeChanged__=false;
    if("l_pause".equals(_name)) __l_pause_canBeChanged__=false;
    if("l_reset".equals(_name)) __l_reset_canBeChanged__=false;
    if("l_init".equals(_name)) __l_init_canBeChanged__=false;
    if("label".equals(_name)) __label_canBeChanged__=false;
    if("l_step".equals(_name)) __l_step_canBeChanged__=false;
    if("showT".equals(_name)) __showT_canBeChanged__=false;
  }

  /**
   * Elements are added in order because each "parent" names an earlier element: Frame before
   * Panel, Panel before the sliders and Panel2, Panel2 before the buttons, DrawingPanel before the
   * arrows and particles. Every element gets "updateAfterModelAction()" as its second action, and
   * getObject gives the underlying Swing or drawing object stored in each field.
   */
  private void createControl() {    // Builds the control part of the view:
                            // It creates all the necessary elements and sets their properties.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");    Frame=(Component)  addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","25,37").setProperty("size","575,550").getObject();
    // Sits at the south edge of Frame and lines up its children in a horizontal box.
    Panel=(javax.swing.JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","hbox").getObject();
    // Edits m1 between 1.0 and 5.0; 5 ticks across that range, counted with both ends, fall at 1,
    // 2, 3, 4 and 5.
    Sliderm1=(org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderm1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","m1").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format","m1=0.0").setProperty("ticks","5").setProperty("closest","true").setProperty("dragaction","_model._method_for_Sliderm1_dragaction()").getObject();
    // Bound to cta1a, not cta1. Its range is 0 to 60, and 13 ticks counted with both ends fall
    // every 5 units.
    Slidercta1=(org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Slidercta1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","cta1a").setProperty("minimum","0.0").setProperty("maximum","60.0").setProperty("format","cta1=0.0").setProperty("ticks","13").setProperty("closest","true").setProperty("dragaction","_model._method_for_Slidercta1_dragaction()").getObject();
    // A grid with two columns, so the four controls added below take two rows.
    Panel2=(javax.swing.JPanel) addElement(new ControlPanel(),"Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("layout","grid:0,2,0,0").getObject();
    // Its label comes from the l_reset variable and it is enabled only while _isPaused is true;
    // initialize below follows the same rule with l_init.
    reset=(javax.swing.JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("text","%l_reset%").setProperty("enabled","_isPaused").setProperty("action","_model._method_for_reset_action()").getObject();
    initialize=(javax.swing.JButton) addElement(new ControlButton(),"initialize").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("text","%l_init%").setProperty("enabled","_isPaused").setProperty("action","_model._method_for_initialize_action()").getObject();
    // Always enabled, unlike reset and initialize, and its text follows the label variable.
    playpause=(javax.swing.JButton) addElement(new ControlButton(),"playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("text","%label%").setProperty("enabled","true").setProperty("action","_model._method_for_playpause_action()").getObject();
    // Writes showT, which also drives the "visible" property of ArrowT1 and ArrowT2, so the check
    // box shows and hides the tension arrows.
    showTension=(javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showTension").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","showT").setProperty("text","show T").getObject();
    // Autoscale is off, so the visible area is set only by the xmin, xmax, ymin and ymax
    // variables; "square" is also set.
    DrawingPanel=(org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
    // A segment drawn from (xc1, yc) whose components come from two model methods. With enabled
    // false it is not meant to be dragged.
    ArrowLine1=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowLine1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xc1").setProperty("y","yc").setProperty("sizex","%_model._method_for_ArrowLine1_sizex()%").setProperty("sizey","%_model._method_for_ArrowLine1_sizey()%").setProperty("enabled","false").setProperty("style","SEGMENT").getObject();
    // Placed at (x1, y1) and sized by size1 in both directions; enabled true, unlike the arrows.
    Particle1=(org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Particle1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","size1").setProperty("sizey","size1").setProperty("enabled","true").setProperty("color","lightGray").getObject();
    ArrowLine2=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowLine2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xc2").setProperty("y","yc").setProperty("sizex","%_model._method_for_ArrowLine2_sizex()%").setProperty("sizey","%_model._method_for_ArrowLine2_sizey()%").setProperty("enabled","false").setProperty("style","SEGMENT").getObject();
    // Uses the size variable, not size1, so the two particles can be drawn at different sizes.
    Particle2=(org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","size").setProperty("sizey","size").setProperty("enabled","true").setProperty("color","lightGray").getObject();
    // Starts at the first particle and takes its components straight from vx1 and vy1, so its
    // length follows the velocity values directly.
    Arrowv1=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Arrowv1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","vx1").setProperty("sizey","vy1").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").getObject();
    Arrowv2=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Arrowv2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","vx2").setProperty("sizey","vy2").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").getObject();
    // Starts at the first particle, takes its components from model methods, and is shown only
    // while showT is true.
    ArrowT1=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowT1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","%_model._method_for_ArrowT1_sizex()%").setProperty("sizey","%_model._method_for_ArrowT1_sizey()%").setProperty("visible","showT").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
    ArrowT2=(org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowT2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","%_model._method_for_ArrowT2_sizex()%").setProperty("sizey","%_model._method_for_ArrowT2_sizey()%").setProperty("visible","showT").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
    // Edits g between 0 and 500 on the east edge of Frame, with vertical orientation.
    Sliderg=(org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Frame").setProperty("variable","g").setProperty("minimum","0.0").setProperty("maximum","500").setProperty("orientation","VERTICAL").getObject();
  }

  /**
   * Re-applies only the fixed properties; those bound to variables, such as positions and sizes,
   * are left to later propagation. Elements with no fixed properties are just looked up.
   */
  public void reset() { // Reset the view elements
    getElement("Frame").setProperty("title","Frame").setProperty("visible","true");
    getElement("Panel");
    // Same values as in createControl, so a reset restores the slider's range, format and ticks.
    getElement("Sliderm1").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format","m1=0.0").setProperty("ticks","5").setProperty("closest","true");
    getElement("Slidercta1").setProperty("minimum","0.0").setProperty("maximum","60.0").setProperty("format","cta1=0.0").setProperty("ticks","13").setProperty("closest","true");
    getElement("Panel2");
    getElement("reset");
    getElement("initialize");
    getElement("playpause").setProperty("enabled","true");
    getElement("showTension").setProperty("text","show T");
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    // Visibility of ArrowT1 and ArrowT2 is not set here because it follows showT.
    getElement("ArrowLine1").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("Particle1").setProperty("enabled","true").setProperty("color","lightGray");
    getElement("ArrowLine2").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("Particle2").setProperty("enabled","true").setProperty("color","lightGray");
    getElement("Arrowv1").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red");
    getElement("Arrowv2").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red");
    getElement("ArrowT1").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue");
    getElement("ArrowT2").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue");
    getElement("Sliderg").setProperty("minimum","0.0").setProperty("maximum","500").setProperty("orientation","VERTICAL");
    // Every flag is set true again, which undoes every earlier blockVariable before the superclass
    // reset runs.
    __range_canBeChanged__=true; __xmin_canBeChanged__=true; __xmax_canBeChanged__=true;
    __ymin_canBeChanged__=true; __ymax_canBeChanged__=true; __t_canBeChanged__=true;
    __dt_canBeChanged__=true; __size_canBeChanged__=true; __size2_canBeChanged__=true;
    __stroke_canBeChanged__=true; __L_canBeChanged__=true; __pi_canBeChanged__=true;
    __xc_canBeChanged__=true; __yc_canBeChanged__=true; __m1_canBeChanged__=true;
    __m2_canBeChanged__=true; __size1_canBeChanged__=true; __g_canBeChanged__=true;
    __d_canBeChanged__=true; __omega_canBeChanged__=true; __xc1_canBeChanged__=true;
    __cta1_canBeChanged__=true; __omega1_canBeChanged__=true; __x1_canBeChanged__=true;
    __y1_canBeChanged__=true; __vx1_canBeChanged__=true; __vy1_canBeChanged__=true;
    __cta1a_canBeChanged__=true; __a2c_canBeChanged__=true; __T1_canBeChanged__=true;
    __xc2_canBeChanged__=true; __cta2_canBeChanged__=true; __omega2_canBeChanged__=true;
    __x2_canBeChanged__=true; __y2_canBeChanged__=true; __vx2_canBeChanged__=true;
    __vy2_canBeChanged__=true; __T2_canBeChanged__=true; __l_play_canBeChanged__=true;
    __l_pause_canBeChanged__=true; __l_reset_canBeChanged__=true; __l_init_canBeChanged__=true;
    __label_canBeChanged__=true; __l_step_canBeChanged__=true; __showT_canBeChanged__=true;
    // Runs last, after the elements' fixed properties and all flags have been restored.
    super.reset();
  }

}
