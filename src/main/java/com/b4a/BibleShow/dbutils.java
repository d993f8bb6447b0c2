/*
 * Turns B4A Maps into SQL text and runs it on a connection the caller supplies. Table and column
 * names are wrapped in brackets and spliced in, while values are bound as ? parameters in map
 * order. _updaterecord and _deleterecord share _execwhere for the WHERE clause. _executemap reads
 * through modmashiane._table_executemaps, so its row has lower-case keys.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
public static String _db_text = "TEXT";
public static String _db_integer = "INTEGER";

public dbutils() {
}
 public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Creates the table when it is missing; each field is "[name] TYPE", the given one is the primary key.
public static String  _createtable(BA ba,SQL _sql,String _tablename,Map _fields,String _primarykey) throws Exception{
String _query = "";
for (int _i = 0; _i < _fields.getSize(); _i++) {
String _name = BA.ObjectToString(_fields.GetKeyAt(_i));
// Example: fields {ID: INTEGER, Name: TEXT} with primary key ID give "[ID] INTEGER PRIMARY KEY,
// [Name] TEXT". The key is matched case-sensitively.
_query += (_i == 0 ? "" : ", ")+"["+_name+"] "+BA.ObjectToString(_fields.GetValueAt(_i))+(_name.equals(_primarykey) ? " PRIMARY KEY" : "");
}
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS ["+_tablename+"] ("+_query+")");
return "";
}
// Each item is the java.util.Map of a Map.
public static String  _insertmaps(BA ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
for (int _i = 0; _i < _listofmaps.getSize(); _i++) {
String _names = "";
String _marks = "";
List _args = new List();
_args.Initialize();
// Each map gets its own INSERT, so the maps may carry different columns. An item that is not a
// java.util.Map fails the cast.
for (java.util.Map.Entry<?,?> _e : ((java.util.Map<?,?>) _listofmaps.Get(_i)).entrySet()) {
_names += (_args.getSize() == 0 ? "" : ", ")+"["+BA.ObjectToString(_e.getKey())+"]";
_marks += (_args.getSize() == 0 ? "?" : ", ?");
_args.Add(_e.getValue());
}
_sql.ExecNonQuery2("INSERT INTO ["+_tablename+"] ("+_names+") VALUES ("+_marks+")",_args);
}
return "";
}
public static String  _updaterecord(BA ba,SQL _sql,String _tablename,Map _fields,Map _where) throws Exception{
String _query = "UPDATE ["+_tablename+"] SET ";
List _args = new List();
_args.Initialize();
for (int _i = 0; _i < _fields.getSize(); _i++) {
// Example: fields {Name: x} and where {ID: 3} give "UPDATE [T] SET [Name] = ? WHERE [ID] = ?" with
// the arguments x, 3.
_query += (_i == 0 ? "" : ", ")+"["+BA.ObjectToString(_fields.GetKeyAt(_i))+"] = ?";
_args.Add(_fields.GetValueAt(_i));
}
return _execwhere(_sql,_query,_args,_where);
}
public static String  _deleterecord(BA ba,SQL _sql,String _tablename,Map _where) throws Exception{
List _args = new List();
_args.Initialize();
// With an empty where map no WHERE is added, and every row of the table is deleted.
return _execwhere(_sql,"DELETE FROM ["+_tablename+"]",_args,_where);
}
// Runs the statement with " WHERE [key] = ? AND ..." from the map, its values after the given arguments.
private static String  _execwhere(SQL _sql,String _query,List _args,Map _where) throws Exception{
for (int _i = 0; _i < _where.getSize(); _i++) {
_query += (_i == 0 ? " WHERE " : " AND ")+"["+BA.ObjectToString(_where.GetKeyAt(_i))+"] = ?";
// Where values go after any SET values already in args, which matches the order of the
// placeholders.
_args.Add(_where.GetValueAt(_i));
}
_sql.ExecNonQuery2(_query,_args);
return "";
}
// The first row as a Map with lower-cased column names, or null when there is none.
public static Map  _executemap(BA ba,SQL _sql,String _query,String[] _args) throws Exception{
List _rows = modmashiane._table_executemaps(ba,_sql,_query,_args);
// Only the first row is used; all rows are still read by _table_executemaps.
if (_rows.getSize() == 0) {
return null;
 };
Map _map = new Map();
_map.setObject((java.util.Map<Object,Object>) _rows.Get(0));
return _map;
}
public static String  _process_globals() throws Exception{
_db_text = "TEXT";
_db_integer = "INTEGER";
return "";
}
}
