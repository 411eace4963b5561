// Stand-in for the ad SDK's ad size.
package d.c.b.c.a;

import android.content.Context;

public class f_2 {
    /**
     * Both arguments are ignored.
     */
    public static f_2 b(Context context, int widthDp) {
        return new f_2();
    }
}
