// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): it shows no ad.
package d.c.b.c.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dropped here; AdView needs the unit id and size set before it loads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    public void a(e_2 request) {
    }
}
