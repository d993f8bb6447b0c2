/*
 * Shows the scripture for one selected entry: the entry key and its verse list are read from the
 * settings store, each reference is looked up in a per-bible SQLite database by _buildversetext,
 * the stored markup is turned into HTML, and the result is shown in WebViews inside a pager. The
 * Android lifecycle methods near the top pass callbacks on to script subs by lowercase name
 * (activity_create, activity_resume, activity_keypress and others) through processBA. The static
 * event subs below reach views only through mostCurrent and share _currentpage, _pagecount,
 * _promisetext and modbibleshow fields such as _versetext, which speak, share and posting read.
 * onCreate posts WaitForLayout, and once the layout has a width afterFirstLayout builds
 * activityBA, runs _globals, then activity_create and activity_resume, which loads the verses.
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
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmverses extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause; every static sub at
	 * the bottom dereferences it, so they may only run while it is non-null.
	 */
	public static frmverses mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width; it stops the one-time setup from
	 * running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, so the process-level BA is built
	 * once and activity_create receives true exactly once.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher that raises script subs by lowercase name and outlives individual
	 * activity instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
	/**
	 * Tri-state cache: null means the sub has not yet been looked up, so subExists runs at most
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public Common __c = null;
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
/**
 * Key of the entry being shown, split on "_": field 1 is the category and field 2 the title used
 * in the window title, e.g. "Daily Verse_12" gives "Daily Verse" and "12".
 */
public static String _promisetext = "";
/**
 * Semicolon-separated references stored under the _promisetext key; each piece becomes one page in
 * _loadallverses.
 */
public static String _verselist = "";
public com.b4a.BibleShow.animatedslidingmenu _slidingmenu = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _crossbitmap = null;
public anywheresoftware.b4a.objects.PanelWrapper _popuppanel = null;
public njdude.facebook.sample.facebook _facebook = null;
/**
 * Together with _currentpage builds the title "title : page/count"; set to the number of pages by
 * each loader.
 */
public static int _pagecount = 0;
public static int _currentpage = 0;
/**
 * HTML of each page in page order, rebuilt from empty on every load.
 */
