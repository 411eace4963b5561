// Stand-in for the stream-metadata reader's user agents.
package d.f.a;

public enum e_2 {
    WINDOWS_MEDIA_PLAYER("Windows-Media-Player/11.0.5721.5145");

    public final String b;

    e_2(String userAgent) {
        b = userAgent;
    }
}
