/*
 * Started service that rebuilds and posts the player notification each time it receives
 * actionPlay, reading the station name and play state from AppState; every other action is
 * ignored. Tapping the notification opens Main, the first action broadcasts Main.playPauseAction
 * and the second broadcasts AppState.actionDestroy.
 */
package audio.radioapps1001.jointradio.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import app.radio.main.data.AppState;

import audio.radioapps1001.jointradio.Main;

import com.radioapps1001.jointradios.R;

// Posts the player notification 901: the station, play/pause and close actions, and a tap that opens the app.
public class Notification_Service_class extends Service {
    public static final String CHANNEL = "player";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && AppState.actionPlay.equals(intent.getAction())) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            Notification.Builder builder = new Notification.Builder(this);
            // Channels exist only from Android 8; createNotificationChannel does nothing for an
            // existing id, so repeating it each time changes nothing. IMPORTANCE_LOW posts without
            // sound.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(this, CHANNEL);
            }
            // While playing, the icon and action offer Pause and the notification is ongoing, so
            // it cannot be swiped away; while paused they offer Play and it can be dismissed.
            int icon = AppState.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_arrow;
            // Request codes 0, 1 and 2 keep the three PendingIntents apart; none needs extras
            // filled in later, and Android 12 requires a mutability flag.
            int flag = PendingIntent.FLAG_IMMUTABLE;
            builder.setSmallIcon(icon).setContentTitle(AppState.stationName).setOngoing(AppState.isPlaying)
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, Main.class), flag))
                    .addAction(new Notification.Action.Builder(Icon.createWithResource(this, icon), AppState.isPlaying ? "Pause" : "Play",
                            PendingIntent.getBroadcast(this, 1, new Intent(Main.playPauseAction), flag)).build())
                    .addAction(new Notification.Action.Builder(Icon.createWithResource(this, R.drawable.ic_close), "Close",
                            PendingIntent.getBroadcast(this, 2, new Intent(AppState.actionDestroy), flag)).build());
            // A fixed id makes every post replace the previous notification.
            manager.notify(901, builder.build());
        }
        // If the process is killed, the service is not recreated until another start arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
