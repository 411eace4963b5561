/*
 * Drawer variant of the exit button: it calls drawerLayout.b with the same constant the other
 * drawer items pass, then defers to ExitClickListener for the dialog.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Closes the drawer and asks whether to exit.
public class ExitDrawerClickListener extends ExitClickListener {
    public ExitDrawerClickListener(Main main) {
        super(main);
    }

    @Override
    public void onClick(View view) {
        main.drawerLayout.b(8388611);
        super.onClick(view);
    }
}
