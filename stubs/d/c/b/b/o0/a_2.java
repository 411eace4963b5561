// Stand-in for ExoPlayer's Assertions (p, the state check) and the ad SDK's initializer (v, which answers at once).
package d.c.b.b.o0;

import android.content.Context;

public class a_2 {
    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void v(Context context, d.c.b.c.a.z.c_2 listener) {
        // Calls back at once on the caller's thread; the ad SDK reports completion later.
        listener.a(new d.c.b.c.a.z.b_2());
    }
}
