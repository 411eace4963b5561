/*
 * Opens the navigation drawer with the same constant that the other drawer listeners pass to
 * drawerLayout.b.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Opens the drawer.
public class MenuClickListener implements View.OnClickListener {
    public final Main main;

    public MenuClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.drawerLayout.openDrawer(8388611);
    }
}
