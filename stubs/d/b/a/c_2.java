// Stand-in for the Glide image loader: its chain (c_2.b(context).g.b(activity).j(url).e(view)) hands the load on
// to the Picasso stand-in d.e.a.u.
package d.b.a;

import android.content.Context;

public class c_2 {
    public static final c_2 INSTANCE = new c_2();
    public final c_2 g = this;

    /**
     * Ignores the context; Glide binds each load to that context's lifecycle.
     */
    public static c_2 b(Context context) {
        return INSTANCE;
    }

    public d.e.a.z j(String url) {
        return d.e.a.u.d().e(url);
    }
}
