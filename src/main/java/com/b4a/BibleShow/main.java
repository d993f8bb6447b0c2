/*
 * Runs the launcher splash screen: it forwards Android lifecycle, menu and key callbacks to named
 * event subs through the static processBA dispatcher, then prepares data and hands over to the
 * whattodo screen. onCreate builds processBA on the first launch only, installs a BALayout and
 * posts WaitForLayout, which polls until the layout has a size and then calls afterFirstLayout.
 * That method builds the per-instance activityBA, runs every module's process globals once, and
 * raises activity_create and then activity_resume. _activity_create opens the databases, copies
 * lookup tables into the settings once each, and starts a 2-second timer whose tick starts
 * whattodo and finishes this screen. The static fields mostCurrent, isFirst, afterFirstLayout and
 * previousOne are shared by all instances and gate which callbacks act.
 */
package com.b4a.BibleShow;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.facebook.sample.multipartpost;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem; every public
 * static _xxx method below is an event sub reached by name through processBA.
 */
public class main extends Activity implements B4AActivity {
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing; a later onCreate finishes it if it
     * still exists, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The instance that is resumed or being created, and null between onPause and the next
     * onResume; the static subs reach all per-instance state through it, and isAnyActivityVisible
     * tests it.
     */
    public static main mostCurrent;
	/**
	 * Process-wide event dispatcher, created once in onCreate while isFirst is true and kept for
	 * later instances.
	 */
	public static BA processBA;
    /**
     * Reset by each onCreate and set by WaitForLayout, so afterFirstLayout runs once per created
     * instance.
     */
    static boolean afterFirstLayout;
    
	// Splash timer: opens the main menu once the data has been prepared
	public static Timer _timer1 = null;
    /**
     * Both are null until afterFirstLayout builds them; onPause returns early while _activity is
     * null, and onResume uses a null activityBA to skip its first resume event.
     */
    ActivityWrapper _activity;
    BA activityBA;
    public Common __c = null;
/**
 * Recreated by _globals before activity_create runs, which then sets the splash bitmap on it.
 */
public ImageViewWrapper _imgsplash = null;
public httputils2service httpService = null;
public dateutils dateUtils = null;
public multipartpost multipartPost = null;
public frmverses versesForm = null;
public whattodo whatToDo = null;
public modbibleshow bibleShowModule = null;
public modmashiane toolsModule = null;
public frmpictures picturesForm = null;
public frmbd bdForm = null;
public frmbibledictionary bibleDictionaryForm = null;
public frmpicture pictureForm = null;
public frmgreatverses greatVersesForm = null;
public frmbibles biblesForm = null;
public frmabout aboutForm = null;
public frmbiblesays bibleSaysForm = null;
public dbutils dbUtils = null;
public result resultForm = null;
public statemanager stateManager = null;
public frmpromises promisesForm = null;
public frmbooks booksForm = null;
public frmhistoryyears historyYearsForm = null;
public frmhistorymonths historyMonthsForm = null;
public frmhistorydays historyDaysForm = null;
public frmgreatchapters greatChaptersForm = null;
public frmbiblebooks bibleBooksForm = null;
public frmgreatstories greatStoriesForm = null;
public frmqualities qualitiesForm = null;
public frmqs qsForm = null;
public frmlessons lessonsForm = null;
public frmdailyverse dailyVerseForm = null;
public frmmiracles miraclesForm = null;
public frmparables parablesForm = null;
public frmlife lifeForm = null;
	
