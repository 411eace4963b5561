// Stand-in for Material's TabLayout: one titled tab per page of a ViewPager; a tap on a tab shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The tabs are built once and never follow the pager, unlike Material's TabLayout, which
     * listens for page and adapter changes.
     */
    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().c(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setPadding(24, 16, 24, 16);
            final int page = i;
            tab.setOnClickListener(view -> pager.setCurrentItem(page));
            addView(tab);
        }
    }
}
