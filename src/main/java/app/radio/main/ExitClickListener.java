/*
 * Forwards a button tap to Main.showExitDialog; the drawer's exit item reuses it through a
 * subclass.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Asks whether to exit.
public class ExitClickListener implements View.OnClickListener {
    public final Main main;

    public ExitClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.showExitDialog();
    }
}
