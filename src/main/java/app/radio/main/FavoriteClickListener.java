/*
 * Shows a list of stations in an AlertDialog and plays the picked one through StationAdapter.play.
 * title() and stations() are the hooks RecentClickListener overrides, so both lists share this
 * dialog code.
 */
package app.radio.main;

import android.app.AlertDialog;
import android.view.View;

import app.radio.main.adapter.StationAdapter;
import app.radio.main.model.Station;
import app.radio.main.storage.FavoritesManager;

import audio.radioapps1001.jointradio.Main;

import java.util.List;

// Closes the drawer and lists the favourite stations; a pick plays it.
public class FavoriteClickListener implements View.OnClickListener {
    public final Main main;

    public FavoriteClickListener(Main main) {
        this.main = main;
    }

    public String title() {
        return "Favourites";
    }

    public List<Station> stations() {
        return FavoritesManager.getInstance(main).getFavorites();
    }

    @Override
    public void onClick(View view) {
        main.drawerLayout.b(8388611);
        // Loaded once per click, and the item callback indexes this same list, so names and picks
        // stay aligned. An empty list gives a dialog with only its title.
        List<Station> stations = stations();
        String[] names = new String[stations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stations.get(i).name;
        }
        // `which` is the row in this dialog, and play stores it as AppState.currentIndex.
        new AlertDialog.Builder(main).setTitle(title())
                .setItems(names, (dialog, which) -> StationAdapter.play(main, stations.get(which), which)).show();
    }
}
