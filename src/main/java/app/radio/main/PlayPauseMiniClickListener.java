/*
 * Behaves exactly as PlayPauseMainClickListener; only the type differs.
 */
package app.radio.main;

import audio.radioapps1001.jointradio.Main;

// Toggles playback from the mini player's button.
public class PlayPauseMiniClickListener extends PlayPauseMainClickListener {
    public PlayPauseMiniClickListener(Main main) {
        super(main);
    }
}
