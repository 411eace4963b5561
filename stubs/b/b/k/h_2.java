// Stand-in for AndroidX's AppCompatActivity: an Activity with its fragment manager and default back action.
package b.b.k;

import android.app.Activity;

public class h_2 extends Activity {
    public final b.m.a.k fragments = new b.m.a.k(this);
    public final Back f = new Back();

    public b.m.a.j_2 m() {
        return fragments;
    }

    public class Back {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
