// Stand-in for the ActionBarHelper library's MenuItemWrapper: the clicked item of a
// PopupMenuWrapper, passed to <event>_itemclicked.
package de.amberhome.actionbarhelper;

import android.view.MenuItem;

public class MenuItemWrapper {
    private final MenuItem item;

    public MenuItemWrapper(MenuItem item) {
        this.item = item;
    }

    public String getTitle() {
        return String.valueOf(item.getTitle());
    }
}