    /**
     * Collects menu items lazily; a null list makes onCreateOptionsMenu report that there is no
     * menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    /**
     * Turns a menu click into a call of the sub named eventName plus "_click", passing the item
     * title as sender; for example the Exit item, with eventName "cmdback", reaches
     * _cmdback_click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returning true tells Android that the click is consumed.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // A missing method or class only prints the stack trace; menu building continues.
        try {
            // Enable the action bar home button through reflection when the event sub exists
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items collected here are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // addToBar is honoured only from Honeycomb on; on older versions the item stays in the
            // overflow menu.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        // Requested through reflection because the method exists only from API 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercased with the runtime culture so that the event name matches the lowercase sub
            // names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button carries android.R.id.home and is routed to
        // activity_actionbarhomeclick; other items fall back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Always returns true, so the hook can change the menu but cannot stop it from showing.
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
	/**
	 * Returns the class that other modules pass to StartActivity to open this screen.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of whether the key subs exist; null means not checked yet, and the check runs
	 * on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is handled on a later turn of the message loop and
			// is reported as consumed at once, so the sub never runs inside onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK && 
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys, and Back on older versions, are handled synchronously; an unhandled
				// key falls through to the default behaviour.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Calls activity_keypress either directly or as a posted Runnable with the key code stored in
	 * kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as handled, and a false result for Back finishes the
		 * activity here. A confirmed exit in _activity_keypress returns false, so it also ends in
		 * finish().
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// Same existence cache and true-or-null rule as onKeyDown, but without the delayed path.
    	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
 	@Override 
 	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built the wrapper raises no event.
        if (_activity == null)
            return;
        // Dismisses any open message box before the pause event runs.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so activity_pause can tell a real exit from a
        // temporary pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing until
        // the next onResume.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so a second onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises activity_resume one message-loop turn after onResume; the weak reference stops a
	 * pending message from keeping a destroyed activity alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Skipped when another instance became current or this one paused again before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume after onCreate, activityBA is still null and afterFirstLayout raises
        // activity_resume itself, so posting here would raise it twice.
        if (activityBA != null) { //will skip the first time onResume is called.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result, while the hook receives only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Reaches _globals, which recreates the per-instance variables before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
	/**
	 * True when any screen of the app currently has a non-null mostCurrent, that is, when any of
	 * them is resumed or being created.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frmverses.mostCurrent != null);
vis = vis | (whattodo.mostCurrent != null);
vis = vis | (frmpictures.mostCurrent != null);
vis = vis | (frmbd.mostCurrent != null);
vis = vis | (frmbibledictionary.mostCurrent != null);
vis = vis | (frmpicture.mostCurrent != null);
vis = vis | (frmgreatverses.mostCurrent != null);
vis = vis | (frmbibles.mostCurrent != null);
vis = vis | (frmabout.mostCurrent != null);
vis = vis | (frmbiblesays.mostCurrent != null);
vis = vis | (result.mostCurrent != null);
vis = vis | (frmpromises.mostCurrent != null);
vis = vis | (frmbooks.mostCurrent != null);
vis = vis | (frmhistoryyears.mostCurrent != null);
vis = vis | (frmhistorymonths.mostCurrent != null);
vis = vis | (frmhistorydays.mostCurrent != null);
vis = vis | (frmgreatchapters.mostCurrent != null);
vis = vis | (frmbiblebooks.mostCurrent != null);
vis = vis | (frmgreatstories.mostCurrent != null);
vis = vis | (frmqualities.mostCurrent != null);
vis = vis | (frmqs.mostCurrent != null);
vis = vis | (frmlessons.mostCurrent != null);
vis = vis | (frmdailyverse.mostCurrent != null);
vis = vis | (frmmiracles.mostCurrent != null);
vis = vis | (frmparables.mostCurrent != null);
vis = vis | (frmlife.mostCurrent != null);
		return vis;}

/**
 * Polls every 5 ms until the layout has a nonzero width, then completes creation once; it stops if
 * creation already ran or no instance is current.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout parameters to the measured pixel size before any layout is loaded into
		// it.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A stale instance whose poll finishes after a newer onCreate does nothing.
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "com.b4a.BibleShow", "com.b4a.BibleShow.main");
    
    // Publishes this instance's BA to the process through a weak reference; onCreate had set it to
    // null until now.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance will create.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
    	if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
    	processBA.raiseEvent2(null, true, "CREATE", true, "com.b4a.BibleShow.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
	// Runs the process globals only on the first call in the process; initializeGlobals then
	// resets the per-instance variables on every creation.
	initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    // isFirst is true only for the first creation in the process; it becomes false right after, so
    // later instances load layouts without repeating first-time work such as table creation.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create calls DoEvents, which lets queued lifecycle messages run, so this
		// instance may no longer be current; in that case resume is not raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu on API 11 and later so that items added during
				// activity_create, such as Exit, appear.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
        @Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        
        // The first creation builds processBA from the application context, loads the sub table of
        // this class and sets the device scale; later creations instead finish an earlier instance
        // that is still alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.b4a.BibleShow", "com.b4a.BibleShow.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // fullScreen is a constant true, so the window always hides the status bar.
        if (fullScreen)  {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
		mostCurrent = this;
        // Cleared until afterFirstLayout publishes the new activityBA, so the process does not
        // keep the BA of the previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts the layout poll; the create events wait until the BALayout has been measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Guard that makes initializeProcessGlobals run its body once per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	static boolean isFirst = true;
    ArrayList<B4AMenuItem> menuItems;
	public static void initializeProcessGlobals() {
		
        // The flag is set before the calls, so a module that throws is not retried; the checked
        // exception is rethrown as a RuntimeException.
        if (main.processGlobalsRun == false) {
	    	main.processGlobalsRun = true;
			try {
		        httputils2service._process_globals();
dateutils._process_globals();
multipartpost._process_globals();
main._process_globals();
frmverses._process_globals();
whattodo._process_globals();
modbibleshow._process_globals();
modmashiane._process_globals();
frmpictures._process_globals();
frmbd._process_globals();
frmbibledictionary._process_globals();
frmpicture._process_globals();
frmgreatverses._process_globals();
frmbibles._process_globals();
frmabout._process_globals();
frmbiblesays._process_globals();
dbutils._process_globals();
result._process_globals();
statemanager._process_globals();
frmpromises._process_globals();
frmbooks._process_globals();
frmhistoryyears._process_globals();
frmhistorymonths._process_globals();
frmhistorydays._process_globals();
frmgreatchapters._process_globals();
frmbiblebooks._process_globals();
frmgreatstories._process_globals();
frmqualities._process_globals();
frmqs._process_globals();
frmlessons._process_globals();
frmdailyverse._process_globals();
frmmiracles._process_globals();
frmparables._process_globals();
frmlife._process_globals();

			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Expects activityBA and _activity to exist, so it must run from afterFirstLayout.
mostCurrent._activity.LoadLayout("Splash",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Bible.Show");
mostCurrent._imgsplash.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"512.png").getObject()));
// Adds an Exit item with an icon, shown in the action bar when there is room, whose clicks reach
// _cmdback_click.
mostCurrent._activity.AddMenuItem3("Exit","cmdBack",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
// The event prefix Timer1 makes ticks call _timer1_tick; the timer stays disabled until loading
// has finished.
_timer1.Initialize(processBA,"Timer1",(long)(2000));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Preparing...");
// Lets the progress dialog draw before the database work blocks the thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent.bibleShowModule._opendatabases(mostCurrent.activityBA);
// An empty value means no bible has been chosen, and the default branch below then applies.
mostCurrent.bibleShowModule._bibleabbr = mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"bible");
// Default to the King James Version when no bible has been chosen yet
if ((mostCurrent.bibleShowModule._bibleabbr).equals("")) { 
mostCurrent.bibleShowModule._bibleabbr = "KJV";
// Writes the same two-way pairs that _loadbibles writes, "bible" to abbreviation, abbreviation to
// name and name to abbreviation, so lookups in either direction work before any table load.
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"bible",mostCurrent.bibleShowModule._bibleabbr);
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,mostCurrent.bibleShowModule._bibleabbr,"King James Version");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"King James Version",mostCurrent.bibleShowModule._bibleabbr);
 };
// Each loader returns at once when its flag is already "1", so only the first run in an
// installation copies data.
_loadbibles();
_loadbooks();
_loadchapters();
_loadpromises();
_loadgreatchapters();
_loadbiblesays();
_loadgreatstories();
_loadgreatverses();
_loadparables();
_loadmiracles();
_loadlife();
// Persists the copied tables and their flags together, so the copies are not repeated after a
// restart.
mostCurrent.stateManager._savesettings(mostCurrent.activityBA);
// The history and trial objects share the history database connection; their tables are created
// only on the first creation in the process.
mostCurrent.bibleShowModule._history._initialize(processBA);
mostCurrent.bibleShowModule._history._sql = mostCurrent.bibleShowModule._historydb;
mostCurrent.bibleShowModule._trial._initialize(processBA);
mostCurrent.bibleShowModule._trial._sql = mostCurrent.bibleShowModule._historydb;
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.bibleShowModule._history._createtable();
mostCurrent.bibleShowModule._trial._createtable();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Enabled only after the progress dialog is hidden, so the handover to the next screen comes about
// 2 seconds after preparation ends.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer1.setInterval((long)(2000));
// _showallverses is cleared last, after loading has finished.
mostCurrent.bibleShowModule._showallverses = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back shows a modal Yes/No dialog; the empty cancel text leaves two buttons, and only Yes saves
// settings, stops the timer and finishes. No re-enables the timer and consumes the key. Every
// other key also re-enables the timer and is consumed.
boolean _handled = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program?","Confirm Exit","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"question.png").getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent.stateManager._savesettings(mostCurrent.activityBA);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
// false is returned only after a confirmed exit, which makes HandleKeyDelayed.runDirectly call
// finish() as well.
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves settings on every pause, whether or not the user is leaving.
mostCurrent.stateManager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _cmdback_click() throws Exception{
// Stops the timer first so the splash cannot move on while the exit dialog is open; the keypress
// handler turns it back on if the user stays.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imgsplash = new ImageViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// The timer object is created once per process; _activity_create only initializes and enables it.
_timer1 = new Timer();
return "";
}
// The load subs below copy a table of the bible database into the settings once,
// guarded by an "aload..." flag that is set when the copy is done.
public static String  _loadbooks() throws Exception{
// Books are indexed three ways; for a row with BookID 1, BookName "Genesis" and Chapters 50 it
// writes "Genesis" = "1~50", "Book_1" = "Genesis" and "BookChapters_Genesis" = "50".
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
String _loaditem3 = "";
String _loaditem4 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadbbooks")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Books order by BookID");
{
final int step5 = 1;
// Rows run from 0 to getRowCount()-1; an empty table gives a limit of -1, so the loop is skipped
// and the done flag is still written.
final int limit5 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem3 = "";
_loaditem1 = _cur.GetString("BookID");
_loaditem2 = _cur.GetString("BookName");
_loaditem3 = _cur.GetString("Chapters");
_loaditem4 = _loaditem1+"~"+_loaditem3;
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,_loaditem2,_loaditem4);
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Book_"+_loaditem1,_loaditem2);
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"BookChapters_"+_loaditem2,_loaditem3);
 }
};
// Closes the cursor before the done flag is written, so a failure during the loop leaves the flag
// unset and the copy is tried again on the next launch.
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadbbooks","1");
return "";
}
/**
 * Stores each bible both as name to abbreviation and as abbreviation to name, in the same form as
 * the default entry written in _activity_create.
 */
public static String  _loadbibles() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadbibles")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select BibleName,Abbreviation from Bibles order by BibleName");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("BibleName");
_loaditem2 = _cur.GetString("Abbreviation");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,_loaditem1,_loaditem2);
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,_loaditem2,_loaditem1);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadbibles","1");
return "";
}
/**
 * Stores each topic's verse list under "Bible Says_" plus the topic, with the toolsModule
 * delimiter replaced by ";".
 */
