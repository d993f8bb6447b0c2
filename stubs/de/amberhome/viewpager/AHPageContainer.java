// Stand-in for the AHViewPager library's page container: holds the pages (view and title)
// that an AHViewPager shows one at a time.
package de.amberhome.viewpager;

import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<>();
    final ArrayList<String> titles = new ArrayList<>();
    AHViewPager pager;

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPage(View page, String title) {
        pages.add(page);
        titles.add(title);
        if (pager != null) pager.show();
    }
}
