/*
 * Builds a menu panel on the left edge of an activity and keeps it hidden until it is flipped
 * open. The title fills row 0 and each added item takes the next row below it. _initialize must
 * run before any other call, because it creates the BA whose context the items use and the panel
 * they join. A picked item first hides the panel, then raises the click event on the caller's BA
 * with that item's tag. _flip and _hide keep _isopen in step with the panel's visibility.
 */
package com.b4a.BibleShow;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Sliding menu: a panel over the activity that lists items; picking one closes it and raises <eventname>_click(tag). */
public class animatedslidingmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled from this class's subs on the first initialize and
     * handed to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first initialize builds the BA; later calls keep it but still raise
        // class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.b4a.BibleShow.animatedslidingmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _isopen = false;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public android.widget.TextView _titlelabel = null;
public BA _callerba = null;
public String _eventname = "";
public int _itemheight = 0;
public int _itemcount = 0;
public String  _class_globals() throws Exception{
_isopen = false;
_menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itemcount = 0;
return "";
}
// The module is the activity whose BA is given; the click is raised on that BA. The panel is menuwidth wide, over the
// whole height, with the title in the first row.
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _title,String _eventname,String _side,int _itemheight,int _menuwidth,int _backcolor,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background) throws Exception{
// A repeat initialize first removes the previous panel from the activity, so two panels never
// stack. The null check covers the field before the first initialize.
if (_menupanel!= null && _menupanel.IsInitialized()) {
_menupanel.RemoveView();
 };
innerInitialize(_ba);
this._callerba = _ba;
this._eventname = _eventname;
this._itemheight = _itemheight;
_menupanel.Initialize(_ba,"");
_menupanel.setColor(_backcolor);
// The height is read once here, so a later change in the activity's height does not resize the
// panel.
_activity.AddView((android.view.View)(_menupanel.getObject()),(int) (0),(int) (0),_menuwidth,_activity.getHeight());
_titlelabel = new android.widget.TextView(_ba.context);
_titlelabel.setText(_title);
// The title spans y 0 to itemheight, which is why item rows are counted from 1.
_menupanel.getObject().addView(_titlelabel,new BALayout.LayoutParams(0,0,_menuwidth,_itemheight));
_menupanel.getObject().setVisibility(android.view.View.GONE);
return "";
}
public String  _addmenuitem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _text,int _textcolor,int _backcolor,final Object _tag) throws Exception{
android.widget.TextView _item = new android.widget.TextView(ba.context);
_item.setText(_text);
_item.setTextColor(_textcolor);
_item.setBackgroundColor(_backcolor);
if (_icon.IsInitialized()) {
_item.setCompoundDrawablesWithIntrinsicBounds(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_icon.getObject()),null,null,null);
 };
// The panel is hidden before the event is raised, so the handler already sees _isopen false. If
// _hide fails, the error is rethrown unchecked and the event is not raised.
_item.setOnClickListener(v -> {
try {
_hide();
} catch (Exception e) {
throw new RuntimeException(e);
}
_callerba.raiseEvent(_item,_eventname+"_click",_tag);
});
// Example with itemheight 48: the first item gets top 48 and the second top 96, each 48 high and
// as wide as the panel.
_itemcount = _itemcount+1;
_menupanel.getObject().addView(_item,new BALayout.LayoutParams(0,_itemcount*_itemheight,BALayout.LayoutParams.MATCH_PARENT,_itemheight));
return "";
}
// The open style colours the title row and sets its text gravity.
public String  _setopenstyle(int _backcolor,int _textcolor,int _gravity,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background) throws Exception{
_titlelabel.setBackgroundColor(_backcolor);
_titlelabel.setTextColor(_textcolor);
_titlelabel.setGravity(_gravity);
return "";
}
// Opens the menu, or closes it when it is open.
public String  _flip(String _animation) throws Exception{
if (_isopen) {
_hide();
 }else {
// bringToFront lifts the panel above views that were added to the activity after it.
_menupanel.getObject().setVisibility(android.view.View.VISIBLE);
_menupanel.getObject().bringToFront();
_isopen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _hide() throws Exception{
_menupanel.getObject().setVisibility(android.view.View.GONE);
_isopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Every sub name reports SubNotFound, so this instance handles no events itself; the sender is
// stored first.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
