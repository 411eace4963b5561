/*
 * Started service holding one static player shared with the rest of the app: "play" replaces it,
 * "pause" calls f(false) on it, and any other or null intent does nothing.
 */
package audio.radioapps1001.jointradio.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.radio.main.data.AppState;

import audio.radioapps1001.jointradio.Main;

import d.c.b.b.a0;

// Plays the current station's stream: "play" starts a new player for streamUrl, "pause" pauses it.
public class Services extends Service {
    public static a0 player;
    public static Main activity;
    public static String streamUrl;

    public static void pausePlayer() {
        if (player != null) {
            player.f(false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (AppState.actionPlay.equals(action)) {
            // The old player gets a() before being dropped, and the static field then holds only
            // the new one.
            if (player != null) {
                player.a();
            }
            // Built from Services.streamUrl, not AppState.streamUrl, so that field must be set
            // before the play action is sent.
            player = new a0(this, streamUrl);
            player.f(true);
        } else if (AppState.actionPause.equals(action)) {
            pausePlayer();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
