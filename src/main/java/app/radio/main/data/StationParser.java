/*
 * Two halves of a fetch: openStream opens the URL or logs and returns null, and readStream drains
 * a stream into a UTF-8 string.
 */
package app.radio.main.data;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Fetches the station list from its server.
public class StationParser {
    public InputStream openStream(String url) {
        try {
            return new URL(url).openStream();
        } catch (IOException e) {
            Log.d("parsexml", "Cannot reach " + url, e);
            return null;
        }
    }

    public String readStream(InputStream stream) {
        // try-with-resources closes the stream on every path; a read failure returns the sentinel
        // "NotConnected" instead of throwing, so callers test for that string.
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "NotConnected";
        }
    }
}
