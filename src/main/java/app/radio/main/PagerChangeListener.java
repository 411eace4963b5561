/*
 * Marks the tab row's child at the selected page index as selected and clears all others, so tabs
 * and pages must be in the same order.
 */
package app.radio.main;

import androidx.viewpager.widget.ViewPager;

import audio.radioapps1001.jointradio.Main;

// Keeps the selected tab in step with the pager's page.
public class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final Main main;

    public PagerChangeListener(Main main, ViewPager viewPager) {
        this.main = main;
    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 0 selects child 0 and deselects every other child.
        for (int i = 0; i < main.tabLayout.getChildCount(); i++) {
            main.tabLayout.getChildAt(i).setSelected(i == position);
        }
    }
}
