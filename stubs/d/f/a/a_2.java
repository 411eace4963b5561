// Stand-in for the stream-metadata reader: the one reader, with its thread, stream URL, callback and user agent.
package d.f.a;

public class a_2 {
    public static final a_2 INSTANCE = new a_2();
    public Thread a;
    public boolean b;
    public String c;
    public Callback d_4;
    public String e;

    public static a_2 a() {
        return INSTANCE;
    }

    public void b() {
        if (a != null) {
            a.interrupt();
        }
        b = false;
    }
}