public anywheresoftware.b4a.objects.collections.List _pagetexts = null;
public giuseppe.salvi.icos.library.TTs _tts = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public b4a.example.dateutils _dateutils = null;
public njdude.facebook.sample.multipartpost _multipartpost = null;
public com.b4a.BibleShow.main _main = null;
public com.b4a.BibleShow.whattodo _whattodo = null;
public com.b4a.BibleShow.modbibleshow _modbibleshow = null;
public com.b4a.BibleShow.modmashiane _modmashiane = null;
public com.b4a.BibleShow.frmpictures _frmpictures = null;
public com.b4a.BibleShow.frmbd _frmbd = null;
public com.b4a.BibleShow.frmbibledictionary _frmbibledictionary = null;
public com.b4a.BibleShow.frmpicture _frmpicture = null;
public com.b4a.BibleShow.frmgreatverses _frmgreatverses = null;
public com.b4a.BibleShow.frmbibles _frmbibles = null;
public com.b4a.BibleShow.frmabout _frmabout = null;
public com.b4a.BibleShow.frmbiblesays _frmbiblesays = null;
public com.b4a.BibleShow.dbutils _dbutils = null;
public com.b4a.BibleShow.result _result = null;
public com.b4a.BibleShow.statemanager _statemanager = null;
public com.b4a.BibleShow.frmpromises _frmpromises = null;
public com.b4a.BibleShow.frmbooks _frmbooks = null;
public com.b4a.BibleShow.frmhistoryyears _frmhistoryyears = null;
public com.b4a.BibleShow.frmhistorymonths _frmhistorymonths = null;
public com.b4a.BibleShow.frmhistorydays _frmhistorydays = null;
public com.b4a.BibleShow.frmgreatchapters _frmgreatchapters = null;
public com.b4a.BibleShow.frmbiblebooks _frmbiblebooks = null;
public com.b4a.BibleShow.frmgreatstories _frmgreatstories = null;
public com.b4a.BibleShow.frmqualities _frmqualities = null;
public com.b4a.BibleShow.frmqs _frmqs = null;
public com.b4a.BibleShow.frmlessons _frmlessons = null;
public com.b4a.BibleShow.frmdailyverse _frmdailyverse = null;
public com.b4a.BibleShow.frmmiracles _frmmiracles = null;
public com.b4a.BibleShow.frmparables _frmparables = null;
public com.b4a.BibleShow.frmlife _frmlife = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA and loads its subs; later creations
		// instead finish a previous instance that is still alive, so only one of these screens is
		// kept.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.b4a.BibleShow", "com.b4a.BibleShow.frmverses");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frmverses).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// full screen window
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
		// Cleared until afterFirstLayout builds a new activity BA, so events raised meanwhile
		// cannot reach the views of an older instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The view size is unknown before the first layout pass, so WaitForLayout polls every 5 ms
		// until the layout has a width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	private void afterFirstLayout() {
		// If another instance became current while waiting for layout, this one skips all setup.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.b4a.BibleShow", "com.b4a.BibleShow.frmverses");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the view id counter so ids of views added to this activity begin again from
		// zero.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.b4a.BibleShow.frmverses", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are set up through the main class before this activity's _globals
		// creates the fresh wrappers that activity_create and the loaders use.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (frmverses) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so the flag passed to it is true once per
		// process.
		isFirst = false;
		// activity_create may start another screen or finish this one, so the resume step runs
		// only if this instance is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (frmverses) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Asks for the options menu to be rebuilt so the items added in activity_create appear;
		// the call is made by reflection because it exists only from Honeycomb on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily; each AddMenuItem3 call in activity_create lands here before
		// onCreateOptionsMenu reads the list.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when the script defines a handler for it.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When a hook handles menu creation, the default items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added shows no menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased so "cmdSpeak" raises cmdspeak_click, matching
			// _cmdspeak_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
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

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when a handler exists, avoiding a lookup failure for screens without one.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return frmverses.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is handled on a later handler turn: the key is consumed now
			// and the sub's result decides afterwards whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; if the sub does not consume them they fall
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on Back finishes the activity, and
			// false on any other key returns false so the system handles it.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as key presses: null or true consumes the key-up, otherwise default
			// handling runs.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets GetStartingIntent in activity_resume see the newest
		// notification extras.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// A null wrapper means afterFirstLayout never ran, so there is no pause event to raise.
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (frmverses) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// An instance paused without finishing is remembered, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// On the first resume activityBA is still null and afterFirstLayout raises activity_resume
		// itself; later resumes post the event so it runs after the current callbacks.
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skips the event when pause cleared mostCurrent or another instance became current
			// before the posted message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (frmverses) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	public static void initializeProcessGlobals() {
		try {
			// Any reflection failure is rethrown unchecked, so a missing main class stops creation
			// rather than being ignored.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass yet; the check is retried 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size before views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public static String  _abpop_closed() throws Exception{
// Removes the tiny anchor panel that _cmdmenu_click added for the popup.
mostCurrent._popuppanel.RemoveView();
return "";
}
public static String  _abpop_itemclicked(de.amberhome.actionbarhelper.MenuItemWrapper _source) throws Exception{
// The case index follows the order of the titles listed: Facebook 0, Change Bible 1, Share 2, Back
// 3; a title without a case does nothing.
switch (BA.switchObjectToInt(_source.getTitle(),"Facebook","Change Bible","Share","Back","Save")) {
case 0: {
_sharetofacebook();
 break; }
case 1: {
_cmdbible_click();
 break; }
case 2: {
_cmdshare_click();
 break; }
case 3: {
_cmdback_click();
 break; }
}
;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Text-to-speech is set up for English with event prefix "tts".
mostCurrent._tts.InitializeTTs(mostCurrent.activityBA,"tts","en");
// Each item's event name becomes lowercase cmdspeak, cmdstop or cmdmenu through the menu click
// listener, so it reaches the matching _cmd..._click sub; the icons load from assets and True asks
// to show the item in the bar.
mostCurrent._activity.AddMenuItem3("Speak","cmdSpeak",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speak.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Stop","cmdStop",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stopspeak.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Menu","cmdMenu",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Back closes the sliding menu or returns to the screen that opened this one; other keys are not consumed
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// While the sliding bible menu is open, Back only closes it and stays on this screen.
if (mostCurrent._slidingmenu._isopen) { 
mostCurrent._slidingmenu._hide();
 }else {
// _callingform names the list screen that opened this one: that screen is started, temporary files
// are removed and this one finishes. "notification", "whattodo" and "speak" all lead to whattodo
// and "history" to frmhistorydays; an unlisted value does nothing but Back is still consumed.
switch (BA.switchObjectToInt(mostCurrent._modbibleshow._callingform,"life","parables","miracles","notification","quality","dictionary","greatverses","greatstories","biblebooks","biblesays","history","promises","greatchapters","whattodo","books","speak")) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmlife.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmparables.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmiracles.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._whattodo.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmqs.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbd.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmgreatverses.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmgreatstories.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbiblebooks.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbiblesays.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmhistorydays.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmpromises.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmgreatchapters.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 13: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._whattodo.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 14: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbooks.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
case 15: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._whattodo.getObject()));
mostCurrent._modmashiane._deletetmps(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
}
;
 };
 break; }
