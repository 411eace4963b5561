/*
 * Renders the source into a new square bitmap of `size` pixels by painting a circle with a
 * BitmapShader, so pixels outside the circle stay transparent.
 */
package app.radio.main.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

// Crops a station image to a circle of the given diameter in dp.
public class CircleTransform implements d.e.a.Transformation {
    public final int size;

    public CircleTransform(Context context, int diameterDp) {
        // dp to pixels: 64 dp at density 2.0 gives 128 px.
        this.size = Math.round(diameterDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Scales the shorter side to the diameter: a 256×200 source with size 128 scales by 0.64
        // to 163.84×128. The shader is anchored at the top-left, so the circle shows the leftmost
        // 128 px of that width.
        float scale = (float) size / Math.min(source.getWidth(), source.getHeight());
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // Centre and radius are size/2 in float, so odd sizes stay exact.
        new Canvas(circle).drawCircle(size / 2F, size / 2F, size / 2F, paint);
        return circle;
    }
}
