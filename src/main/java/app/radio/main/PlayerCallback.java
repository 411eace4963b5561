/*
 * Receives stream titles through the d.f.a callback and mirrors each one into both song labels.
 */
package app.radio.main;

import audio.radioapps1001.jointradio.Main;

// Shows the stream's title as the song name.
public class PlayerCallback implements d.f.a.Callback {
    public final Main main;

    public PlayerCallback(Main main) {
        this.main = main;
    }

    @Override
    public void onStreamTitle(String title) {
        // runOnUiThread runs the view updates on the main thread, whichever thread delivered the
        // title, as Android views require.
        main.runOnUiThread(() -> {
            main.songName.setText(title);
            main.songNameMini.setText(title);
        });
    }
}
