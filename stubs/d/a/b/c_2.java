// Stand-in for Volley's CacheDispatcher: the cache keeps no answers, so each request goes on to the network queue.
package d.a.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class c_2 extends Thread {
    public final BlockingQueue<n> cacheQueue;
    public final BlockingQueue<n> networkQueue;
    public volatile boolean f;

    public c_2(BlockingQueue<n> cacheQueue, BlockingQueue<n> networkQueue, d.a.b.v.d_2 cache, Executor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!f) {
            try {
                // The cache is never consulted, unlike Volley, which answers from a fresh cache
                // entry before going to the network.
                n request = cacheQueue.take();
                request.f("cache-miss");
                networkQueue.add(request);
            } catch (InterruptedException e) {
                // f says whether to quit
            }
        }
    }
}
