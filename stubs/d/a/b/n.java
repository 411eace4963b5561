// Stand-in for Volley's Request: its URL, place in the queue and listeners.
package d.a.b;

import android.util.Log;

public abstract class n implements Comparable<n> {
    public final String url;
    public final p.a_2 errorListener;
    public int h;
    public o i;
    public boolean j = true;

    public n(String url, p.a_2 errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public void f(String marker) {
        Log.d("Volley", marker + " " + url);
    }

    public abstract Object parseNetworkResponse(byte[] data) throws Exception;

    public abstract void deliverResponse(Object response);

    public void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public int compareTo(n other) {
        // Orders by h alone; Volley's Request compares priority first and sequence number second.
        return h - other.h;
    }
}
