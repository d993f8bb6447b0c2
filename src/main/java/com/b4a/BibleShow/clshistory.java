/*
 * Keeps a reading history of scripture references in a database table named History, with one row
 * per reference and read date. The public fields hold one current record. _openscripture and
 * _closerecord fill those fields and persist them through _saverecord, which inserts or updates by
 * the composite ScriptureDateRead key. _loadrecord reads a row back into the same fields by that
 * key. All SQL goes through the dbutils and modmashiane helpers, using an _sql object that this
 * class constructs but never opens itself.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clshistory extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so the sub lookup table is built by reflection only for the first instance and
	 * reused by every later one.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.b4a.BibleShow.clshistory");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode, only the CREATE event is raised and the method returns before
            // class_globals is raised.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.b4a.BibleShow.clshistory", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to true by _class_globals, _openscripture and _closerecord, and set to false by
 * _resetrecord. _initialize resets after the globals run, so a fresh instance ends with it false.
 */
public boolean _loaded = false;
/**
 * Holds -1 after _openscripture or _closerecord, 0 after a reset, and the stored ID after a
 * successful _loadrecord; _saverecord never writes it.
 */
public int _recordid = 0;
public String _scripture = "";
public String _dateread = "";
/**
 * Lookup key rebuilt by _saverecord as scripture + "-" + date. For example, scripture X read on
 * date D gives "X-D".
 */
public String _scripturedateread = "";
public int _yearread = 0;
public String _yearmonthread = "";
public anywheresoftware.b4a.sql.SQL _sql = null;
public String _tablename = "";
/**
 * Of these module references, only _dbutils and _modmashiane are called in this class.
 */
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public b4a.example.dateutils _dateutils = null;
public njdude.facebook.sample.multipartpost _multipartpost = null;
public com.b4a.BibleShow.main _main = null;
public com.b4a.BibleShow.frmverses _frmverses = null;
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
public String  _openscripture(String _scripture) throws Exception{
// Keep the last two "~"-separated parts of the reference, joined by a backslash
this._scripture = (_modmashiane._getdelimitedfield(getActivityBA(),_scripture,(int) (-2),"~")+"~"+_modmashiane._getdelimitedfield(getActivityBA(),_scripture,(int) (-1),"~")).replace("~","\\");
_loaded = anywheresoftware.b4a.keywords.Common.True;
_recordid = (int) (-1);
_dateread = _modmashiane._currentdate(getActivityBA());
// Parses the year text as a double and truncates it to int; a non-numeric year string throws
// NumberFormatException.
_yearread = (int) (Double.parseDouble(_modmashiane._currentyear(getActivityBA())));
_yearmonthread = _modmashiane._currentyearmonth(getActivityBA());
_saverecord();
return "";
}
/**
 * Resets first, so the saved fields are empty. Scripture and date are both "", so the key becomes
 * "-" and every close inserts or updates that same single row.
 */
