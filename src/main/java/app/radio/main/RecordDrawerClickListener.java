/*
 * Switches the pager to its RECORD page after calling drawerLayout.b; the page index is
 * TabType.RECORD's ordinal, so the enum's order must match the pager's page order, and
 * PagerChangeListener then syncs the tabs.
 */
package app.radio.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.radioapps1001.jointradios.R;

import audio.radioapps1001.jointradio.Main;

// Closes the drawer and shows the pager's RECORD page.
public class RecordDrawerClickListener implements View.OnClickListener {
    public final Main main;

    public RecordDrawerClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.drawerLayout.b(8388611);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(Main.TabPagerAdapter.TabType.RECORD.ordinal());
    }
}
