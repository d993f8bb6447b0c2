/*
 * Holds the app-wide state that the forms share: the Bible and history database handles, a trial
 * object, a history object, and strings for the current book, chapter, verse range and verse text.
 * _process_globals builds new SQL, clstrial and clshistory objects and resets every string and
 * flag. It must run before _opendatabases, because _opendatabases hands the SQL handles it creates
 * to the utilities module. _lasttwosegments is a small path helper that also relies on that
 * module.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import njdude.facebook.sample.multipartpost;

public class modbibleshow {
	/**
	 * A single instance through which the static methods reach the instance references to other
	 * modules, such as utilsModule.
	 */
	private static modbibleshow mostCurrent = new modbibleshow();
	public static String _fbappid = "";
	public static String _fbappsecret = "";
	public static String _fbsiteurl = "";
	/**
	 * These two handles are the only ones that _opendatabases opens.
	 */
	public static SQL _biblesdb;
	public static SQL _historydb;
	public static clstrial _trial;
	public static String _bibleabbr = "";
	public static String _callingform = "";
	public static String _versetext = "";
	public static String _lastversetext = "";
	public static String _lastscripture = "";
	public static String _book = "";
	public static String _versereference = "";
	public static String _chapter = "";
	public static String _verserange = "";
	public static String _bookname = "";
	public static SQL _bibledb;
	public static String _startverse = "";
	public static String _endverse = "";
	public static String _biblefile = "";
	public static String scratchText14 = "";
	public static clshistory _history;
	public static String scratchText15 = "";
	public static String scratchText16 = "";
	public static boolean _showallverses = false;
	public static String scratchText17 = "";
public Common __c;
public httputils2service httpService;
public dateutils dateService;
public multipartpost multipartPoster;
public main mainForm;
public frmverses versesForm;
public whattodo whatToDoForm;
public modmashiane utilsModule;
public frmpictures picturesForm;
public frmbd bdForm;
public frmbibledictionary bibleDictionaryForm;
public frmpicture pictureForm;
public frmgreatverses greatVersesForm;
public frmbibles biblesForm;
public frmabout aboutForm;
public frmbiblesays bibleSaysForm;
public dbutils dbUtils;
public result result;
public statemanager stateManager;
public frmpromises promisesForm;
public frmbooks booksForm;
public frmhistoryyears historyYearsForm;
public frmhistorymonths historyMonthsForm;
public frmhistorydays historyDaysForm;
public frmgreatchapters greatChaptersForm;
public frmbiblebooks bibleBooksForm;
public frmgreatstories greatStoriesForm;
public frmqualities qualitiesForm;
public frmqs qsForm;
public frmlessons lessonsForm;
public frmdailyverse dailyVerseForm;
public frmmiracles miraclesForm;
public frmparables parablesForm;
public frmlife lifeForm;

public modbibleshow() {
}
 public static Object getObject() {
		// Always throws, because this code module has no object to hand out.
		throw new RuntimeException("Code module does not support this method.");
}
// Returns the last two backslash-separated segments of a path.
public static String  _lasttwosegments(BA ba,String _path) throws Exception{
// Backslashes become ~ so that every field lookup splits on that one character, and the indices -2
// and -1 pick the two fields to join.
_path = _path.replace("\\","~");
// Every ~ in the joined text is turned back into a backslash, so a ~ that was already in the path
// also comes out as a backslash.
return (mostCurrent.utilsModule._getdelimitedfield(ba,_path,-2,"~")+"~"+mostCurrent.utilsModule._getdelimitedfield(ba,_path,-1,"~")).replace("~","\\");
}
/**
 * The open calls take the SQL objects made in _process_globals, bibleshow.db with true and
 * history.db with false; the empty return value carries no result.
 */
public static String  _opendatabases(BA ba) throws Exception{
mostCurrent.utilsModule._opendatabase(ba,_biblesdb,"bibleshow.db",true);
mostCurrent.utilsModule._opendatabase(ba,_historydb,"history.db",false);
return "";
}
public static String  _process_globals() throws Exception{
// These three values come from BA.__b at run time rather than from plain literals.
modbibleshow._fbappid = BA.__b(new byte[]{},490170);
modbibleshow._fbappsecret = BA.__b(new byte[]{},988339);
modbibleshow._fbsiteurl = BA.__b(new byte[]{},438162);
modbibleshow._biblesdb = new SQL();
modbibleshow._historydb = new SQL();
modbibleshow._trial = new clstrial();
modbibleshow._bibleabbr = "";
modbibleshow._callingform = "";
modbibleshow._versetext = "";
modbibleshow._lastversetext = "";
modbibleshow._lastscripture = "";
modbibleshow._book = "";
modbibleshow._versereference = "";
modbibleshow._chapter = "";
modbibleshow._verserange = "";
modbibleshow._bookname = "";
// A third handle that is created here but not opened by _opendatabases.
modbibleshow._bibledb = new SQL();
modbibleshow._startverse = "";
modbibleshow._endverse = "";
modbibleshow._biblefile = "";
modbibleshow.scratchText14 = "";
modbibleshow._history = new clshistory();
modbibleshow.scratchText15 = "";
modbibleshow.scratchText16 = "";
// Starts false, so the verse range is not widened to all verses by default.
modbibleshow._showallverses = false;
modbibleshow.scratchText17 = "";
return "";
}
}
