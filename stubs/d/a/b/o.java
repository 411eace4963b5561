// Stand-in for Volley's RequestQueue: requests wait in the cache or network queue for the dispatcher threads.
package d.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n> b = new HashSet<>();
    public final PriorityBlockingQueue<n> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<n> d = new PriorityBlockingQueue<>();
    public final d.a.b.v.d_2 e;
    public final d.a.b.v.b_2 f;
    public final Executor g = command -> new Handler(Looper.getMainLooper()).post(command);
    /**
     * Unlike Volley's RequestQueue, this class has no start, add or stop, and the dispatcher
     * fields start out empty.
     */
    public final i_2[] h = new i_2[4];
    public c_2 i;

    public o(d.a.b.v.d_2 cache, d.a.b.v.b_2 network) {
        e = cache;
        f = network;
    }
}
