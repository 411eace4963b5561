/*
 * Process-wide mutable statics with no locking; values live until the process dies and start again
 * from these defaults. The URL and asset fields are not final, and the tests reassign them to
 * reach their own server.
 */
package app.radio.main.data;

import android.os.Environment;

import app.radio.main.model.Station;

// The state that the screens, listeners and services share.
public class AppState {
    public static String stationName;
    public static String imageUrl;
    public static String streamUrl;
    public static String nowPlaying;
    public static int currentIndex;
    public static Station currentStation;
    public static boolean isPlaying;
    public static boolean isRecording;
    public static String currentScreen = "home";
    /**
     * Computed once, when the class first loads.
     */
    public static String recordFolder = Environment.getExternalStorageDirectory() + "/JointRadio";
    /**
     * Intent actions shared by Services and Notification_Service_class; actionDestroy is sent as a
     * broadcast.
     */
    public static String actionPlay = "play";
    public static String actionPause = "pause";
    public static String actionDestroy = "destroy_player";
    public static String stationListUrl = "http://radiolist.example/radiolist/jointradios.xml";
    public static String stationAssetName = "jointradios.xml";
    public static String searchUrl = "http://radiolist.example/radiolist/search?q=";
}
