/*
 * Keeps a per-device trial counter in one database table, holding one row per IMEI value with a
 * Runs text column. The fields _imei and _runs act as a one-row buffer: _loadrecord fills them
 * from the table, _createrecord and _decrementruns set them, and _saverecord writes them back by
 * insert or update. _initialize must run first; it raises the class_globals event, which sets the
 * table name and creates the SQL object, then clears the buffer. Queries and run-count formatting
 * are done by helpers in _modmashiane and _dbutils.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstrial extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so it is shared by every instance: the first instance loads the sub table and later BA
 * objects reuse it.
 */
private static HashMap<String, Method> htSubs;

    public Common __c = null;
public String  _imei = "";
public String  _runs = "";
public anywheresoftware.b4a.sql.SQL _sql = null;
public String  _tablename = "";
public httputils2service _httpservice = null;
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

private void innerInitialize(BA _ba) throws Exception {
    // The BA is built once per instance, so a repeated _initialize only raises class_globals
    // again, which resets the fields and replaces the SQL object.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.b4a.BibleShow.clstrial");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        // In shell mode the CREATE event is raised and the method returns before class_globals is
        // raised.
        if (BA.isShellModeRuntimeCheck(ba)) {
            ba.raiseEvent2(null, true, "CREATE", true, "com.b4a.BibleShow.clstrial", ba);
            return;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_imei = "";
_runs = "";
_sql = new anywheresoftware.b4a.sql.SQL();
_tablename = "Trial";
return "";
}
public String  _clearfields() throws Exception{
_imei = "";
_runs = "";
return "";
}
public int  _countrows() throws Exception{
if (true) return _modmashiane._table_countrows(getActivityBA(),_sql,_tablename);
return 0;
}
public String  _createtable() throws Exception{
anywheresoftware.b4a.objects.collections.Map _fields = null;
_fields = new anywheresoftware.b4a.objects.collections.Map();
_fields.Initialize();
_fields.Put((Object)("IMEI"),(Object)(_dbutils._db_text /*String*/ ));
_fields.Put((Object)("Runs"),(Object)(_dbutils._db_text /*String*/ ));
// IMEI is the primary key
_dbutils._createtable(getActivityBA(),_sql,_tablename,_fields,"IMEI");
return "";
}
public String  _deletebyid(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _fields = null;
// Deleting an id with no row does nothing; the key map matches rows on IMEI only.
if (_recordexists(_id)) { 
_fields = new anywheresoftware.b4a.objects.collections.Map();
_fields.Initialize();
_fields.Put((Object)("IMEI"),(Object)(_id));
_dbutils._deleterecord(getActivityBA(),_sql,_tablename,_fields);
 };
return "";
}
public boolean  _recordexists(String _id) throws Exception{
if (true) return _modmashiane._table_recordexists(getActivityBA(),_sql,_tablename,"IMEI",_id);
return false;
}
public String  _getruns(String _imeivalue) throws Exception{
// The value comes from the buffer that _loadrecord fills, so an id with no row gives an empty
// string.
_loadrecord(_imeivalue);
if (true) return _runs;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_clearfields();
return "";
}
public String  _loadrecord(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _values = null;
// Clearing first means a missing id or a null result leaves both fields empty rather than holding
// the previous device's values.
_clearfields();
if (_recordexists(_id)) { 
_values = new anywheresoftware.b4a.objects.collections.Map();
_values = _dbutils._executemap(getActivityBA(),_sql,"SELECT * FROM ["+_tablename+"] WHERE IMEI = ?",new String[]{_id});
if (_values!= null) { 
_imei = BA.ObjectToString(_values.Get((Object)("imei")));
_runs = BA.ObjectToString(_values.Get((Object)("runs")));
// The stored text goes through _formatruns, so after a load _runs holds the formatted form, not
// the raw column value.
_runs = _modmashiane._formatruns(getActivityBA(),_runs);
 };
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _listrecords() throws Exception{
anywheresoftware.b4a.objects.collections.List _plans = null;
_plans = new anywheresoftware.b4a.objects.collections.List();
_plans.Initialize();
// Returns the helper's list of rows from a select of every column, run with no parameters.
if (true) return _modmashiane._table_executemaps(getActivityBA(),_sql,"select * from ["+_tablename+"]",(String[])(anywheresoftware.b4a.keywords.Common.Null));
return null;
}
public String  _createrecord(String _id) throws Exception{
// An id that already has a row is left unchanged.
if (_recordexists(_id)==anywheresoftware.b4a.keywords.Common.False) { 
// a new device starts with 32 runs
_runs = BA.NumberToString(32);
_imei = _id;
_saverecord();
 };
return "";
}
public String  _saverecord() throws Exception{
anywheresoftware.b4a.objects.collections.Map _fields = null;
anywheresoftware.b4a.objects.collections.Map _key = null;
// With an empty _imei the save writes nothing, for example right after _clearfields.
if (_imei.length()!=0) { 
// The count is normalized before it is put in the field map, so the table receives the normalized
// text.
_runs = _modmashiane._normalizeruns(getActivityBA(),_runs);
_fields = new anywheresoftware.b4a.objects.collections.Map();
_fields.Initialize();
_fields.Put((Object)("IMEI"),(Object)(_imei));
_fields.Put((Object)("Runs"),(Object)(_runs));
// Insert or update is chosen by an existence check; the update key matches on IMEI alone.
if (_recordexists(_imei)==anywheresoftware.b4a.keywords.Common.False) { 
_modmashiane._table_insertmap(getActivityBA(),_sql,_tablename,_fields);
 }else {
_key = new anywheresoftware.b4a.objects.collections.Map();
_key.Initialize();
_key.Put((Object)("IMEI"),(Object)(_imei));
_dbutils._updaterecord(getActivityBA(),_sql,_tablename,_fields,_key);
 };
 };
return "";
}
public String  _decrementruns(String _imeivalue) throws Exception{
int _runs_num = 0;
_loadrecord(_imeivalue);
// Parsed as a double and truncated to int. With no stored row _runs is empty and parseDouble
// throws NumberFormatException. Example: a stored 5 becomes 4; a stored 0 becomes -1, then 0.
_runs_num = (int)(Double.parseDouble(_runs));
_runs_num = (int) (_runs_num-1);
// the count never goes below zero
if (_runs_num<=0) { 
_runs_num = (int) (0);};
_runs = BA.NumberToString(_runs_num);
// Set from the argument so the save always targets the requested id, whatever the loaded row held.
_imei = _imeivalue;
_saverecord();
// The caller gets the formatted form of the count that was just saved.
if (true) return _modmashiane._formatruns(getActivityBA(),_runs);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 // Records the sender for the current call, then returns SubNotFound for every name, so no sub is
 // dispatched through this method.
 BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
