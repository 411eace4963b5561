/*
 * Prints every loaded station's name and link, then draws Main's whole window into a bitmap and
 * writes it as a PNG to look at by eye.
 */
package audio.radioapps1001.jointradio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.radio.main.model.Station;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// Starts the app against the local radio server, prints its station list and saves its screen as target/screen.png.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends RadioCase {
    @Test
    public void start() throws Exception {
        for (Station station : main.stations) {
            System.out.println("Station: " + station.name + " " + station.link);
        }
        Thread.sleep(500);
        idle();
        View screen = main.getWindow().getDecorView();
        // The NATIVE graphics mode on the class makes draw fill in real pixels; Robolectric's
        // legacy mode would leave the bitmap blank.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