public String  _closerecord() throws Exception{
_resetrecord();
_loaded = anywheresoftware.b4a.keywords.Common.True;
_recordid = (int) (-1);
_saverecord();
return "";
}
public String  _class_globals() throws Exception{
_loaded = anywheresoftware.b4a.keywords.Common.True;
_recordid = 0;
_scripture = "";
_dateread = "";
_scripturedateread = "";
_yearread = 0;
_yearmonthread = "";
// Only constructed here; nothing in this class opens it before the query methods use it.
_sql = new anywheresoftware.b4a.sql.SQL();
_tablename = "History";
return "";
}
public String  _resetrecord() throws Exception{
_recordid = (int) (0);
_scripture = "";
_dateread = "";
_scripturedateread = "";
_yearread = (int) (0);
_yearmonthread = "";
_loaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public int  _countrecords() throws Exception{
return _modmashiane._table_countrows(getActivityBA(),_sql,_tablename);
}
public String  _createtable() throws Exception{
anywheresoftware.b4a.objects.collections.Map _tablefields = null;
_tablefields = new anywheresoftware.b4a.objects.collections.Map();
_tablefields.Initialize();
_tablefields.Put((Object)("ID"),(Object)(_dbutils._db_integer));
_tablefields.Put((Object)("Scripture"),(Object)(_dbutils._db_text));
_tablefields.Put((Object)("DateRead"),(Object)(_dbutils._db_text));
_tablefields.Put((Object)("ScriptureDateRead"),(Object)(_dbutils._db_text));
_tablefields.Put((Object)("YearRead"),(Object)(_dbutils._db_integer));
_tablefields.Put((Object)("YearMonthRead"),(Object)(_dbutils._db_text));
// ID is passed as the primary key column; one index call covers all five listed columns.
_dbutils._createtable(getActivityBA(),_sql,_tablename,_tablefields,"ID");
_modmashiane._table_createindex(getActivityBA(),_sql,_tablename,"ID,DateRead,ScriptureDateRead,YearRead,YearMonthRead");
return "";
}
public String  _deleterecord(int _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tablefields = null;
_tablefields = new anywheresoftware.b4a.objects.collections.Map();
_tablefields.Initialize();
_tablefields.Put((Object)("ID"),(Object)(_id));
_dbutils._deleterecord(getActivityBA(),_sql,_tablename,_tablefields);
return "";
}
/**
 * Despite the parameter names, the two values are joined as a+"-"+b and matched against
 * ScriptureDateRead. _saverecord passes scripture and date, so the key matches _scripturedateread.
 */
public boolean  _recordexists(String _chapter,String _verse) throws Exception{
String _chapterverse = "";
_chapterverse = _chapter+"-"+_verse;
return _modmashiane._table_recordexists(getActivityBA(),_sql,_tablename,"ScriptureDateRead",_chapterverse);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_resetrecord();
return "";
}
public String  _loadrecord(int _chapter,String _verse) throws Exception{
String _chapterverse = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_chapterverse = BA.NumberToString(_chapter)+"-"+_verse;
// Clearing first means that if no row matches, every field stays empty and _loaded stays false. A
// successful load also leaves _loaded false, because nothing here sets it.
_resetrecord();
if (_recordexists(BA.NumberToString(_chapter),_verse)) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// Runs a second query after the existence check and uses the same key, bound as a parameter.
_map1 = _dbutils._executemap(getActivityBA(),_sql,"SELECT * FROM ["+_tablename+"] WHERE ScriptureDateRead = ?",new String[]{_chapterverse});
if (_map1!= null) { 
// Keys are read in lower case, so they must match the column names as _executemap returns them.
_recordid = (int) (BA.ObjectToNumber(_map1.Get((Object)("id"))));
_scripture = BA.ObjectToString(_map1.Get((Object)("scripture")));
_dateread = BA.ObjectToString(_map1.Get((Object)("dateread")));
_scripturedateread = BA.ObjectToString(_map1.Get((Object)("scripturedateread")));
_yearread = (int) (BA.ObjectToNumber(_map1.Get((Object)("yearread"))));
_yearmonthread = BA.ObjectToString(_map1.Get((Object)("yearmonthread")));
 };
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _listhistory() throws Exception{
// DateRead is a text column, so the descending order is a string comparison. It follows date order
// only if _currentdate produces text that sorts that way.
return _modmashiane._table_executemaps(getActivityBA(),_sql,"select * from ["+_tablename+"] order by DateRead DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null));
}
public String  _saverecord() throws Exception{
anywheresoftware.b4a.objects.collections.Map _tablefields = null;
anywheresoftware.b4a.objects.collections.Map _wherefields = null;
anywheresoftware.b4a.objects.collections.List _tablefieldslist = null;
// Must run before the existence check and the where-map, since both use this derived key.
_scripturedateread = _scripture+"-"+_dateread;
_tablefields = new anywheresoftware.b4a.objects.collections.Map();
_tablefields.Initialize();
// ID is left out of the map, so inserts rely on the table to assign it and updates never change
// it.
_tablefields.Put((Object)("Scripture"),(Object)(_scripture));
_tablefields.Put((Object)("DateRead"),(Object)(_dateread));
_tablefields.Put((Object)("ScriptureDateRead"),(Object)(_scripturedateread));
_tablefields.Put((Object)("YearRead"),(Object)(_yearread));
_tablefields.Put((Object)("YearMonthRead"),(Object)(_yearmonthread));
// Insert a new row, or update the row with the same scripture and date
if (_recordexists(_scripture,_dateread)==anywheresoftware.b4a.keywords.Common.False) { 
_tablefieldslist = new anywheresoftware.b4a.objects.collections.List();
_tablefieldslist.Initialize();
// _insertmaps takes a list of maps, so the single row is wrapped in a one-element list.
_tablefieldslist.Add((Object)(_tablefields.getObject()));
_dbutils._insertmaps(getActivityBA(),_sql,_tablename,_tablefieldslist);
 }else {
_wherefields = new anywheresoftware.b4a.objects.collections.Map();
_wherefields.Initialize();
// The update matches on the composite key rather than on ID, changing whichever rows share that
// scripture-and-date value.
_wherefields.Put((Object)("ScriptureDateRead"),(Object)(_scripturedateread));
_dbutils._updaterecord(getActivityBA(),_sql,_tablename,_tablefields,_wherefields);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and then reports every sub name as not found; this method dispatches nothing
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
