// Stand-in for ExoPlayer's PlayerMessage: a typed payload sent once to one renderer.
package d.c.b.b;

public class w {
    public final x target;
    public boolean j;
    public int d_4;
    public Object e;

    public w(x target) {
        this.target = target;
    }

    public w b() {
        d.c.b.b.o0.a_2.p(!j);
        j = true;
        // Runs at once here; ExoPlayer delivers messages on its playback thread.
        target.handleMessage(d_4, e);
        return this;
    }
}
