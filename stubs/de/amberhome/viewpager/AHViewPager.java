// Stand-in for the AHViewPager library's pager, on framework views: shows one page of its
// AHPageContainer, turns pages on a fling or setCurrentPage, raises <event>_pagechanged(page).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

public class AHViewPager {
    private BA ba;
    private String eventName;
    private AHPageContainer container;
    private FrameLayout view;
    private int current;

    public void Initialize(BA ba, AHPageContainer container, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        this.container = container;
        container.pager = this;
        current = 0;
        view = new Pager(ba.context);
        show();
    }

    public View getObject() {
        return view;
    }

    public void setCurrentPage(int page) {
        int n = container.pages.size();
        if (n > 0) page = Math.max(0, Math.min(page, n - 1));
        boolean changed = page != current;
        current = page;
        show();
        if (changed) ba.raiseEvent(view, eventName + "_pagechanged", page);
    }

    /**
     * The new page replaces the old one at once, with no sliding animation and no neighbouring
     * page drawn, unlike the library's pager, which builds on Android's ViewPager.
     */
    void show() {
        if (view == null) return;
        view.removeAllViews();
        if (current < 0 || current >= container.pages.size()) return;
        View p = container.pages.get(current);
        if (p.getParent() instanceof ViewGroup) ((ViewGroup) p.getParent()).removeView(p);
        view.addView(p, new FrameLayout.LayoutParams(-1, -1));
    }

    private class Pager extends FrameLayout {
        private final GestureDetector detector;

        Pager(Context c) {
            super(c);
            detector = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (Math.abs(vx) <= Math.abs(vy)) return false;
                    int next = current + (vx < 0 ? 1 : -1);
                    if (next < 0 || next >= container.pages.size()) return false;
                    setCurrentPage(next);
                    return true;
                }
            });
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            detector.onTouchEvent(ev);
            super.dispatchTouchEvent(ev);
            return true; // keep receiving the gesture so a fling is seen
        }
    }
}