default:
// Keys other than Back return false, so onKeyDown passes them to default handling.
return false;
}
;
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Settings are saved on every pause, whether or not the user closed the screen.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
String _notificationid = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i = mostCurrent._activity.GetStartingIntent();
_notificationid = "";
// A notification start carries its id in this extra; any other start leaves the id empty.
if (_i.HasExtra("Notification_Tag")) { 
_notificationid = BA.ObjectToString(_i.GetExtra("Notification_Tag"));
 };
// The id is stored even when empty, which replaces an id kept from an earlier start.
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"notification_id",_notificationid);
// With id "12" the screen switches to single-page mode, marks the caller as notification and sets
// the entry to "Daily Verse_12", which _loadpromiseverses then reads from the DailyVerse table.
if (_notificationid.length()>0) { 
mostCurrent._modbibleshow._showallverses = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modbibleshow._callingform = "notification";
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"promise","Daily Verse"+"_"+_notificationid);
 };
// Reinitialised on each resume with event prefix "myFB", which routes responses to the _myfb_ subs
// below.
mostCurrent._facebook._initialize(mostCurrent.activityBA,mostCurrent._activity,frmverses.getObject(),"myFB",mostCurrent._modbibleshow._fbappid,mostCurrent._modbibleshow._fbappsecret,mostCurrent._modbibleshow._fbsiteurl);
if (mostCurrent._modbibleshow._showallverses) { 
_loadallverses();}
else {
_loadpromiseverses();};
// Both loaders reset _currentpage to 0, so resume always shows the first page.
mostCurrent._pager.setCurrentPage(_currentpage);
return "";
}
public static String  _animatedmenu_click(Object _tag) throws Exception{
int _idx = 0;
// The tag is the 1-based menu position set in _cmdbible_click, and "bible_<tag>" holds that
// bible's abbreviation, e.g. tag 2 gives the second bible sorted by name.
mostCurrent._modbibleshow._bibleabbr = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"bible_"+BA.ObjectToString(_tag));
// The loaders reset _currentpage to 0, so the page is saved first; on page 3 idx is 2 and the
// pager returns to page 3 after the reload.
_idx = _currentpage;
if (mostCurrent._modbibleshow._showallverses) { 
_loadallverses();}
else {
_loadpromiseverses();};
mostCurrent._pager.setCurrentPage(_idx);
return "";
}
/**
 * Only when the opening marker exists and a '}' follows it, every opening marker becomes <b> and
 * every '}' left in the text becomes </b>.
 */
