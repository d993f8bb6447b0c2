/*
 * Keeps settings in one static Properties object, loaded from settings.properties in the internal
 * folder on first use. Reads and writes touch only memory, and _savesettings writes the whole
 * store back. _process_globals drops the object, so the next access reloads from the file and
 * unsaved changes are lost.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// One store of settings, kept as a properties file in the internal folder.
public class statemanager {
public static java.util.Properties _settings = null;
public static String _filename = "settings.properties";

public statemanager() {
}
 public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Loads the file on first use; a missing file gives an empty store.
private static java.util.Properties _loaded() throws Exception{
// The file is loaded once; later changes to it are not reread until _settings is null again.
if (_settings == null) {
_settings = new java.util.Properties();
if (Common.File.Exists(Common.File.getDirInternal(),_filename)) {
try (java.io.InputStream _in = new java.io.FileInputStream(new java.io.File(Common.File.getDirInternal(),_filename))) {
_settings.load(_in);
}
 };
 };
return _settings;
}
// A missing key reads as "".
public static String  _getsetting2(BA ba,String _key) throws Exception{
return _loaded().getProperty(_key,"");
}
public static String  _savesetting2(BA ba,String _key,String _value) throws Exception{
// The value stays in memory until _savesettings runs.
_loaded().setProperty(_key,_value);
return "";
}
// The keys of the store, sorted.
public static anywheresoftware.b4a.objects.collections.List  _getkeys(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _keys = null;
_keys = new anywheresoftware.b4a.objects.collections.List();
_keys.Initialize();
// TreeSet orders keys by case-sensitive String order, so "Zeta" comes before "alpha".
for (String _key : new java.util.TreeSet<String>(_loaded().stringPropertyNames())) {
_keys.Add((Object)(_key));
}
return _keys;
}
public static String  _savesettings(BA ba) throws Exception{
// The file is rewritten whole. _loaded runs first, so keys saved earlier are kept.
try (java.io.OutputStream _out = new java.io.FileOutputStream(new java.io.File(Common.File.getDirInternal(),_filename))) {
_loaded().store(_out,null);
}
return "";
}
public static String  _process_globals() throws Exception{
_settings = null;
_filename = "settings.properties";
return "";
}
}
