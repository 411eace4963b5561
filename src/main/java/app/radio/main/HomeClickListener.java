/*
 * Returns to home from the drawer: it calls drawerLayout.b, then passes "gone" to
 * Main.setSearchVisible, the same call the search screen's back button makes.
 */
package app.radio.main;

import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Closes the drawer and leaves search for the home screen.
public class HomeClickListener implements View.OnClickListener {
    public final Main main;

    public HomeClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.drawerLayout.b(8388611);
        main.setSearchVisible("gone");
    }
}
