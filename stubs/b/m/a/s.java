// Stand-in for AndroidX's FragmentTransaction: keeps the fragments to add until commit.
package b.m.a;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class s {
    public final Map<Fragment, Integer> added = new LinkedHashMap<>();

    public s d(int containerId, Fragment fragment, String tag, int op) {
        fragment.y = tag;
        added.put(fragment, containerId);
        return this;
    }

    public abstract int c();
}
