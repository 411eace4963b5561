/*
 * Schedules a one-shot wake-up that relaunches Main. onClick opens a 24-hour TimePickerDialog
 * preset to the current time, and its callback turns the pick into the next matching moment,
 * builds the relaunch Intent and hands it to AlarmManager. What the relaunched Main plays depends
 * on the "fromoreo" and "myvalues" extras set here.
 */
package app.radio.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.radio.main.data.AppState;

import audio.radioapps1001.jointradio.Main;

import java.util.Calendar;

// At a picked time, opens the app and plays the most recent station (Android 8 and later) or the one playing now.
public class AlarmClickListener implements View.OnClickListener {
    public final Main main;

    public AlarmClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        // `now` is read when the dialog opens, not when a time is picked, and the roll-over check
        // below compares against it.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(main, (picker, hour, minute) -> {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            time.set(Calendar.SECOND, 0);
            // Example: opened at 22:10:37, picking 22:10 gives 22:10:00, which is before now, so
            // the alarm moves to tomorrow; picking 07:00 also moves to tomorrow 07:00.
            if (time.before(now)) {
                time.add(Calendar.DAY_OF_MONTH, 1);
            }
            Intent intent = new Intent(main, Main.class).putExtra("isopening", "yes");
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("fromoreo", "yes");
            } else {
                intent.putExtra("fromoreo", "no").putExtra("myvalues", AppState.nowPlaying);
            }
            // With request code 0 every alarm builds an equal PendingIntent, so
            // FLAG_UPDATE_CURRENT swaps in the new extras and AlarmManager.set replaces any
            // earlier alarm: only one is ever pending. FLAG_IMMUTABLE is required from Android 12
            // on, and set is inexact from KitKat on, so the launch may come slightly late.
            PendingIntent open = PendingIntent.getActivity(main, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), open);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
