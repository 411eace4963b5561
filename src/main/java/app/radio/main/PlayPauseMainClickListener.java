/*
 * Delegates the full player's play/pause button to Main.togglePlayback; this class adds no
 * behaviour of its own.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Toggles playback from the player's button.
public class PlayPauseMainClickListener implements View.OnClickListener {
    public final Main main;

    public PlayPauseMainClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        Main.togglePlayback(main);
    }
}
