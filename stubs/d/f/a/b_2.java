// Stand-in for the stream-metadata reader's task: asks the stream for ICY metadata and reports each StreamTitle.
package d.f.a;

import android.util.Log;

import java.io.DataInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 implements Runnable {
    public static final Pattern TITLE = Pattern.compile("StreamTitle='(.*?)';");
    public final String url;
    public final Callback callback;
    public final String userAgent;

    public b_2(String url, Callback callback, String userAgent) {
        this.url = url;
        this.callback = callback;
        this.userAgent = userAgent;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Icy-MetaData", "1");
            connection.setRequestProperty("User-Agent", userAgent);
            byte[] audio = new byte[Integer.parseInt(connection.getHeaderField("icy-metaint"))];
            try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
                while (!Thread.currentThread().isInterrupted()) {
                    in.readFully(audio);
                    byte[] metadata = new byte[in.readUnsignedByte() * 16];
                    in.readFully(metadata);
                    Matcher title = TITLE.matcher(new String(metadata, "UTF-8"));
                    if (title.find()) {
                        callback.onStreamTitle(title.group(1));
                    }
                }
            }
        } catch (Exception e) {
            Log.d("d.f.a.b", "Metadata stopped: " + e);
        }
    }
}
