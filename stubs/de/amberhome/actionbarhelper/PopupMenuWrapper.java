// Stand-in for the ActionBarHelper library's PopupMenuWrapper, on android.widget.PopupMenu:
// raises <event>_itemclicked(MenuItemWrapper) and <event>_closed.
package de.amberhome.actionbarhelper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.BA;

public class PopupMenuWrapper {
    private PopupMenu popup;

    public void Initialize(final BA ba, final String eventName, View anchor) {
        popup = new PopupMenu(anchor.getContext(), anchor);
        popup.setOnMenuItemClickListener(item -> {
            ba.raiseEvent(this, eventName + "_itemclicked", new MenuItemWrapper(item));
            return true;
        });
        popup.setOnDismissListener(m -> ba.raiseEvent(this, eventName + "_closed"));
    }

    public void AddMenuItem(int id, String title, Drawable icon) {
        popup.getMenu().add(0, id, id, title).setIcon(icon);
    }

    public void Show() {
        popup.show();
    }
}