public static String  _loadbiblesays() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadbsays")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from BibleSays");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("Topic");
_loaditem2 = _cur.GetString("Verses");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Bible Says"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadbsays","1");
return "";
}
/**
 * Stores the Verse value under the key "Book~Chapter"; for Book 1 and Chapter 3 the key is "1~3".
 */
public static String  _loadchapters() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
String _loaditem3 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadchap")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Chapters");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem3 = "";
_loaditem1 = _cur.GetString("Book");
_loaditem2 = _cur.GetString("Chapter");
_loaditem3 = _cur.GetString("Verse");
_loaditem1 = _loaditem1+"~"+_loaditem2;
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,_loaditem1,_loaditem3);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadchap","1");
return "";
}
/**
 * Same pattern as the other list loaders: Title leads to "Great Chapters_" plus the title,
 * Scriptures becomes the value with the delimiter replaced by ";", and "aloadgc" is the done flag.
 */
public static String  _loadgreatchapters() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadgc")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from GreatChapters");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("Title");
_loaditem2 = _cur.GetString("Scriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Great Chapters"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadgc","1");
return "";
}
/**
 * Stores GreatStories rows as "Great Stories_" plus the title, guarded by "aloadgs".
 */
public static String  _loadgreatstories() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadgs")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from GreatStories");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("Title");
_loaditem2 = _cur.GetString("Scriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Great Stories"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadgs","1");
return "";
}
/**
 * Stores GreatVerses rows as "Great Verses_" plus the title, guarded by "aloadgv".
 */
