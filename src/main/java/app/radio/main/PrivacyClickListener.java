/*
 * Opens the privacy policy in whatever app views its URL, which comes from the privacy_policy_url
 * string resource, so changing the link needs only the resource.
 */
package app.radio.main;

import android.view.View;

import android.content.Intent;
import android.net.Uri;

import com.radioapps1001.jointradios.R;

import audio.radioapps1001.jointradio.Main;

// Opens the privacy policy.
public class PrivacyClickListener implements View.OnClickListener {
    public final Main main;

    public PrivacyClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(main.getString(R.string.privacy_policy_url))));
    }
}
