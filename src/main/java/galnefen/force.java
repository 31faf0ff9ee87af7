/*
 * Models one particle moving along a line under a force read from the view's fun1 element, on top
 * of the EJS library's Model base class. The constructor builds a forceSimulation around this
 * model and takes its forceView. The phase hooks _resetModel, _initializeModel, _stepModel and
 * _updateModel hold the setup, stepping and constraint logic. Position, velocity and time live in
 * the public fields x, v and t, and the inner ODE copies them into its state array before each
 * step and back out after it. _initialization2 samples the force on a grid and integrates it into
 * a potential curve for two plot traces. Small methods give plot bounds and reinitialize after
 * user edits.
 */
package galnefen;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

public class force extends Model {

        // ************** Fields for internal use **********************

	public forceSimulation _simulation= null;
	public forceView       _view      = null;
	public force         _model     = this;
        /**
         * Per-class sets of localized HTML page descriptors, keyed by class name and shared by all
         * instances; only _addHtmlPageInfo adds to it.
         */
        private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap= new HashMap<String,Set<HtmlPageInfo>>();

        static {
        	__translatorUtil = new TranslatorUtil();
        }

        public static void _addHtmlPageInfo(final String className,final String lang,final String url,final String title) {
        	Set<HtmlPageInfo> fSet= __htmlPagesMap.get(className);
        	if (fSet==null) {
        		fSet= new HashSet<HtmlPageInfo>();
        		__htmlPagesMap.put(className,fSet);
        	}
        	LocaleItem localeItem= LocaleItem.getLocaleItem(lang);
        	// A language that getLocaleItem cannot resolve (null) is silently dropped rather than
        	// stored.
        	if (localeItem!=null)
        	    fSet.add(new HtmlPageInfo(localeItem,url,title));
        }

        /**
         * Returns at once on an exact locale match; otherwise falls back to a page flagged as
         * default, or null when the class has no pages or no default. HashSet order is
         * unspecified, so if several defaults exist, whichever is seen last wins.
         */
        public static HtmlPageInfo _getHtmlPageClassInfo(final String className,final LocaleItem locale) {
        	Set<HtmlPageInfo> set= __htmlPagesMap.get(className);
        	if (set==null)
        		return null;
                HtmlPageInfo defaultPage=null;
                for(HtmlPageInfo page: set) {
                    if (page.getLocaleItem().isDefaultItem())
                        defaultPage=page;
                    if (page.getLocaleItem().equals(locale))
                        return page;
                }
                return defaultPage;
        }
        
        public HtmlPageInfo _getHtmlPageInfo(final String className,final LocaleItem locale) {
            return _getHtmlPageClassInfo(className,locale);
        }
        

	public static String _getEjsModel() { return "/force.ejs"; }
	public static String _getModelDirectory() { return ""; }
	/**
	 * Applet area of 800 by 323 pixels.
	 */
	public static Dimension _getEjsAppletDimension() { return new Dimension(800, 323); }

	public static Set<String> _getEjsResources() {
			return new HashSet<String>();
	}

	/*  ***************** General utility methods ******************* */

	public static boolean _common_initialization(String[] args) {
      String theLookAndFeel =null;
      boolean decorateWindows=true;
	if (args!=null) {
        	for (int i=0; i<args.length; i++) {
                    if (args[i].equals("-_lookAndFeel")) {
                        // Consumes the following argument as the look-and-feel name and skips past
                        // it.
                        theLookAndFeel = args[++i];
                    }
                    else if (args[i].equals("-_decorateWindows")) {
                        // Decoration is already on by default, so this flag only matters when it
                        // comes after a -_doNotDecorateWindows; the last flag given wins.
                        decorateWindows = true;
                    }
                    else if (args[i].equals("-_doNotDecorateWindows")) {
                        decorateWindows = false;
                    }
        	}
    	}
    	
    	    // The decoration choice is only applied together with an explicit look-and-feel.
    	    if (theLookAndFeel!=null)
      		OSPRuntime.setLookAndFeel(decorateWindows,theLookAndFeel);
      		
	      ResourceLoader.addSearchPath(".");
		
	      boolean error          = false;
		  boolean searchConfig   = false;
	      try { // launcher ?
    		// Launcher mode only when the property is exactly "true"; a refused property read is
    		// ignored.
    		if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		  } catch (Exception exc) { } // Ignore 
	      try { // EJS ?
		if (System.getProperty("osp_ejs")!=null) {
			searchConfig=true;
			Simulation.setPathToLibrary("C:/EJS_4.3.7/bin/config/");
		}
	      } catch (Exception exc) { searchConfig=false; }
	      	      	      	      
	      try { // User defined screen ?
		// A missing screen property makes parseInt(null) throw NumberFormatException, as does a
		// non-numeric value; either way the default screen is kept.
		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	      } catch (Exception exc) { } // Ignore

	      // The library path ends up set on both branches, either inside the osp_ejs check or
	      // here.
	      if (!searchConfig) Simulation.setPathToLibrary("C:/EJS_4.3.7/bin/config/");

	      return !error;
	}

