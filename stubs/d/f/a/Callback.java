// Stand-in for the stream-metadata reader's callback.
package d.f.a;

public interface Callback {
    void onStreamTitle(String title);
}
