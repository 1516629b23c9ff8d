/*
 * Drives paging with one Runnable on a main-looper Handler; each run moves one page and reposts
 * itself after interval ms. A null adapter is handled like the last page. startAutoScroll drops a
 * queued run before posting, so repeated calls keep a single loop.
 */
package app.talrivik.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval ms once startAutoScroll is called. At the
 * last page it wraps to 0 when cycling and stops otherwise.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isCycle;
    private int interval = 1500;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int next = getCurrentItem() + 1;
            // For example, with 3 pages at item 2, next is 3, equal to the count, so it wraps or
            // stops.
            if (adapter == null || next >= adapter.getCount()) {
                if (!isCycle) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, interval);
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        // A new value takes effect at the next repost; a run already queued keeps its old delay.
        this.interval = interval;
    }
}
