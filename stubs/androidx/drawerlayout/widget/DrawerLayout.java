// Stand-in for AndroidX's DrawerLayout: the child laid out at a side gravity is the drawer, shown when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        b(8388611);
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        // Shows the drawer at once, unlike AndroidX, which animates it open and throws
        // IllegalArgumentException when no drawer has that gravity.
        e(gravity).setVisibility(VISIBLE);
    }

    public void b(int gravity) {
        e(gravity).setVisibility(GONE);
    }
}
