/*
 * Launches Main under Robolectric against one local radio server that all tests share. Before each
 * test it resets AppState's URLs and flags and clears Services.player. Then launch builds Main,
 * waits for the AsyncTask serial executor to drain, and runs any services Main asked to start.
 * Subclasses use play, snackbar, drawable and waitFor to act on and inspect the screen.
 */
package audio.radioapps1001.jointradio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.radio.main.data.AppState;

import audio.radioapps1001.jointradio.services.Services;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.server.RadioServer;

// Starts the local radio server and Main as Android does, and plays Android's part in starting services.
@RunWith(RobolectricTestRunner.class)
public abstract class RadioCase {
    /**
     * Static, so one server serves the whole test run; only the first launch creates it.
     */
    static RadioServer server;
    Main main;

    @Before
    public void launch() throws Exception {
        if (server == null) {
            server = new RadioServer();
        }
        // AppState is static and outlives each test, so every field the app reads at start is
        // reset before Main launches; otherwise one test's playing, recording or screen state
        // would leak into the next.
        AppState.stationListUrl = server.base + "list.xml";
        AppState.searchUrl = server.base + "search?q=";
        AppState.isPlaying = AppState.isRecording = false;
        AppState.currentScreen = "home";
        AppState.stationAssetName = "jointradios.xml";
        AppState.recordFolder = RuntimeEnvironment.getApplication().getCacheDir() + "/records";
        Services.player = null;
        main = launch(new Intent());
    }

    @After
    public void stopReader() {
        d.f.a.a_2.a().b();
    }

    Main launch(Intent intent) throws Exception {
        Main started = Robolectric.buildActivity(Main.class, intent).setup().get();
        boolean[] loaded = {false};
        // SERIAL_EXECUTOR runs tasks one at a time in order, so the flag turns true only after
        // every task queued on it during setup has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded[0] = true);
        waitFor(() -> loaded[0]);
        runServices();
        return started;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 times with 25 ms sleeps, about ten seconds, and idles the main looper
        // each round so posted results get delivered.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static void runServices() throws Exception {
        idle();
        // Robolectric records startService intents instead of running them, and each call here
        // takes the next one. The loop therefore keeps going until none are left, including
        // services that started services.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
    }

    void play(int index) throws Exception {
        main.stationList.getChildAt(index).performClick();
        runServices();
    }

    String snackbar() {
        int count = main.snackbarHost.getChildCount();
        // The newest snackbar is the host's last child; an empty host gives the empty string.
        return count == 0 ? "" : ((TextView) main.snackbarHost.getChildAt(count - 1)).getText().toString();
    }

    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
