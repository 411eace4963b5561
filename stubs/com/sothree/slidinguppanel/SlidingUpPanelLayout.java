// Stand-in for the sliding-up panel library: the second child is the panel; hidden, collapsed to its first
// child's height at the bottom, or expanded over the content; each listener is told of a state change.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {
    public final List<PanelSlideListener> E = new ArrayList<>();
    public e_2 state = e_2.COLLAPSED;

    public enum e_2 {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelStateChanged(View panel, e_2 previousState, e_2 newState);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e_2 getPanelState() {
        return state;
    }

    /**
     * Listeners are told even when the state stays the same, and DRAGGING is accepted; the library
     * ignores a repeated state and rejects DRAGGING.
     */
    public void setPanelState(e_2 newState) {
        e_2 previous = state;
        state = newState;
        View panel = getChildAt(1);
        panel.setVisibility(newState == e_2.HIDDEN ? GONE : VISIBLE);
        synchronized (E) {
            for (PanelSlideListener listener : E) {
                listener.onPanelStateChanged(panel, previous, newState);
            }
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup panel = (ViewGroup) getChildAt(1);
        panel.setTranslationY(state == e_2.COLLAPSED ? panel.getHeight() - panel.getChildAt(0).getHeight() : 0);
    }
}
