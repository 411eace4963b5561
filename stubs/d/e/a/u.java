// Stand-in for the Picasso image loader: loads images off the main thread.
package d.e.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class u {
    public static final u INSTANCE = new u();
    /**
     * Two threads and no memory cache; Picasso caches decoded images.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static u d() {
        return INSTANCE;
    }

    public z e(String url) {
        return new z(this, url);
    }
}