        public static void main(String[] theArguments) {
	   if (!_common_initialization(theArguments)) {
           	if (!OSPRuntime.isLauncherMode())
                    System.exit(-1); // do not exit in launcher mode
                return;
           }
	   	// The constructor does all the work; the instance is not kept.
	   	new force (theArguments);
        }

	public static JComponent getModelPane(String[] theArguments,JFrame frame) {
		if (!_common_initialization(theArguments))
			return null;
		// Builds the model against the caller's frame with "drawingFrame" as the window name and
		// hands back that view component, so it can be embedded elsewhere.
		return (JComponent) new force("drawingFrame",frame,null,null,theArguments,true)._getView().getComponent("drawingFrame");
	}


	/*  ***************** Constructor methods ******************* */

	public force() { this(null,null,null,null,null,false); }

	public force(String[] theArguments) {this(null,null,null,null,theArguments,true); }

	public force(String window, Frame parent, URL codeBase, LauncherApplet applet, String[] theArguments, boolean useExternalFrame) {
	  // Windows stay hidden while the simulation is built and arguments are processed, and are
	  // released again at the end of the constructor.
	  ControlWindow.setKeepHidden(true);

	  __theArguments = theArguments;
	  __theApplet = applet;

          NumberFormat format = NumberFormat.getInstance ();
          if (format instanceof DecimalFormat) {
		((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
          }


	  // The simulation receives this model and produces the view, so _view can only be read after
	  // this line.
	  _simulation = new forceSimulation(this, window,parent,codeBase, useExternalFrame);

	  _view  = (forceView) _simulation.getView();
	  _simulation.processArguments(theArguments);
	  ControlWindow.setKeepHidden (false);
	}

        public String _getClassEjsModel() { return _getEjsModel(); }
        public Set<String> _getClassEjsResources() { return _getEjsResources(); }
        public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

        /**
         * One model step per display refresh.
         */
        public int _getPreferredStepsPerDisplay() {
            return 1;
        }

	/*  ***************** Model initialization ******************* */

	public void _resetModel() {
		_isEnabled_initialization1=true;
		_isEnabled_initialization2=true;
		_isEnabled_evolution1=true;
		_isEnabled_constraints1=true;
		k= 1.0;
		m= 1.0;
		x0= 0.0;
		v0= 0.0;
		x= x0;
		v= v0;
		dt= 0.05;
		t= 0.0;
		rmin= 0;
		rmax= 0;
		f1= "-5*x";
		xmin= -3.0;
		xmax= 3.0;
		n= 500;
		// One entry per interval between neighbouring samples, hence n-1; fn holds one force value
		// per sample.
		olok= new double [n-1];
		olmin= 0;
		olmax= 0;
		fn= new double [n];
		// A new ODE instance re-registers under "Evol Page" in _privateOdesList, and Hashtable.put
		// replaces the previous one.
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	public void _initializeSolvers() {
		for (EJSODE ejsode: _privateOdesList.values()) {
			ejsode.initializeSolver();
		}
	}

	/**
	 * Pages run in fixed order; __shouldBreak lets a page stop the remaining ones.
	 * _initialization1 must run before _initialization2 because it zeroes olmin and olmax, which
	 * the second page only widens. Solvers are initialized last so they pick up the fresh x, v and
	 * t.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1)
			_initialization1();

		if (__shouldBreak) return;
		if (_isEnabled_initialization2)
			_initialization2();

		if (__shouldBreak) return;
		_initializeSolvers();

	}	
	/**
	 * Both reset methods only set flags; the actual reinitialization happens on the next step.
	 */
	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}


	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}


	/*  ***************** Model evaluation ******************* */

	public void _stepModel() {
		__shouldBreak = false;
		// Stepping a disabled evolution page leaves x, v and t unchanged.
		if (_isEnabled_evolution1)
			_ODEi_evolution1.step();
	}

	public void _updateModel() {
		__shouldBreak = false;

		// Recomputes the acceleration from the position the step just produced.
		if (_isEnabled_constraints1)
			_constraints1();
		if (__shouldBreak) return;

	}

	/*  ***************** Model cleaning ******************* */

        public void _freeMemory() {
		// The arrays and ODE object are released, so _resetModel must recreate them before the
		// model can be stepped again.
		getSimulation().setEnded();
		olok = null;
fn = null;
                _ODEi_evolution1 = null;

                System.gc();
        }



	/*  ***************** ODE solvers ******************* */

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	
	// returns the solver
	public EJSODE _getODE(String odeName) {
		try {
			// Hashtable.get throws NullPointerException for a null name, which is turned into a
			// null result.
			return _privateOdesList.get(odeName);
		} catch (Exception exc) { return null; }
	}	
	

	public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
		try {
			// An unknown name gives a null ode, and the resulting exception is reported as a null
			// event solver.
			EJSODE ode = _privateOdesList.get(odeName);
			return ode.getEventSolver();
		} catch (Exception exc) { return null; }
	}	

	
	// sets the solver class
	public void _setSolverClass(String odeName,Class<?> solverClass) {
		try {
			EJSODE ode = _privateOdesList.get(odeName);
			ode.setSolverClass(solverClass);
		} catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); }
	}	

	// returns the solver class name
	public String _setSolverClass(String odeName,String solverName) {
		// Returns the fully qualified class chosen by the inner ODE's name matching, or null when
		// the name is null, unknown or unmatched.
		if (solverName==null) { System.err.println("Null solver class name!"); return null; }

		try {
			EJSODE ode = _privateOdesList.get(odeName);
			return ode.setSolverClass(solverName);
		} catch (Exception exc) { System.err.println("There is no ODE with this name "+odeName); return null; }
	}	



        /*  ***************** EJS Variables ******************* */

	public double k= 1.0;
	public double m= 1.0;
	public double x0= 0.0;
	public double v0= 0.0;
	public double x= x0;
	public double v= v0;
	public double dt= 0.05;
	public double t= 0.0;
	/**
	 * rmin and rmax are the extremes of the sampled force; both start from 0, so the range always
	 * contains zero.
	 */
	public double rmin= 0;
	public double rmax= 0;
	public String f1= "-5*x";
	public double xmin= -3.0;
	public double xmax= 3.0;
	/**
	 * n is the number of force samples and must be at least 2, since the grid step divides by n-1.
	 */
	public int n= 500;
	public double a;
	/**
	 * olok holds the sampled potential after it is shifted so its lowest value is 0; olmax then
	 * gives its height for plot bounds.
	 */
	public double[] olok;
	public double olmin= 0;
	public double olmax= 0;
	public double[] fn;

        /* ********* Flags for Pages enabled/disabled **************** */
    	private boolean _isEnabled_initialization1=true;
    	private boolean _isEnabled_initialization2=true;
    	private boolean _isEnabled_evolution1=true;
    	private boolean _isEnabled_constraints1=true;

    	/**
    	 * Current solver wrapper, replaced on each _resetModel and nulled by _freeMemory.
    	 */
    	private _ODE_evolution1 _ODEi_evolution1;

        /*  ***************** ODE Classes and methods ******************* */

	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double [] __state = null;
		private boolean __ignoreErrors=false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled      = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;

		/**
		 * Starts with the adaptive CashKarp45 solver and registers under the same page name that
		 * _setPageEnabled uses for the evolution page.
		 */
		_ODE_evolution1() {
			__solverClass = CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

               	public void setSolverClass(Class<?> theClass) {
			__solverClass = theClass;
			__instantiateSolver();
		}
		/**
		 * Matches lower-cased substrings in a fixed order, first match wins. For example
		 * "Euler-Richardson" contains "euler" and "rich" and gives rk.EulerRichardson, "RK4" falls
		 * through to the rk4 test, "Fehlberg78" contains "7" and gives rk.Fehlberg78, and
		 * "dopri853" contains "8" and gives rk.Dopri853.
		 */
		public String setSolverClass(String solverName) {
			String packageName="org.opensourcephysics.numerics.";
			String fullClassName;
			solverName = solverName.trim().toLowerCase();
			if (solverName.indexOf("euler")>=0) {
					if (solverName.indexOf("rich")>=0)
						fullClassName = packageName+"rk.EulerRichardson";
					else
						fullClassName = packageName+"rk.Euler";
			}
			else if (solverName.indexOf("verlet")>=0) {
					fullClassName = packageName+"symplectic.VelocityVerlet";
			}
			else if (solverName.indexOf("runge")>=0) {
					fullClassName = packageName+"rk.RK4";
			}
			else if (solverName.indexOf("rk4")>=0) {
					fullClassName = packageName+"rk.RK4";
			}
			else if (solverName.indexOf("boga")>=0) {
					fullClassName = packageName+"rk.BogackiShampine23";
			}
			else if (solverName.indexOf("cash")>=0) {
					fullClassName = packageName+"rk.CashKarp45";
			}

			else if (solverName.indexOf("fehl")>=0) {
					if (solverName.indexOf("7")>=0)
						fullClassName = packageName+"rk.Fehlberg78";
					else
						fullClassName = packageName+"rk.Fehlberg8";
			}
			else if ((solverName.indexOf("dorm")>=0)||(solverName.indexOf("dopri")>=0)) {
					if (solverName.indexOf("8")>=0)
						fullClassName = packageName+"rk.Dopri853";
					else
						fullClassName = packageName+"rk.Dopri5";
			}
			else if (solverName.indexOf("radau")>=0) {
					fullClassName = packageName+"rk.Radau5";
			}
			else if (solverName.indexOf("qss")>=0) {
					fullClassName = packageName+"qss.Qss3";
			}
			else {
					System.err.println("There is no solver with this name "+solverName);
					return null;
			}
			try {
				setSolverClass(Class.forName(fullClassName));
			} catch (Exception e) { e.printStackTrace(); }
			return fullClassName;
		}
		private void __instantiateSolver() {
			// The array is recreated with zeros and then filled from the current fields. The
			// solver is built reflectively through its one-argument ODE constructor with this
			// object, and __mustInitialize makes the next step run initializeSolver.
			__state = new double [3];
			__pushState();
			try {
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
			} catch (Exception e) { e.printStackTrace(); }// end catch
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize=true;
		}
		public void setEnabled(boolean isEnabled) {
			__isEnabled = isEnabled;
		}
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}
		

		/**
		 * Clears events and sets a 0.05 step, at most 10000 internal steps and both tolerances to
		 * 1e-5. With exceptions disabled, failures are only seen through getErrorCode in
		 * __privateStep. __mustReinitialize makes the first step reinitialize from the pushed
		 * state.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(0.05);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.00001,0.00001);
			__mustReinitialize=true;
			__mustInitialize=false;
		}
		

		/**
		 * Any field that differs from the stored copy flags a reinitialization before the copy is
		 * made. For example, stored x 1.0 with a dragged x of 1.5 sets the flag, so the solver
		 * restarts from 1.5 instead of continuing its old trajectory.
		 */
		private void __pushState() {
			int off=0;
			if (__state[off] != x) { __mustReinitialize = true; }
			__state[off++] = x;
			if (__state[off] != v) { __mustReinitialize = true; }
			__state[off++] = v;
			if (__state[off] != t) { __mustReinitialize = true; }
			__state[off++] = t;
		}
		public void resetSolver() { __mustUserReinitialize=true; }
		public void automaticResetSolver() { __mustReinitialize=true; }
		
		/**
		 * Yes suppresses all later dialogs, Cancel pauses the run and No continues. Except when
		 * errors are already ignored, the solver is flagged for reinitialization.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int ret = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
				Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (ret==JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if (ret==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize=true;
		}		
		
		public double step() {
			return __privateStep(false);
		}

		public double solverStep() {
			return __privateStep(true);
		}
		
		/**
		 * The solver settings are reapplied on every step. The state is pushed before the flags
		 * are tested so that edits made between steps are detected. A user request takes
		 * precedence and clears both flags.
		 */
		private double __privateStep(boolean adjustStep) {
			if (!__isEnabled) return 0.0;
			if (__mustInitialize) initializeSolver(); // delayed initialization, at least once

                        __eventSolver.setStepSize(0.05);
                        __eventSolver.setInternalStepSize(0.05);
                        __eventSolver.setMaximumInternalSteps(10000);
                        __eventSolver.setTolerances(0.00001,0.00001);
			__pushState();
			
			if (__mustUserReinitialize) { // Initialization requested by user
				__eventSolver.userReinitialize();
				__mustUserReinitialize=__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			else if (__mustReinitialize) { // Initialization because state changed
				__eventSolver.reinitialize();
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// The one that does it all!
			double deltat = adjustStep ? __eventSolver.maxStep() : __eventSolver.step();
			int off=0;
			// The new x, v and t are read back from __state, the array handed to the solver
			// through getState.
			x  =  __state[off++];			
			v  =  __state[off++];			
			t  =  __state[off++];
			
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return deltat;
		}


		/**
		 * Returns the live state array, not a copy.
		 */
		public double[] getState() {
			return __state;
		}
		


 		/**
 		 * Rates are computed from the state argument, not the fields, because the solver evaluates
 		 * intermediate stages: dx/dt = v, dv/dt = force/m, dt/dt = 1. For example, a force value
 		 * of -5 with m = 2 gives dv/dt = -2.5.
 		 */
 		public void getRate(double[] state,double[] rate) {
 			rate[rate.length-1] = 0; // for modes
			int off=0;
			double x=state[off++];
			double v=state[off++];
			double t=state[off++];
			off=0;
			rate[off++] = v;
			rate[off++] = _view.fun1.evaluate(x) / m;
			rate[off++] = 1;
}

				
	} // end of ODESolver class



        /*  ***************** Page enable/disable method ******************* */

	public void _setPageEnabled(String pageName,boolean isEnabled) {
    		boolean found = false;
		if ("Init Page".equals(pageName)) { found = true; _isEnabled_initialization1=isEnabled; }
		if ("Plotfun".equals(pageName)) { found = true; _isEnabled_initialization2=isEnabled; }
		if ("Evol Page".equals(pageName)) { found = true; _isEnabled_evolution1=isEnabled;
			_automaticResetSolvers();
		}
		if ("FixRel Page".equals(pageName)) { found = true; _isEnabled_constraints1=isEnabled; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	 }

	/* ************************* Initialization pages **************************** */

	public void _initialization1() {
		t= 0.0;
		x= x0;
		v= v0;
		olmin= 0;
		olmax= 0;
		a=_view.fun1.evaluate(x) / m;
	}
	public void _initialization2() {
		double x=xmin;
		// With the defaults -3, 3 and n=500, dx is 6/499, about 0.012, and samples run from xmin
		// to xmax inclusive.
		double dx=(xmax-xmin)/(n-1);
		_view.trace.clear();
		_view.trace2.clear();
		rmax= 0;
		rmin= 0;
		int i=0;
		while(i<n) {
			{
				double r=_view.fun1.evaluate(x);
				fn[i]= r;
				_view.trace.addPoint(x,fn[i]);
				rmax=Math.max(r,rmax);
				rmin=Math.min(r,rmin);
				x= x+dx;
				i= i+1;
			};
		}
		// Builds the potential as the negative trapezoid sum of the force, taking 0 at xmin. For
		// example, with dx = 0.1 and force samples 0 and -0.5, the first entry is -0.5*0.1*(0-0.5)
		// = 0.025.
		double su=0.0;
		// Each potential value is plotted at the right end of its interval, so x restarts one step
		// past xmin.
		x= xmin+dx;
		i= 0;
		while(i<n-1) {
			{
				olok[i]= 0.0;
				su= su-0.5*dx*(fn[i]+fn[i+1]);
				olok[i]= su;
				olmin=Math.min(olmin,olok[i]);
				olmax=Math.max(olmax,olok[i]);
				i=i+1;
			};
		}
		// Subtracting the minimum lifts the curve so its lowest point is 0, and olmax ends as the
		// old max minus the old min. For example, potentials from -2 to 1 become 0 to 3 with olmax
		// 3.
		i= 0;
		while(i<n-1) {
			{
				olok[i]= olok[i]-olmin;
				olmin=Math.min(olmin,olok[i]);
				olmax=Math.max(olmax,olok[i]);
				_view.trace2.addPoint(x,olok[i]);
				x= x+dx;
				i=i+1;
			};
		}
	}

	/* ********************* Pages for the evolution section ********************** */

	public void _constraints1() {
		// Keeps the acceleration in step with the position after each evolution step.
		a=_view.fun1.evaluate(x)/m;
	}
	/**
	 * Pads the range by 10% of each endpoint's magnitude: the defaults -3 and 3 give -3.3 to 3.3.
	 */
	public double _method_for_drawingPanel_minimumX() {
       		return xmin-0.1*Math.abs(xmin);
	}	

	public double _method_for_drawingPanel_maximumX() {
       		return xmax+0.1*Math.abs(xmax);
	}	

	/**
	 * With the defaults, the axis starts at -5.7 and spans 11.4.
	 */
	public double _method_for_axis_x() {
       		return 1.9*xmin;
	}	

	public double _method_for_axis_sizeX() {
       		return 1.9*(xmax-xmin);
	}	

	public double _method_for_shape2D_sizeX() {
       		return 0.04*(xmax-xmin);
	}	

	/**
	 * Makes the dragged position the new starting point before _initialize.
	 */
	public void _method_for_shape2D_dragAction(){
		x0= x;
		_initialize();
	}	

	public double _method_for_textx0_sizeX() {
       		return 0.07*(xmax-xmin);
	}	

	public double _method_for_textarx_sizeX() {
       		return 0.07*(xmax-xmin);
	}	

	public double _method_for_name_x() {
       		return 0.9*xmax;
	}	

	public double _method_for_name_sizeX() {
       		return 1.75*(xmax-xmin)/6;
	}	

	public void _method_for_fun1_action(){
		_initialize();
	}	

	public void _method_for_fldxmin_action(){
		_initialize();
	}	

	public void _method_for_fldxmax_action(){
		_initialize();
	}	

	public void _method_for_fieldm_action(){
		// Clamps m to [1, 10]; for example, m = 0 becomes 1, which also keeps the division by m in
		// getRate away from zero.
		m=Math.min(m,10);
		m=Math.max(m,1);
		_initialize();
	}	

	public void _method_for_fieldx0_action(){
		// Clamps the start position to the plotted interval [xmin, xmax].
		x0=Math.max(x0,xmin);
		x0=Math.min(x0,xmax);
		_initialize();
	}	

	public void _method_for_sliderx0_dragaction(){
		_initialize();
	}	

	public void _method_for_fieldv0_action(){
		// Clamps the start velocity to [-2, 2].
		v0=Math.max(v0,-2);
		v0=Math.min(v0,2);
		_initialize();
	}	

	public void _method_for_sliderv0_dragaction(){
		_initialize();
	}	

	public void _method_for_playPauseButton_actionOn(){
		_play();
	}	

	public void _method_for_playPauseButton_actionOff(){
		_pause();
	}	

	public void _method_for_resetButton_action(){
		// Clears the time before reinitializing.
		t= 0.0;
		_initialize();
	}	

	public void _method_for_step_action(){
		_step();
	}	

	public double _method_for_Δύναμη_minimumX() {
       		return xmin-0.1*Math.abs(xmin);
	}	

	public double _method_for_Δύναμη_maximumX() {
       		return xmax+0.1*Math.abs(xmax);
	}	

	/**
	 * The force plot spans 10% beyond the sampled extremes; a force of -5x on [-3, 3] gives about
	 * ±15, so about ±16.5.
	 */
	public double _method_for_Δύναμη_minimumY() {
       		return 1.1*rmin;
	}	

	public double _method_for_Δύναμη_maximumY() {
       		return 1.1*rmax;
	}	

	public double _method_for_shape_sizeX() {
       		return 0.033*(xmax-xmin);
	}	

	/**
	 * Marker height scales with the force range so it keeps the same relative size on any plot.
	 */
	public double _method_for_shape_sizeY() {
       		return 0.033*(rmax-rmin);
	}	

	public double _method_for_δυναμικό_minimumX() {
       		return xmin-0.1*Math.abs(xmin);
	}	

	public double _method_for_δυναμικό_maximumX() {
       		return xmax+0.1*Math.abs(xmax);
	}	

	/**
	 * Gives a small margin below the zero-based potential. For -5x on [-3, 3], olmax is about
	 * 22.5, so the plot runs from about -2.25 to 24.75.
	 */
	public double _method_for_δυναμικό_minimumY() {
       		return -0.1*olmax;
	}	

	public double _method_for_δυναμικό_maximumY() {
       		return 1.1*olmax;
	}	

	public double _method_for_shape2_sizeX() {
       		return 0.03*(xmax-xmin);
	}	

	public double _method_for_shape2_sizeY() {
       		return 0.036*olmax;
	}	

	/**
	 * Scales the endpoints by 1.1, which widens the range when xmin is negative and xmax positive,
	 * as with the defaults.
	 */
	public double _method_for_Φασικό_minimumX() {
       		return 1.1*xmin;
	}	

	public double _method_for_Φασικό_maximumX() {
       		return 1.1*xmax;
	}	

} // End of class
