/*
 * Passes each change of the circular bar straight to AudioManager as the music stream's volume
 * index.
 */
package app.radio.main;

import android.media.AudioManager;

import audio.radioapps1001.jointradio.Main;
import audio.radioapps1001.jointradio.Utilities.CircularSeekBar;

// Sets the music stream's volume from the circular bar.
public class VolumeChangeListener implements CircularSeekBar.OnSeekBarChangeListener {
    public final Main main;

    public VolumeChangeListener(Main main) {
        this.main = main;
    }

    @Override
    public void onProgressChanged(CircularSeekBar seekBar, int progress) {
        // Flags 0 shows no system volume panel; since progress is used unscaled, the bar's max
        // sets the volume scale.
        main.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }
}
