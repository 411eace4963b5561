/*
 * Expands the sliding panel when the mini player is tapped; PanelSlideListener then sees the
 * EXPANDED state and hides the mini player.
 */
package app.radio.main;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import audio.radioapps1001.jointradio.Main;

// Expands the player panel from the mini player.
public class PlayerClickListener implements View.OnClickListener {
    public final Main main;

    public PlayerClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.EXPANDED);
    }
}
