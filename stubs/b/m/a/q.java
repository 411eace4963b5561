// Stand-in for AndroidX's FragmentPagerAdapter: each page is a fragment, tagged with its title, added to the pager.
package b.m.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q {
    public final j_2 manager;

    public q(j_2 manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract CharSequence getPageTitle(int position);

    public abstract int c();

    public Object d(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        new a_2((k) manager).d(container.getId(), fragment, String.valueOf(getPageTitle(position)), 1).c();
        return fragment;
    }
}
