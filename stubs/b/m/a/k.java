// Stand-in for AndroidX's FragmentManager implementation: puts an added fragment's view into its container.
package b.m.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class k extends j_2 {
    public final Activity activity;

    public k(Activity activity) {
        this.activity = activity;
    }

    public void add(int containerId, Fragment fragment) {
        fragment.activity = activity;
        ViewGroup container = activity.findViewById(containerId);
        // Only onCreateView runs here, unlike AndroidX, which also calls onAttach, onCreate and
        // the later lifecycle steps.
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            container.addView(view);
        }
    }
}
