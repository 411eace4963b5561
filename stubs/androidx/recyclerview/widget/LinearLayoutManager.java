// Stand-in for AndroidX's LinearLayoutManager: the orientation of a RecyclerView's items.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    /**
     * reverseLayout is ignored, unlike AndroidX.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
