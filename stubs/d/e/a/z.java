// Stand-in for Picasso's RequestCreator: fetches the image, applies the transformations and sets it on the view.
package d.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class z {
    public final u loader;
    public final String url;
    public final List<Transformation> transformations = new ArrayList<>();

    public z(u loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public z d(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public void e(ImageView view) {
        c(view, null);
    }

    public void c(ImageView view, Runnable callback) {
        // Nothing is cached, and an earlier load into this view is not cancelled, unlike Picasso.
        loader.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                for (Transformation transformation : transformations) {
                    bitmap = transformation.transform(bitmap);
                }
                Bitmap image = bitmap;
                view.post(() -> {
                    view.setImageBitmap(image);
                    if (callback != null) {
                        callback.run();
                    }
                });
            } catch (Exception e) {
                // The callback never hears of failure, unlike Picasso's onError.
                Log.d("image-loader", "Cannot load " + url, e);
            }
        });
    }
}