public static String  _loadgreatverses() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadgv")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from GreatVerses");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("Title");
_loaditem2 = _cur.GetString("Scriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Great Verses"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadgv","1");
return "";
}
/**
 * Reads LessonTitle and LessonScriptures instead of Title and Scriptures, and also turns every "."
 * into a backslash, so "13.3" is stored as "13\3".
 */
public static String  _loadparables() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadparables")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Parables");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("LessonTitle");
_loaditem2 = _cur.GetString("LessonScriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
_loaditem2 = _loaditem2.replace(".","\\");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Parables"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadparables","1");
return "";
}
/**
 * Same conversion as _loadparables, under "Miracles_" keys with the "aloadmiracles" flag.
 */
public static String  _loadmiracles() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadmiracles")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Miracles");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("LessonTitle");
_loaditem2 = _cur.GetString("LessonScriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
_loaditem2 = _loaditem2.replace(".","\\");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Miracles"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadmiracles","1");
return "";
}
/**
 * Same conversion as _loadparables, under "Life_" keys with the "aloadlife" flag.
 */
public static String  _loadlife() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadlife")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Life");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("LessonTitle");
_loaditem2 = _cur.GetString("LessonScriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
_loaditem2 = _loaditem2.replace(".","\\");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Life"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadlife","1");
return "";
}
/**
 * Reads the Lessons table, not a table named after promises, and stores its rows under "Bible
 * Promises_" keys with the "aloadpro" flag, using the same dot conversion as _loadparables.
 */
public static String  _loadpromises() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
String _loaditem1 = "";
String _loaditem2 = "";
if ((mostCurrent.stateManager._getsetting2(mostCurrent.activityBA,"aloadpro")).equals("1")) { 
return "";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent.toolsModule._table_openrecordset(mostCurrent.activityBA,mostCurrent.bibleShowModule._biblesdb,"select * from Lessons");
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cur.setPosition(_i);
_loaditem1 = "";
_loaditem2 = "";
_loaditem1 = _cur.GetString("LessonTitle");
_loaditem2 = _cur.GetString("LessonScriptures");
_loaditem2 = _loaditem2.replace(mostCurrent.toolsModule._delimiter2,";");
_loaditem2 = _loaditem2.replace(".","\\");
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"Bible Promises"+"_"+_loaditem1,_loaditem2);
 }
};
_cur.Close();
mostCurrent.stateManager._savesetting2(mostCurrent.activityBA,"aloadpro","1");
return "";
}
public static String  _timer1_tick() throws Exception{
// Disabled first so the handover runs once even though the timer repeats every 2000 ms.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Starts the whattodo screen, calls _deletetmps, then finishes this splash so that Back from the
// next screen does not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent.whatToDo.getObject()));
mostCurrent.toolsModule._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
}
