/*
 * Binds Station objects to item_station rows and owns the shared play routine. play writes the new
 * station into AppState, then calls Main's updatePlayerUi, startPlayback, refreshFavorites and
 * updateFavoriteIcon in that order; the favourites and recent dialogs call it too.
 */
package app.radio.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.radio.main.data.AppState;
import app.radio.main.model.Station;
import app.radio.main.transform.CircleTransform;

import audio.radioapps1001.jointradio.Main;

import com.radioapps1001.jointradios.R;

import java.util.List;

// The station list: each item shows the station's image and name; a tap plays it.
public class StationAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
    public final Main main;
    /**
     * Held by reference; binding and getItemCount read it directly.
     */
    public final List<Station> stations;

    public StationAdapter(Main main, List<Station> stations) {
        this.main = main;
        this.stations = stations;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public Holder(View view) {
            super(view);
            // Looked up once per holder and reused for every row that holder binds.
            image = view.findViewById(R.id.station_image);
            name = view.findViewById(R.id.station_name);
        }
    }

    // Plays a station the way next and previous do in Main.
    public static void play(Main main, Station station, int index) {
        // AppState is filled before any Main call, so every later step already sees the new
        // station.
        AppState.stationName = station.name;
        AppState.imageUrl = station.image;
        AppState.streamUrl = station.link;
        // index is whatever the caller passes: a list position from this adapter, a dialog row
        // from the favourite and recent dialogs.
        AppState.currentIndex = index;
        AppState.currentStation = station;
        main.updatePlayerUi();
        main.startPlayback();
        main.refreshFavorites();
        main.updateFavoriteIcon(station);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(main).inflate(R.layout.item_station, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Station station = stations.get(position);
        holder.name.setText(station.name);
        // The chain receives the station's image URL, a 64 dp CircleTransform and the row's
        // ImageView; a new transform is built on each bind.
        d.e.a.u.d().e(station.image).d(new CircleTransform(main, 64)).c(holder.image, null);
        // The listener is replaced on every bind and captures that bind's position, so a recycled
        // row plays the station it now shows.
        holder.itemView.setOnClickListener(view -> play(main, station, position));
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
