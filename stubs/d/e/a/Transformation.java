// Stand-in for Picasso's Transformation: changes a loaded image before it is shown.
package d.e.a;

import android.graphics.Bitmap;

/**
 * Lacks key(), which Picasso uses to cache transformed images.
 */
public interface Transformation {
    Bitmap transform(Bitmap source);
}
