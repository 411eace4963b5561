/*
 * Thin wrapper over a FavoritesStore on the "favorites" key. getInstance returns a new object each
 * time and every call reads preferences and parses the JSON again, so nothing is cached.
 */
package app.radio.main.storage;

import android.content.Context;

import app.radio.main.model.Station;

import java.util.List;

// The favourite stations, kept like the recent ones under their own key.
public class FavoritesManager {
    public final FavoritesStore store;

    public FavoritesManager(Context context) {
        this.store = new FavoritesStore(context, "favorites");
    }

    public static FavoritesManager getInstance(Context context) {
        return new FavoritesManager(context);
    }

    public List<Station> getFavorites() {
        return store.loadStations();
    }

    public boolean contains(Station station) {
        return getFavorites().contains(station);
    }

    public void add(Context context, Station station) {
        // Appends without a duplicate check; adding the same station twice stores it twice.
        store.addStation(context, station);
    }

    public void remove(Context context, Station station) {
        List<Station> stations = getFavorites();
        // List.remove drops only the first equal entry, then the whole list is written back.
        stations.remove(station);
        store.saveStations(stations);
    }
}
