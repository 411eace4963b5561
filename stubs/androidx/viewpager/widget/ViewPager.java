// Stand-in for AndroidX's ViewPager: holds one view per page of its adapter and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> S;
    public b.m.a.q adapter;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(b.m.a.q adapter) {
        this.adapter = adapter;
        for (int i = 0; i < adapter.c(); i++) {
            adapter.d(this, i);
        }
        setCurrentItem(0);
    }

    public b.m.a.q getAdapter() {
        return adapter;
    }

    /**
     * Ignored, since setAdapter makes every page at once, unlike AndroidX, which keeps only pages
     * within the limit.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        if (S != null) {
            for (OnPageChangeListener listener : S) {
                listener.onPageSelected(item);
            }
        }
    }
}
