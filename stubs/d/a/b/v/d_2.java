// Stand-in for Volley's DiskBasedCache: names its folder and keeps no answers.
package d.a.b.v;

import java.io.File;

public class d_2 {
    public final File folder;

    public d_2(File folder) {
        this.folder = folder;
    }
}
