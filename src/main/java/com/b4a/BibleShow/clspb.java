/*
 * Collects key/value pairs in a map and turns them into text through one shared string buffer.
 * _initialize must run first: it sets up the runtime context and then initializes the map and the
 * buffer. _put fills the map. _buildattributes and _buildpairs each swap in a fresh buffer, write
 * every entry into it and end with a line break; _join does the same for a list. _gettext and
 * _getpairstext both return whatever the buffer holds now, so their result depends on the last
 * build or append call. The quoting helpers read and change no state.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** Text helper: collects key/value pairs and builds quoted, joined or paired text in a shared buffer. */
public class clspb  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection for the first instance only and reused by
     * every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is built only once per instance, but the class_globals event below is raised
        // on each call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.b4a.BibleShow.clspb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised and the method returns early, skipping
            // class_globals.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.b4a.BibleShow.clspb", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _params = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _buffer = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httpservice = null;
public b4a.example.dateutils _dateutils = null;
public njdude.facebook.sample.multipartpost _multipartpost = null;
public com.b4a.BibleShow.main _mainform = null;
public com.b4a.BibleShow.frmverses _versesform = null;
public com.b4a.BibleShow.whattodo _whattodo = null;
public com.b4a.BibleShow.modbibleshow _bibleshowmodule = null;
public com.b4a.BibleShow.modmashiane _mashianemodule = null;
public com.b4a.BibleShow.frmpictures _picturesform = null;
public com.b4a.BibleShow.frmbd _bdform = null;
public com.b4a.BibleShow.frmbibledictionary _bibledictionaryform = null;
public com.b4a.BibleShow.frmpicture _pictureform = null;
public com.b4a.BibleShow.frmgreatverses _greatversesform = null;
public com.b4a.BibleShow.frmbibles _biblesform = null;
public com.b4a.BibleShow.frmabout _aboutform = null;
public com.b4a.BibleShow.frmbiblesays _biblesaysform = null;
public com.b4a.BibleShow.dbutils _dbutils = null;
public com.b4a.BibleShow.result _resultform = null;
public com.b4a.BibleShow.statemanager _statemanager = null;
public com.b4a.BibleShow.frmpromises _promisesform = null;
public com.b4a.BibleShow.frmbooks _booksform = null;
public com.b4a.BibleShow.frmhistoryyears _historyyearsform = null;
public com.b4a.BibleShow.frmhistorymonths _historymonthsform = null;
public com.b4a.BibleShow.frmhistorydays _historydaysform = null;
public com.b4a.BibleShow.frmgreatchapters _greatchaptersform = null;
public com.b4a.BibleShow.frmbiblebooks _biblebooksform = null;
public com.b4a.BibleShow.frmgreatstories _greatstoriesform = null;
public com.b4a.BibleShow.frmqualities _qualitiesform = null;
public com.b4a.BibleShow.frmqs _qsform = null;
public com.b4a.BibleShow.frmlessons _lessonsform = null;
public com.b4a.BibleShow.frmdailyverse _dailyverseform = null;
public com.b4a.BibleShow.frmmiracles _miraclesform = null;
public com.b4a.BibleShow.frmparables _parablesform = null;
public com.b4a.BibleShow.frmlife _lifeform = null;
/**
 * Entries are read back by index in the build methods, and a repeated key replaces its earlier
 * value.
 */
public String  _put(String _key,String _value) throws Exception{
_params.Put((Object)(_key),(Object)(_value));
return "";
}
/**
 * Appends to whatever the buffer holds now; after a build call, the new text lands after that
 * call's trailing line break.
 */
public String  _append(String _src) throws Exception{
_buffer.Append(_src);
return "";
}
public String  _appendline(String _src) throws Exception{
_buffer.Append(_src).Append(__c.CRLF);
return "";
}
public String  _class_globals() throws Exception{
_params = new anywheresoftware.b4a.objects.collections.Map();
_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
return "";
}
/**
 * For "abc" this returns "#abc#".
 */
public String  _hashwrap(String _src) throws Exception{
return "#"+_src+"#";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_params.Initialize();
_buffer.Initialize();
return "";
}
/**
 * Wraps in hashes first, then in double quotes: "abc" becomes "#abc#" inside double quotes.
 */
public String  _hashquote(String _src) throws Exception{
return _doublequote(_hashwrap(_src));
}
public String  _doublequote(String _src) throws Exception{
return __c.QUOTE+_src+__c.QUOTE;
}
public String  _singlequote(String _src) throws Exception{
// For abc this returns 'abc'; the text is inserted as is.
return "'"+_src+"'";
}
public String  _join(anywheresoftware.b4a.objects.collections.List _lst,String _spr) throws Exception{
int _i = 0;
// starts a fresh buffer; the result ends with a line break
_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_buffer.Initialize();
{
final int step1 = 1;
// An empty list gives a limit of -1, so the loop is skipped and the result is only the line break.
final int limit1 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_buffer.Append(BA.ObjectToString(_lst.Get(_i)));
// The separator goes only between items: ["a","b"] with "," gives "a,b" followed by CRLF.
if (_i!=_lst.getSize()-1) { 
_buffer.Append(_spr);};
 }
};
_buffer.Append(__c.CRLF);
return _buffer.ToString();
}
public String  _buildattributes() throws Exception{
int _i = 0;
// key="value" pairs separated by spaces
_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_buffer.Initialize();
{
final int step1 = 1;
// With no entries the loop is skipped and only CRLF is returned; entries id=1 and name=x give
// id="1" name="x".
final int limit1 = (int) (_params.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_buffer.Append(BA.ObjectToString(_params.GetKeyAt(_i))).Append("=").Append(__c.QUOTE).Append(BA.ObjectToString(_params.GetValueAt(_i))).Append(__c.QUOTE);
if (_i!=_params.getSize()-1) { 
_buffer.Append(" ");
 };
 }
};
_buffer.Append(__c.CRLF);
return _buffer.ToString();
}
public String  _gettext() throws Exception{
return _buffer.ToString();
}
public String  _buildpairs() throws Exception{
int _i = 0;
// key:value pairs separated by commas
_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_buffer.Initialize();
{
final int step1 = 1;
final int limit1 = (int) (_params.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// The same entries give id:1,name:x, with values unquoted.
_buffer.Append(BA.ObjectToString(_params.GetKeyAt(_i))).Append(":").Append(BA.ObjectToString(_params.GetValueAt(_i)));
if (_i!=_params.getSize()-1) { 
_buffer.Append(",");
 };
 }
};
_buffer.Append(__c.CRLF);
return _buffer.ToString();
}
/**
 * Reads the same buffer as _gettext, so it returns pairs only if _buildpairs was the last call to
 * replace the buffer.
 */
public String  _getpairstext() throws Exception{
return _buffer.ToString();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, then every name is reported as not found, so calls by name are never
// dispatched here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
