/*
 * Offers fixed sleep durations, then runs a single CountDownTimer that shows the total in
 * Main.textEnd and the remaining time in Main.textStart, swapping the player icons for the timing
 * row while it runs. When it ends, playback stops and the icon row returns.
 */
package app.radio.main;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;

import audio.radioapps1001.jointradio.Main;

// Counts a chosen time down in the timing row, then stops playback.
public class SleepTimerClickListener implements View.OnClickListener {
    public static final int[] MINUTES = {5, 15, 30, 60};
    public final Main main;
    public CountDownTimer timer;

    public SleepTimerClickListener(Main main) {
        this.main = main;
    }

    /**
     * Minutes are not folded into hours: 3,600,000 ms gives "60:00", and 150,500 ms gives "02:30"
     * (2 whole minutes, 150 % 60 = 30 seconds).
     */
    public static String format(long millis) {
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    public void onClick(View view) {
        String[] choices = new String[MINUTES.length];
        for (int i = 0; i < choices.length; i++) {
            choices[i] = MINUTES[i] + " minutes";
        }
        // The row index picks the minutes; row 1 gives 15 × 60000 = 900000 ms, computed in long.
        new AlertDialog.Builder(main).setTitle("Sleep timer").setItems(choices, (dialog, which) -> start(MINUTES[which] * 60000L)).show();
    }

    public void start(long millis) {
        // A new choice cancels the running timer, so at most one countdown drives the labels.
        if (timer != null) {
            timer.cancel();
        }
        main.playerIconLayout.setVisibility(View.GONE);
        main.timingLayout.setVisibility(View.VISIBLE);
        Main.textEnd.setText(format(millis));
        // Ticks come once a second; CountDownTimer may not tick at zero, so onFinish writes
        // "00:00" itself before stopping playback.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long remaining) {
                Main.textStart.setText(format(remaining));
            }

            @Override
            public void onFinish() {
                Main.textStart.setText(format(0));
                Main.stopPlayback(main);
                main.timingLayout.setVisibility(View.GONE);
                main.playerIconLayout.setVisibility(View.VISIBLE);
            }
        };
        timer.start();
    }
}
