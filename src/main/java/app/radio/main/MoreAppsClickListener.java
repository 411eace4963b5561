/*
 * Sends the user to the publisher's app listing, trying the store app first.
 */
package app.radio.main;

import android.view.View;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import audio.radioapps1001.jointradio.Main;

// Opens the store's list of the maker's apps, or its web page where no store app is installed.
public class MoreAppsClickListener implements View.OnClickListener {
    public final Main main;

    public MoreAppsClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:radioapps1001")));
        } catch (ActivityNotFoundException e) {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:radioapps1001")));
        }
    }
}
