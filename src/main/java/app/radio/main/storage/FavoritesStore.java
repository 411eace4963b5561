/*
 * Keeps a list of stations as one JSON array string under a key in the private "stations"
 * preferences file; recent and favourites share that file under different keys. Loading parses the
 * array into new Station objects, saving rebuilds the array from scratch, and addStation is load,
 * append, save.
 */
package app.radio.main.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.radio.main.model.Station;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The recently played stations, in the order played, kept in SharedPreferences as JSON.
public class FavoritesStore {
    public final SharedPreferences preferences;
    public final String key;

    public FavoritesStore(Context context, String key) {
        this.preferences = context.getSharedPreferences("stations", Context.MODE_PRIVATE);
        this.key = key;
    }

    public static FavoritesStore getInstance(Context context) {
        // Each call builds a new store on the "recent" key.
        return new FavoritesStore(context, "recent");
    }

    public List<Station> getStations() {
        return loadStations();
    }

    /**
     * Each item needs name, link and image; a missing one throws JSONException, which loadStations
     * turns into an empty list for the whole array.
     */
    public static List<Station> fromJson(JSONArray array) throws JSONException {
        ArrayList<Station> stations = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            stations.add(new Station(item.getString("name"), item.getString("link"), item.getString("image")));
        }
        return stations;
    }

    public List<Station> loadStations() {
        try {
            // "[]" as the default makes an unset key load as an empty list. The returned list is
            // new on every call, so callers may reverse or remove from it freely.
            return fromJson(new JSONArray(preferences.getString(key, "[]")));
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveStations(List<Station> stations) {
        JSONArray array = new JSONArray();
        try {
            for (Station station : stations) {
                array.put(new JSONObject().put("name", station.name).put("link", station.link).put("image", station.image));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after sees the change.
        preferences.edit().putString(key, array.toString()).apply();
    }

    public void addStation(Context context, Station station) {
        // Appends at the end, so the stored list stays oldest first.
        List<Station> stations = loadStations();
        stations.add(station);
        saveStations(stations);
    }
}
