// Stand-in for Material's SnackbarManager: shows one snackbar at a time and dismisses it after its time
// (-1 short, 0 long, -2 until replaced).
package d.c.b.d.h0;

import android.os.Handler;
import android.os.Looper;

public class o {
    public static final o INSTANCE = new o();
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            if (this.c == message.obj) {
                a(this.c, 2);
            }
        }
        return true;
    });
    public c_2 c;
    public c_2 d;

    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        /**
         * Held strongly, not through a WeakReference as in SnackbarManager.
         */
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }

    public static o b() {
        return INSTANCE;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    public void g(c_2 record) {
        if (record.b != -2) {
            b.sendMessageDelayed(b.obtainMessage(0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
        }
    }

    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        // Cleared here at once; SnackbarManager clears it only when the snackbar reports its
        // dismissal.
        c = null;
        h();
        return true;
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
            g(c);
        }
    }
}
