/*
 * Reuses FavoriteClickListener's dialog with a different title and with the list stored under
 * FavoritesStore's "recent" key.
 */
package app.radio.main;

import app.radio.main.model.Station;
import app.radio.main.storage.FavoritesStore;

import audio.radioapps1001.jointradio.Main;

import java.util.Collections;
import java.util.List;

// Closes the drawer and lists the recently played stations, the most recent first; a pick plays it.
public class RecentClickListener extends FavoriteClickListener {
    public RecentClickListener(Main main) {
        super(main);
    }

    @Override
    public String title() {
        return "Recent";
    }

    @Override
    public List<Station> stations() {
        List<Station> stations = FavoritesStore.getInstance(main).getStations();
        // The store keeps oldest first, and loadStations builds a fresh list on each call, so
        // reversing it in place touches nothing stored. Example: stored [Jazz Corner, City News]
        // shows City News first.
        Collections.reverse(stations);
        return stations;
    }
}