public static String  _convertbldtags(String _thetext) throws Exception{
String _t = "";
int _s = 0;
int _e = 0;
_t = _thetext;
_s = _t.indexOf("{\\b ");
if (_s!=-1) { 
_e = _t.indexOf("}",_s);
if (_s!=-1 && _e!=-1) { 
_t = _t.replace("{\\b ","<b>").replace("}","</b>");};
 };
return _t;
}
public static String  _cmdback_click() throws Exception{
// The popup's Back runs the same logic as the hardware Back key.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _cmdbible_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _bibles = null;
String _sbiblename = "";
String _sbibleabbr = "";
// The menu is rebuilt on each open with event prefix "AnimatedMenu", so a choice raises
// _animatedmenu_click with the item's tag.
mostCurrent._slidingmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,frmverses.getObject(),"Change Bible","AnimatedMenu","B",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
_bibles = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_bibles = mostCurrent._modmashiane._table_openrecordset(mostCurrent.activityBA,mostCurrent._modbibleshow._biblesdb,"select BibleName,Abbreviation from Bibles order by BibleName");
_i = (int) (0);
_sbiblename = "";
_sbibleabbr = "";
{
final int step6 = 1;
final int limit6 = (int) (_bibles.getRowCount()-1);
// Row i becomes item tag i+1 and setting "bible_<i+1>" holds its abbreviation; an empty table
// gives a limit of -1 and no items.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_bibles.setPosition(_i);
_sbiblename = _bibles.GetString("BibleName");
_sbibleabbr = _bibles.GetString("Abbreviation");
mostCurrent._slidingmenu._addmenuitem(mostCurrent._crossbitmap,_sbiblename,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black,(_i+1));
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"bible_"+BA.NumberToString((_i+1)),_sbibleabbr);
 }
};
// The new tag-to-abbreviation settings are saved before the menu can be used.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_bibles.Close();
mostCurrent._slidingmenu._setopenstyle(anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// Opens the menu that was just built.
mostCurrent._slidingmenu._flip("Flip");
return "";
}
public static String  _cmdmenu_click() throws Exception{
int _i = 0;
de.amberhome.actionbarhelper.PopupMenuWrapper _abpop = null;
String _icon = "";
String _item = "";
mostCurrent._popuppanel.Initialize(mostCurrent.activityBA,"");
// A transparent 1x1 dip panel at 80% of the width along the top edge serves as the popup's anchor
// view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._popuppanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._popuppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_abpop = new de.amberhome.actionbarhelper.PopupMenuWrapper();
_abpop.Initialize(mostCurrent.activityBA,"ABPop",(android.view.View)(mostCurrent._popuppanel.getObject()));
_i = (int) (1);
_icon = "";
_item = "";
{
final int step5 = 1;
final int limit5 = (int) (3);
// Adds items with ids 1 to 3 (Change Bible, Facebook, Share), taking each icon by name from
// _geticon.
for (_i = (int) (1); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
switch (_i) {
case 1: {
_icon = "change";
_item = "Change Bible";
 break; }
case 2: {
_icon = "facebook";
_item = "Facebook";
 break; }
case 3: {
_icon = "share";
_item = "Share";
 break; }
case 4: {
_icon = "save";
_item = "Save";
 break; }
default: {
_icon = "";
_item = "";
 break; }
}
;
_abpop.AddMenuItem(_i,_item,(android.graphics.drawable.Drawable)(mostCurrent._modmashiane._geticon(mostCurrent.activityBA,_icon)));
 }
};
// The loop leaves _i at 4, so Back gets id 5 and is listed last.
_abpop.AddMenuItem((int) (_i+1),"Back",(android.graphics.drawable.Drawable)(mostCurrent._modmashiane._geticon(mostCurrent.activityBA,"back")));
_abpop.Show();
return "";
}
public static String  _cmdshare_click() throws Exception{
String _sdata = "";
anywheresoftware.b4a.objects.IntentWrapper _share = null;
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// The shared text is all loaded verse text with markup and verse numbers stripped.
_sdata = _stripmarkup(mostCurrent._modbibleshow._versetext);
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize(_share.ACTION_SEND,"");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.TEXT",(Object)(_sdata));
// Shows a chooser so the user picks the app that receives the text.
_share.WrapAsIntentChooser("Share Scripture Via...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_share.getObject()));
return "";
}
public static String  _cmdspeak_click() throws Exception{
String _strspeak = "";
// Backslashes left in headings become spaces so the reference reads aloud, e.g. "John\3:16"
// becomes "John 3:16".
_strspeak = _stripmarkup(mostCurrent._modbibleshow._versetext).replace("\\"," ");
mostCurrent._tts.Speaking(mostCurrent.activityBA,_strspeak);
return "";
}
public static String  _cmdstop_click() throws Exception{
mostCurrent._tts.StopToSpeak(mostCurrent.activityBA);
return "";
}
public static String  _convertredtags(String _thetext) throws Exception{
String _t = "";
int _s = 0;
int _e = 0;
_t = _thetext;
// Only when the opening marker exists and a '}' follows it, every marker opens italic red text and
// every '}' in the text closes it.
_s = _t.indexOf("{\\cf6 ");
if (_s!=-1) { 
_e = _t.indexOf("}",_s);
if (_s!=-1 && _e!=-1) { 
_t = _t.replace("{\\cf6 ","<i><font color='red'>").replace("}","</font></i>");};
 };
return _t;
}
public static String  _convertredtagsplain(String _thetext) throws Exception{
String _t = "";
int _s = 0;
int _e = 0;
_t = _thetext;
// Here the red run has no brace: it ends at the next "\cf". Replacing the opening marker first
// removes every "\cf6 ", so each remaining "\cf" becomes a closing tag.
_s = _t.indexOf("\\cf6 ");
if (_s!=-1) { 
_e = _t.indexOf("\\cf",_s);
if (_s!=-1 && _e!=-1) { 
_t = _t.replace("\\cf6 ","<i><font color='red'>").replace("\\cf","</font></i>");};
 };
return _t;
}
// One page per verse reference in the current promise
public static String  _loadallverses() throws Exception{
int _no = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
String _sbible = "";
String _stext = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _ctr = null;
String _x = "";
// DoEvents lets the progress dialog draw before the blocking database loop starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading scripture(s)...");
anywheresoftware.b4a.keywords.Common.DoEvents();
// The pager and container are rebuilt on every load, so pages from an earlier load are discarded.
mostCurrent._activity.RemoveAllViews();
_promisetext = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"promise");
mostCurrent._crossbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._pagecontainer,"Pager");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_currentpage = (int) (0);
_pagecount = (int) (0);
mostCurrent._pagetexts.Initialize();
mostCurrent._modbibleshow._versetext = "";
_verselist = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,_promisetext);
mostCurrent._activity.setTitle(mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_"));
_sbible = mostCurrent._modbibleshow._bibleabbr;
{
final int step5 = 1;
// Each ";" piece is one page, e.g. "A;B" gives pages A and B and _pagecount 2; the list is split
// again for each index.
final int limit5 = (int) (anywheresoftware.b4a.keywords.Common.Regex.Split(";",_verselist).length-1);
for (_no = (int) (0); (step5 > 0 && _no <= limit5) || (step5 < 0 && _no >= limit5); _no = ((int)(0 + _no + step5))) {
_pagecount = (int) (_pagecount+1);
_x = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_verselist)[_no];
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_webview = new anywheresoftware.b4a.objects.WebViewWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.LoadLayout("verses",mostCurrent.activityBA);
// The bible abbreviation is prefixed with a backslash so _buildversetext gets bible, book and
// chapter; with an empty abbreviation it falls back to KJV.
_x = _sbible+"\\"+_x;
_stext = _buildversetext(_promisetext,_x,anywheresoftware.b4a.keywords.Common.False);
// _versetext collects every page, so speak, share and posting use all verses, not just the page
// shown.
mostCurrent._modbibleshow._versetext = mostCurrent._modbibleshow._versetext+_stext+"</br>";
_ctr = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group25 = _panel.GetAllViewsRecursive();
final int groupLen25 = group25.getSize()
;int index25 = 0;
;
for (; index25 < groupLen25;index25++){
_ctr.setObject((android.view.View)(group25.Get(index25)));
// Only the view tagged "verses" in the loaded layout receives the HTML.
switch (BA.switchObjectToInt(_ctr.getTag(),(Object)("verses"))) {
case 0: {
_webview.setObject((android.webkit.WebView)(_ctr.getObject()));
_webview.LoadHtml("<!DOCTYPE html><html><head><style>body * {font-family: 'Helvetica Neue', Helvetica, Arial, sans-serif; }</style></head><body>"+_stext+"</body></html>");
 break; }
}
;
 }
};
// The page title is the full reference including the bible abbreviation.
mostCurrent._pagecontainer.AddPage((android.view.View)(_panel.getObject()),_x);
mostCurrent._pagetexts.Add((Object)(_stext));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// Removes "abbr\" prefixes from the headings; _buildversetext has already set _bibleabbr to the
// bible it used, KJV after a fallback.
mostCurrent._modbibleshow._versetext = mostCurrent._modbibleshow._versetext.replace(mostCurrent._modbibleshow._bibleabbr+"\\","");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_currentpage = (int) (0);
mostCurrent._pager.setCurrentPage(_currentpage);
// Shows the first of the loaded pages, e.g. "title : 1/3" for three references.
mostCurrent._activity.setTitle(mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_")+" : "+BA.NumberToString((_currentpage+1))+"/"+BA.NumberToString(_pagecount));
return "";
}
// All verses of the current promise on a single page
public static String  _loadpromiseverses() throws Exception{
int _no = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
String _sscript = "";
String _sbible = "";
String _scategory = "";
String _stext = "";
anywheresoftware.b4a.objects.collections.Map _dailymap = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _ctr = null;
String _x = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading scripture(s)...");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.RemoveAllViews();
_promisetext = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"promise");
_verselist = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,_promisetext);
mostCurrent._activity.setTitle(mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_"));
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._pagecontainer,"Pager");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._crossbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cross.png");
_currentpage = (int) (0);
// This mode puts everything on one page, so the count is fixed at 1.
_pagecount = (int) (1);
mostCurrent._pagetexts.Initialize();
_sscript = "";
_sbible = mostCurrent._modbibleshow._bibleabbr;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_webview = new anywheresoftware.b4a.objects.WebViewWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.LoadLayout("verses",mostCurrent.activityBA);
// For "Daily Verse_12" the category is "Daily Verse" and _x is "12".
_scategory = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (1),"_");
_x = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_");
// A daily verse entry forces notification mode whatever screen opened this one.
switch (BA.switchObjectToInt(_scategory,"Daily Verse")) {
case 0: {
mostCurrent._modbibleshow._callingform = "notification";
 break; }
}
;
_stext = "";
// Notification reads the DailyVerse row whose ID is _x and shows its verse column without a bible
// lookup; dictionary shows the stored list as it is; every other caller looks up each ";"
// reference through _buildversetext.
switch (BA.switchObjectToInt(mostCurrent._modbibleshow._callingform,"notification","dictionary")) {
case 0: {
_dailymap = new anywheresoftware.b4a.objects.collections.Map();
_stext = "<i><b>Daily Verse\\# "+_x+"</i></b></br></br>";
_dailymap.Initialize();
_dailymap = mostCurrent._modmashiane._table_readtomap(mostCurrent.activityBA,mostCurrent._modbibleshow._biblesdb,"DailyVerse","ID",_x);
_verselist = BA.ObjectToString(_dailymap.Get((Object)("verse")));
// The page title becomes "dv" plus the id, e.g. "dv12".
_sscript = "dv"+_x;
_x = _verselist;
mostCurrent._pagetexts.Add((Object)(_x));
_stext = _stext+_x+"</br>";
 break; }
case 1: {
// The heading shows the entry key with "_" turned into a backslash.
_stext = "<i><b>"+_promisetext.replace("_","\\")+"</i></b></br></br>";
_x = _verselist;
mostCurrent._pagetexts.Add((Object)(_x));
_stext = _stext+_x+"</br>";
_sscript = "";
 break; }
default: {
_stext = "<i><b>"+_promisetext.replace("_","\\")+"</i></b></br></br>";
{
final int step49 = 1;
final int limit49 = (int) (anywheresoftware.b4a.keywords.Common.Regex.Split(";",_verselist).length-1);
for (_no = (int) (0); (step49 > 0 && _no <= limit49) || (step49 < 0 && _no >= limit49); _no = ((int)(0 + _no + step49))) {
_sscript = _sbible+"\\"+anywheresoftware.b4a.keywords.Common.Regex.Split(";",_verselist)[_no];
_x = _buildversetext(_promisetext,_sscript,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pagetexts.Add((Object)(_x));
_stext = _stext+_x+"</br>";
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 break; }
}
;
// Removes "abbr\" prefixes from the headings before the text is shown and kept.
_stext = _stext.replace(mostCurrent._modbibleshow._bibleabbr+"\\","");
_ctr = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group60 = _panel.GetAllViewsRecursive();
final int groupLen60 = group60.getSize()
;int index60 = 0;
;
for (; index60 < groupLen60;index60++){
_ctr.setObject((android.view.View)(group60.Get(index60)));
switch (BA.switchObjectToInt(_ctr.getTag(),(Object)("verses"))) {
case 0: {
_webview.setObject((android.webkit.WebView)(_ctr.getObject()));
_webview.LoadHtml("<!DOCTYPE html><html><head><style>body * {font-family: 'Helvetica Neue', Helvetica, Arial, sans-serif; }</style></head><body>"+_stext+"</body></html>");
 break; }
}
;
 }
};
mostCurrent._modbibleshow._versetext = _stext;
// The page title is _sscript: "dv<id>" for a daily verse, empty for dictionary, and the last
// reference built otherwise.
mostCurrent._pagecontainer.AddPage((android.view.View)(_panel.getObject()),_sscript);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_currentpage = (int) (0);
mostCurrent._pager.setCurrentPage(_currentpage);
mostCurrent._activity.setTitle(mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_"));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Runs from afterFirstLayout before activity_create, so each new instance starts with fresh
 * wrappers and zeroed page state.
 */
public static String  _globals() throws Exception{
mostCurrent._pagecontainer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
_promisetext = "";
_verselist = "";
mostCurrent._slidingmenu = new com.b4a.BibleShow.animatedslidingmenu();
mostCurrent._crossbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._popuppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._facebook = new njdude.facebook.sample.facebook();
_pagecount = 0;
_currentpage = 0;
mostCurrent._pagetexts = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tts = new giuseppe.salvi.icos.library.TTs();
return "";
}
public static String  _convertgraytags(String _thetext) throws Exception{
String _t = "";
int _s = 0;
int _e = 0;
_t = _thetext;
_s = _t.indexOf("{\\cf15\\I ");
if (_s!=-1) { 
_e = _t.indexOf("}",_s);
if (_s!=-1 && _e!=-1) { 
_t = _t.replace("{\\cf15\\I ","(<i><font color='gray'>").replace("}","</font></i>)");};
 };
return _t;
}
public static String  _myfb_facebook_errormessages(String _message) throws Exception{
// Shows the error and hides any sign-in or posting dialog left open.
anywheresoftware.b4a.keywords.Common.Msgbox2(_message,"Facebook Error","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exclaim.png").getObject()),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _myfb_login_response(boolean _accesstokenobtained) throws Exception{
// A token leads to a profile request; without one the sign-in dialog is hidden and nothing is
// posted.
if (_accesstokenobtained) { 
mostCurrent._facebook._getmyprofile();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _myfb_myprofile_response(anywheresoftware.b4a.objects.collections.Map _mapresponse) throws Exception{
// Only a profile that has a name triggers the welcome toast and the post.
if (_mapresponse.ContainsKey((Object)("name"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Welcome to Bible.Show "+BA.ObjectToString(_mapresponse.Get((Object)("name"))),anywheresoftware.b4a.keywords.Common.True);
_sharetofacebook();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _myfb_posttotimeline_response(String _response) throws Exception{
// Confirms the post and hides the posting dialog.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("You have succesfully shared your scripture reading on Facebook!",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _myfb_uploadtotimeline_response(String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The pager index is 0-based, so the title shows page+1 out of _pagecount.
 */
public static String  _pager_pagechanged(int _page) throws Exception{
_currentpage = _page;
mostCurrent._activity.setTitle(mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_promisetext,(int) (2),"_")+" : "+BA.NumberToString((_page+1))+"/"+BA.NumberToString(_pagecount));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Reads a reference of the form bible~book~chapter:start-finish from the bible database and returns it as HTML
public static String  _buildversetext(String _promisetext,String _reference,boolean _bbuildverses) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _versecursor = null;
int _i = 0;
String _sverse = "";
String _sbible = "";
String _sbook = "";
String _sbookentry = "";
String _sbookname = "";
String _schapter = "";
String _sversechapter = "";
String _sverserange = "";
String _schapterkey = "";
String _slastverse = "";
String _sstart = "";
String _sfinish = "";
String _sdbfile = "";
anywheresoftware.b4a.objects.collections.Map _afilter = null;
String _versetext = "";
String _sverseforhistory = "";
// Backslashes become "~" so the reference splits on one separator, and the spelling "Deutoronomy"
// is rewritten as "Deuteronomy".
_sverse = _reference.replace("\\","~").replace("Deutoronomy","Deuteronomy");
// A two-part reference has no bible, so KJV is prefixed, e.g. "John~3:16" becomes "KJV~John~3:16".
if (mostCurrent._modmashiane._countparts(mostCurrent.activityBA,_sverse,"~")==2) { 
_sverse = "KJV"+"~"+_sverse;};
_sbible = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sverse,(int) (1),"~");
_sbook = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sverse,(int) (2),"~");
// The setting stored under the book key holds, in its first "~" field, the book name used in the
// Bible table.
_sbookentry = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,_sbook);
_sbookname = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sbookentry,(int) (1),"~");
_sversechapter = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sverse,(int) (3),"~");
// "3:16-18" gives chapter "3" and range "16-18"; "3" alone gives chapter 3 with an empty range.
if (_sversechapter.indexOf(":")>=0) { 
_schapter = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sversechapter,(int) (1),":");
_sverserange = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sversechapter,(int) (2),":");
 }else {
_sverserange = "";
_schapter = _sversechapter;
 };
// a whole chapter: range runs from verse 1 to the stored verse count
if (_sverserange.length()==0) { 
_schapterkey = _sbookname+"~"+_schapter;
_slastverse = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,_schapterkey);
// The last verse comes from the setting "<bookname>~<chapter>"; when that setting is empty the
// range becomes "1-1".
_sverserange = "1"+"-"+(_slastverse.length()==0 ? BA.NumberToString(1) : _slastverse);
 };
_sstart = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sverserange,(int) (1),"-");
_sfinish = mostCurrent._modmashiane._getdelimitedfield(mostCurrent.activityBA,_sverserange,(int) (2),"-");
_sdbfile = _sbible+".db";
// An empty bible abbreviation yields ".db", so the KJV database is used and recorded instead.
if (_sdbfile.equals(".db")) { 
_sdbfile = "KJV.db";
_sbible = "KJV";
 };
_afilter = new anywheresoftware.b4a.objects.collections.Map();
_afilter.Initialize();
// Each key carries a column and its operator, so the filter selects Book and Chapter equal to the
// given values and Verse between start and finish.
_afilter.Put((Object)("Book = "),(Object)(_sbookname));
_afilter.Put((Object)("Chapter = "),(Object)(_schapter));
_afilter.Put((Object)("Verse >= "),(Object)(_sstart));
_afilter.Put((Object)("Verse <= "),(Object)(_sfinish));
// Opens the chosen bible's file into _bibledb, which is closed again after the rows are read.
mostCurrent._modmashiane._opendatabase(mostCurrent.activityBA,mostCurrent._modbibleshow._bibledb,_sdbfile,anywheresoftware.b4a.keywords.Common.False);
_versecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_versecursor = mostCurrent._modmashiane._table_select(mostCurrent.activityBA,mostCurrent._modbibleshow._bibledb,"Bible",_afilter);
// The heading shows the full reference with backslashes, e.g. "KJV\John\3:16-18".
_versetext = "<i><b>"+_sverse.replace("~","\\")+"</i></b></br></br>";
{
final int step26 = 1;
final int limit26 = (int) (_versecursor.getRowCount()-1);
for (_i = (int) (0); (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26))) {
_versecursor.setPosition(_i);
// Each row becomes "16. text</br>" with newlines removed; the markup passes through braced red
// first, then plain red, gray and bold, so braces closed as red are no longer there for bold.
_versetext = _versetext+_versecursor.GetString("Verse")+". "+_convertbldtags(_convertgraytags(_convertredtagsplain(_convertredtags(_versecursor.GetString("Scripture").replace("\n","").replace("\\u173?","")))))+"</br>";
 }
};
_versecursor.Close();
mostCurrent._modbibleshow._bibledb.Close();
mostCurrent._modbibleshow._lastversetext = _versetext;
// The shown reference is recorded in parts under bible, book, chapter, start and finish.
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"bible",_sbible);
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"book",_sbook);
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"chapter",_schapter);
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"start",_sstart);
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"finish",_sfinish);
// Uses the book key rather than the database book name, e.g. "John\3:16-18".
_sverseforhistory = _sbook+"\\"+_schapter+":"+_sstart+"-"+_sfinish;
// "promise" keeps the entry being shown, so a reload (Change Bible, resume) shows that whole entry
// again; the reference alone is kept under "History_Last Scripture".
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"promise",_promisetext);
mostCurrent._statemanager._savesetting2(mostCurrent.activityBA,"History"+"_"+"Last Scripture",_sverseforhistory);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
if (_sverseforhistory.length()>0) { 
// History receives the reference with "~" separators.
mostCurrent._modbibleshow._history._openscripture(_sverseforhistory.replace("\\","~"));};
mostCurrent._modbibleshow._lastscripture = _sverseforhistory.replace("~","\\");
// The bible actually used, KJV after a fallback, becomes the current abbreviation for later loads
// and prefix stripping.
mostCurrent._modbibleshow._bibleabbr = _sbible;
mostCurrent._modbibleshow._book = _sbook;
mostCurrent._modbibleshow._versereference = _sverseforhistory;
mostCurrent._modbibleshow._chapter = _schapter;
mostCurrent._modbibleshow._verserange = _sverserange;
mostCurrent._modbibleshow._bookname = _sbookname;
mostCurrent._modbibleshow._startverse = _sstart;
mostCurrent._modbibleshow._endverse = _sfinish;
mostCurrent._modbibleshow._biblefile = mostCurrent._modbibleshow._bibleabbr+".db";
return _versetext;
}
// Turns the HTML verse text into plain text without verse numbers
public static String  _stripmarkup(String _thetext) throws Exception{
String _t = "";
int _i = 0;
// "~" becomes a backslash, the tags the converters add are removed and each </br> becomes a line
// break.
_t = _thetext.replace("~","\\").replace("<i>","").replace("</i>","").replace("<b>","").replace("</b>","").replace("</br>","\n").replace("<font color='red'>","").replace("<font color='gray'>","").replace("</font>","");
{
final int step4 = -1;
final int limit4 = (int) (1);
// Counting down from 150 removes "16. " before "6. " is tried, so a verse number is never left
// half removed; numbers above 150 are left in place.
for (_i = (int) (150); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_t = _t.replace(BA.NumberToString(_i)+". ","").replace(BA.NumberToString(_i)+".","");
 }
};
return _t.trim();
}
public static String  _sharetofacebook() throws Exception{
anywheresoftware.b4a.objects.collections.List _permissions = null;
String _spost = "";
// Offline shows an error; not logged in starts a login with publish permissions; otherwise the
// stripped verse text is posted.
if (!mostCurrent._modmashiane._isonline(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("Your internet connection is not working, you will not be able to post to Facebook!","Internet Error","Ok","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exclaim.png").getObject()),mostCurrent.activityBA);
 }else if (!mostCurrent._facebook._getisuserloggedin()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Sign in...");
anywheresoftware.b4a.keywords.Common.DoEvents();
_permissions = new anywheresoftware.b4a.objects.collections.List();
_permissions.Initialize();
_permissions.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._facebook._permission_publish_stream,mostCurrent._facebook._permission_publish_actions}));
// The login response leads to a profile request, and _myfb_myprofile_response calls this sub again
// to post once logged in.
mostCurrent._facebook._loginwithpermissions(_permissions);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Posting to Facebook...");
anywheresoftware.b4a.keywords.Common.DoEvents();
_spost = _stripmarkup(mostCurrent._modbibleshow._versetext);
mostCurrent._facebook._posttotimeline("me",_spost,"https://play.google.com/store/apps/details?id=com.b4a.BibleShow");
 };
return "";
}
public static String  _txtverses_pagefinished(String _url) throws Exception{
// Hides the loading dialog when the verse WebView raises its page-finished event.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
