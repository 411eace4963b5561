// Stand-in for Volley's NetworkDispatcher: performs each request and hands the answer or error to the main thread.
package d.a.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class i_2 extends Thread {
    public final BlockingQueue<n> queue;
    public final d.a.b.v.b_2 network;
    public final Executor delivery;
    public volatile boolean f;

    public i_2(BlockingQueue<n> queue, d.a.b.v.b_2 network, d.a.b.v.d_2 cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!f) {
            n request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                // Unlike Volley's NetworkDispatcher, this never skips a cancelled request and
                // never writes the answer to the cache; the cache argument is ignored.
                Object response = request.parseNetworkResponse(network.performRequest(request));
                delivery.execute(() -> request.deliverResponse(response));
            } catch (Exception e) {
                delivery.execute(() -> request.deliverError(e));
            }
            synchronized (request.i.b) {
                request.i.b.remove(request);
            }
        }
    }
}
