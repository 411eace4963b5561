// Stand-in for ExoPlayer's player (a renderer is not rebuilt here): keeps the stream, play state and renderers.
package d.c.b.b;

import android.content.Context;

public class a0 {
    public final String uri;
    public final x[] a = {new x(1)};
    public final a0 b = this;
    public boolean playWhenReady;

    /**
     * The stream is only stored; ExoPlayer would load and play it.
     */
    public a0(Context context, String uri) {
        this.uri = uri;
    }

    public w k(x renderer) {
        return new w(renderer);
    }

    public void f(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void a() {
        playWhenReady = false;
    }
}
