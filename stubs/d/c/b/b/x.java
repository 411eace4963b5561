// Stand-in for ExoPlayer's Renderer: its track type and, for audio, its volume.
package d.c.b.b;

public class x {
    public final int type;
    public float volume = 1F;

    public x(int type) {
        this.type = type;
    }

    public int x() {
        return type;
    }

    public void handleMessage(int messageType, Object payload) {
        if (messageType == 2 && payload instanceof Float) {
            // Only stored; an ExoPlayer audio renderer applies it to its output.
            volume = (Float) payload;
        }
    }
}
