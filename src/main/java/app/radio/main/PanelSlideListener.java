/*
 * Reacts to every state change of the sliding panel by toggling Main.miniPlayer, so an expand from
 * PlayerClickListener hides it with no extra code.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

// Shows the mini player while the panel is not expanded.
public class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final Main main;

    public PanelSlideListener(Main main) {
        this.main = main;
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.e_2 previousState, SlidingUpPanelLayout.e_2 newState) {
        // Only EXPANDED hides it; COLLAPSED and every other state, including those passed while
        // dragging, show it.
        main.miniPlayer.setVisibility(newState == SlidingUpPanelLayout.e_2.EXPANDED ? View.GONE : View.VISIBLE);
    }
}
