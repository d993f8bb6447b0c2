package com.b4a.BibleShow;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import njdude.facebook.sample.multipartpost;

public class modbibleshow {
	private static modbibleshow mostCurrent = new modbibleshow();
	public static String encodedText1 = "";
	public static String encodedText2 = "";
	public static String encodedText3 = "";
	public static SQL bibleDb;
	public static SQL historyDb;
	public static clstrial trial;
	public static String scratchText1 = "";
	public static String scratchText2 = "";
	public static String scratchText3 = "";
	public static String scratchText4 = "";
	public static String scratchText5 = "";
	public static String scratchText6 = "";
	public static String scratchText7 = "";
	public static String scratchText8 = "";
	public static String scratchText9 = "";
	public static String scratchText10 = "";
	public static SQL cacheDb;
	public static String scratchText11 = "";
	public static String scratchText12 = "";
	public static String scratchText13 = "";
	public static String scratchText14 = "";
	public static clshistory history;
	public static String scratchText15 = "";
	public static String scratchText16 = "";
	public static boolean flag = false;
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
		throw new RuntimeException("Code module does not support this method.");
}
// Returns the last two backslash-separated segments of a path.
public static String  _lasttwosegments(BA ba,String _path) throws Exception{
_path = _path.replace("\\","~");
return (mostCurrent.utilsModule._getsegment(ba,_path,-2,"~")+"~"+mostCurrent.utilsModule._getsegment(ba,_path,-1,"~")).replace("~","\\");
}
public static String  _opendatabases(BA ba) throws Exception{
mostCurrent.utilsModule._opendatabase(ba,bibleDb,"bibleshow.db",true);
mostCurrent.utilsModule._opendatabase(ba,historyDb,"history.db",false);
return "";
}
public static String  _process_globals() throws Exception{
modbibleshow.encodedText1 = BA.__b(new byte[]{},490170);
modbibleshow.encodedText2 = BA.__b(new byte[]{},988339);
modbibleshow.encodedText3 = BA.__b(new byte[]{},438162);
modbibleshow.bibleDb = new SQL();
modbibleshow.historyDb = new SQL();
modbibleshow.trial = new clstrial();
modbibleshow.scratchText1 = "";
modbibleshow.scratchText2 = "";
modbibleshow.scratchText3 = "";
modbibleshow.scratchText4 = "";
modbibleshow.scratchText5 = "";
modbibleshow.scratchText6 = "";
modbibleshow.scratchText7 = "";
modbibleshow.scratchText8 = "";
modbibleshow.scratchText9 = "";
modbibleshow.scratchText10 = "";
modbibleshow.cacheDb = new SQL();
modbibleshow.scratchText11 = "";
modbibleshow.scratchText12 = "";
modbibleshow.scratchText13 = "";
modbibleshow.scratchText14 = "";
modbibleshow.history = new clshistory();
modbibleshow.scratchText15 = "";
modbibleshow.scratchText16 = "";
modbibleshow.flag = false;
modbibleshow.scratchText17 = "";
return "";
}
}
