/*
 * Provides static helpers shared by the screens. They open the SQLite file in the internal folder
 * and run SELECTs whose rows become maps with lower-case column names. They also split delimited
 * text, build date strings, load asset icons, check connectivity and remove .tmp files. Every
 * database helper works on an SQL the caller opened and owns, and _table_executemaps is the reader
 * behind _table_readtomap and dbutils._executemap.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class modmashiane {
// Separates the references in the assets' tables.
public static String _delimiter2 = "|";

public modmashiane() {
}
 public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Opens a db file of the internal folder. It is copied from the assets first when the assets hold
// it and it is missing, and copied anew when copyanew is true.
public static String  _opendatabase(BA ba,SQL _sql,String _file,boolean _copyanew) throws Exception{
String _dir = Common.File.getDirInternal();
// Closing first lets the same wrapper be opened again, also on a file the copy has just replaced.
if (_sql.IsInitialized()) {
_sql.Close();
 };
// With the file present and copyanew false, nothing is copied. With the file missing and no asset
// either, Initialize below creates an empty database because of its true flag.
if ((_copyanew || !Common.File.Exists(_dir,_file)) && Common.File.Exists(Common.File.getDirAssets(),_file)) {
Common.File.Copy(Common.File.getDirAssets(),_file,_dir,_file);
 };
_sql.Initialize(_dir,_file,true);
return "";
}
public static SQL.CursorWrapper  _table_openrecordset(BA ba,SQL _sql,String _query) throws Exception{
return _sql.ExecQuery(_query);
}
// Each filter key carries its operator (e.g. "Book = "); the values go as parameters.
public static SQL.CursorWrapper  _table_select(BA ba,SQL _sql,String _tablename,Map _filter) throws Exception{
String _query = "SELECT * FROM ["+_tablename+"]";
String[] _args = new String[_filter.getSize()];
for (int _i = 0; _i < _args.length; _i++) {
// Keys go in raw, without brackets: {"Book = ": "Genesis", "Chapter > ": 2} gives "SELECT * FROM
// [T] WHERE Book = ? AND Chapter > ?", with both values bound as strings. An empty filter selects
// every row.
_query += (_i == 0 ? " WHERE " : " AND ")+BA.ObjectToString(_filter.GetKeyAt(_i))+"?";
_args[_i] = BA.ObjectToString(_filter.GetValueAt(_i));
}
return _sql.ExecQuery2(_query,_args);
}
// The row as a Map with lower-cased column names; an empty Map when there is none.
public static Map  _table_readtomap(BA ba,SQL _sql,String _tablename,String _keyfield,String _keyvalue) throws Exception{
Map _map = dbutils._executemap(ba,_sql,"SELECT * FROM ["+_tablename+"] WHERE ["+_keyfield+"] = ?",new String[]{_keyvalue});
// Never returns null, so callers can read from the result without a check.
if (_map == null) {
_map = new Map();
_map.Initialize();
 };
return _map;
}
public static boolean  _table_recordexists(BA ba,SQL _sql,String _tablename,String _field,String _value) throws Exception{
return BA.ObjectToNumber(_sql.ExecQuerySingleResult2("SELECT COUNT(*) FROM ["+_tablename+"] WHERE ["+_field+"] = ?",new String[]{_value})) > 0;
}
public static int  _table_countrows(BA ba,SQL _sql,String _tablename) throws Exception{
return (int) BA.ObjectToNumber(_sql.ExecQuerySingleResult("SELECT COUNT(*) FROM ["+_tablename+"]"));
}
// The rows as a List of maps with lower-cased column names; args may be null.
public static List  _table_executemaps(BA ba,SQL _sql,String _query,String[] _args) throws Exception{
List _rows = new List();
_rows.Initialize();
// Null args picks the unparameterised query; an empty array still goes through ExecQuery2.
SQL.CursorWrapper _cur = (_args == null ? _sql.ExecQuery(_query) : _sql.ExecQuery2(_query,_args));
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
Map _map = new Map();
_map.Initialize();
for (int _c = 0; _c < _cur.getColumnCount(); _c++) {
// Names are lower-cased with Locale.ROOT, so "ID" becomes "id" on any device locale. Every value
// is read as a string, numbers included.
_map.Put((Object)(_cur.GetColumnName(_c).toLowerCase(java.util.Locale.ROOT)),(Object)(_cur.GetString2(_c)));
}
// The raw java.util.Map is stored because dbutils casts list items back to that type.
_rows.Add((Object)(_map.getObject()));
}
_cur.Close();
return _rows;
}
public static String  _table_insertmap(BA ba,SQL _sql,String _tablename,Map _fields) throws Exception{
List _rows = new List();
_rows.Initialize();
_rows.Add((Object)(_fields.getObject()));
return dbutils._insertmaps(ba,_sql,_tablename,_rows);
}
// One index per listed column, e.g. "ID,DateRead".
public static String  _table_createindex(BA ba,SQL _sql,String _tablename,String _fields) throws Exception{
// Example: table Log with fields "ID, DateRead" creates idx_Log_ID on [ID] and idx_Log_DateRead on
// [DateRead]; the trim drops the space after the comma.
for (int _i = 1; _i <= _countparts(ba,_fields,","); _i++) {
String _field = _getdelimitedfield(ba,_fields,_i,",").trim();
_sql.ExecNonQuery("CREATE INDEX IF NOT EXISTS [idx_"+_tablename+"_"+_field+"] ON ["+_tablename+"] (["+_field+"])");
}
return "";
}
// The n-th part by the delimiter (taken literally), counted from 1; a negative n counts from the
// end. Out of range gives "".
public static String  _getdelimitedfield(BA ba,String _text,int _n,String _delimiter) throws Exception{
// Pattern.quote makes a delimiter such as "|" literal instead of a regex alternation. Limit -1
// keeps trailing empty parts, so "a|b|" has three parts.
String[] _parts = _text.split(java.util.regex.Pattern.quote(_delimiter),-1);
// For "a|b|c": n 2 gives i 1 and "b"; n -1 gives i 2 and "c"; n 4 or -4 falls outside and gives
// "".
int _i = (_n > 0 ? _n-1 : _parts.length+_n);
return (_n == 0 || _i < 0 || _i >= _parts.length ? "" : _parts[_i]);
}
public static int  _countparts(BA ba,String _text,String _delimiter) throws Exception{
// Uses the same split as above, so "" counts as 1 part and "a,b," as 3.
return _text.split(java.util.regex.Pattern.quote(_delimiter),-1).length;
}
// Dates as text that sorts in date order.
public static String  _currentdate(BA ba) throws Exception{
// Locale.US keeps ASCII digits whatever the device locale; the date uses the default time zone.
return new java.text.SimpleDateFormat("yyyy-MM-dd",java.util.Locale.US).format(new java.util.Date());
}
public static String  _currentyear(BA ba) throws Exception{
return new java.text.SimpleDateFormat("yyyy",java.util.Locale.US).format(new java.util.Date());
}
public static String  _currentyearmonth(BA ba) throws Exception{
return new java.text.SimpleDateFormat("yyyy-MM",java.util.Locale.US).format(new java.util.Date());
}
// The asset image name + ".png" as a drawable.
public static android.graphics.drawable.BitmapDrawable  _geticon(BA ba,String _name) throws Exception{
return new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_name+".png").getObject()));
}
public static boolean  _isonline(BA ba) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager)(ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
// A missing service and no active network both yield false.
android.net.NetworkInfo _info = (_cm == null ? null : _cm.getActiveNetworkInfo());
return _info != null && _info.isConnected();
}
// Deletes the files ending ".tmp" in the internal folder.
public static String  _deletetmps(BA ba) throws Exception{
// Only names directly in the internal folder are matched, and the suffix check is case-sensitive.
List _files = Common.File.ListFiles(Common.File.getDirInternal());
for (int _i = 0; _i < _files.getSize(); _i++) {
String _name = BA.ObjectToString(_files.Get(_i));
if (_name.endsWith(".tmp")) {
Common.File.Delete(Common.File.getDirInternal(),_name);
 };
}
return "";
}
// The runs as a whole number text; "" stays "".
public static String  _formatruns(BA ba,String _runs) throws Exception{
// The text is parsed as a double and truncated toward zero: "12.7" gives 12 and " -2.5 " gives -2.
// Text that is not a number throws NumberFormatException.
return (_runs.trim().length() == 0 ? "" : BA.NumberToString((long)(Double.parseDouble(_runs.trim()))));
}
public static String  _normalizeruns(BA ba,String _runs) throws Exception{
return _runs.trim();
}
public static String  _process_globals() throws Exception{
_delimiter2 = "|";
return "";
}
}
