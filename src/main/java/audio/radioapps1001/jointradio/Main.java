/*
 * Runs a radio player screen: it loads a station list (remote XML, else a bundled asset, or a JSON
 * search) and lets the user pick, skip, favourite and record stations. Playback runs through the
 * Services and Notification_Service_class services. Most playback state lives in static AppState
 * fields (stationName, imageUrl, streamUrl, currentIndex, currentStation, isPlaying, isRecording).
 * The click handlers write those fields, so callers set them first, then call updatePlayerUi and
 * then startPlayback. Broadcast receivers, a call-state listener and an audio-focus listener pause
 * or resume the same services, and AppState.currentScreen decides what the back key does.
 */
package audio.radioapps1001.jointradio;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import audio.radioapps1001.jointradio.Utilities.CircularSeekBar;
import audio.radioapps1001.jointradio.services.Notification_Service_class;
import audio.radioapps1001.jointradio.services.Services;

import b.b.k.h_2;

import app.radio.main.AlarmClickListener;
import app.radio.main.ExitClickListener;
import app.radio.main.ExitDrawerClickListener;
import app.radio.main.FavoriteClickListener;
import app.radio.main.HomeClickListener;
import app.radio.main.MenuClickListener;
import app.radio.main.MoreAppsClickListener;
import app.radio.main.PagerChangeListener;
import app.radio.main.PanelSlideListener;
import app.radio.main.PlayPauseMainClickListener;
import app.radio.main.PlayPauseMiniClickListener;
import app.radio.main.PlayerCallback;
import app.radio.main.PlayerClickListener;
import app.radio.main.PrivacyClickListener;
import app.radio.main.RecentClickListener;
import app.radio.main.RecordDrawerClickListener;
import app.radio.main.SleepTimerClickListener;
import app.radio.main.VolumeChangeListener;
import app.radio.main.adapter.StationAdapter;
import app.radio.main.data.AppState;
import app.radio.main.data.StationParser;
import app.radio.main.fragment.PlayerFragment;
import app.radio.main.model.Station;
import app.radio.main.storage.FavoritesManager;
import app.radio.main.storage.FavoritesStore;
import app.radio.main.transform.CircleTransform;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.radioapps1001.jointradios.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import d.a.b.c_2;
import d.a.b.i_2;
import d.a.b.n;
import d.a.b.p;
import d.a.b.v.d_2;
import d.a.b.v.f_2;
import d.a.b.v.g_2;
import d.c.b.b.a0;
import d.c.b.b.w;
import d.c.b.b.x;
import d.c.b.d.h0.o;
import d.e.a.u;
import d.e.a.z;
import d.f.a.e_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Main extends h_2 {
    /**
     * Static so code outside the activity can reach the timing labels; both are assigned from the
     * layout in onCreate and stay null until then.
     */
    public static TextView textEnd = null;
    public static TextView textStart = null;
    public FrameLayout bannerFrame;
    /**
     * Shared between two threads. The background RecordTask opens and writes through these
     * streams, and the stop-record button on the UI thread flushes and closes them. Either field
     * can still be null if stop is tapped before the task has opened it.
     */
    public InputStream recordInput;
    public FileOutputStream recordOutput;
    /**
     * Created on the first requestApi call and reused afterwards, so all searches share one queue
     * and one "volley" cache directory.
     */
    public d.a.b.o searchQueue;

    public class RecordClickListener implements View.OnClickListener {

        // Copies the live stream into an mp3 file until the streams are closed or the stream ends.
        @SuppressLint("StaticFieldLeak")
        public class RecordTask extends AsyncTask {
            public RecordTask() {
            }

            /**
             * Opens AppState.streamUrl as it stands when the task runs, creates the record folder
             * if it is absent, and copies the stream in 256-byte chunks until read returns -1. The
             * result is always a StringBuilder holding the output path, whether the copy ended
             * normally or through an exception, so onPostExecute can report and scan it either
             * way.
             */
            @Override
            public Object doInBackground(Object[] params) {
                String path = "";
                try {
                    File file = new File(AppState.recordFolder);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String folder = String.valueOf(file);
                    // The suffix is drawn from 2048 to 3095, so two recordings of the same title
                    // seldom share a name. For title "Morning Show" and suffix 2500 the file is
                    // "/Morning Show2500.mp3" inside the record folder.
                    int suffix = new Random().nextInt(1048) + 2048;
                    // Slashes and backslashes become underscores so the song title cannot split
                    // the name into extra directories. The title is whatever songName shows right
                    // now, and updatePlayerUi clears it to empty for a new station.
                    String title = Main.this.songName.getText().toString().trim().replace('/', '_').replace('\\', '_');
                    String fileName = "/" + title + suffix + ".mp3";
                    path = folder + fileName;
                    // Opens a separate connection to the stream URL, independent of whatever the
                    // services are playing, so the copy reads its own bytes.
                    Main.this.recordInput = new URL(AppState.streamUrl).openStream();
                    Log.d("TAG_ofcurrentdata", "url.openStream()");
                    Main.this.recordOutput = new FileOutputStream(path);
                    Log.d("TAG_ofcurrentdata", "FileOutputStream: " + path);
                    while (true) {
                        byte[] buffer = new byte[256];
                        Log.d("buffer.print", "" + buffer);
                        while (true) {
                            // The inner loop leaves only by returning at end of stream. When the
                            // stop button closes the output stream, the next write throws and
                            // control moves to the catch below.
                            int read = Main.this.recordInput.read(buffer);
                            if (read == -1) {
                                return new StringBuilder(path);
                            }
                            Log.d("TAG_ofcurrentdata", "in while" + buffer);
                            Log.d("TAG_ofcurrentdata", "in while" + read);
                            Main.this.recordOutput.write(buffer, 0, read);
                        }
                    }
                } catch (Exception e) {
                    // Closes both streams here too, so a failure inside the copy loop does not
                    // leave them open. A second close after the stop button has already closed
                    // them is swallowed by the empty catch.
                    StringBuilder result = new StringBuilder();
                    Log.d("TAG_ofcurrentdata", "in catch" + e);
                    try {
                        Main.this.recordInput.close();
                        Main.this.recordOutput.close();
                    } catch (Exception ignored) {
                    }
                    // The path is still empty when the failure happened before the file name was
                    // composed, and then the toast shows only "Done".
                    return result.append("").append(path);
                }
            }

            /**
             * Runs on the UI thread once doInBackground returns. The media-scanner broadcast with
             * the file URI asks the system to index the new mp3 so other media apps can see it.
             */
            @Override
            @SuppressLint({"WrongConstant"})
            public void onPostExecute(Object obj) {
                StringBuilder sb = (StringBuilder) obj;
                super.onPostExecute(sb);
                Toast.makeText(Main.this, "Done" + sb, Toast.LENGTH_LONG).show();
                Main.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(sb)))));
            }
        }

        public RecordClickListener() {
        }

        /**
         * Recording starts only with the write-storage permission and while AppState.isPlaying is
         * true. The record button is swapped for the stop button and isRecording is set before the
         * task starts, which makes togglePlayback refuse to pause or play until recording stops.
         */
        @Override // android.view.View.OnClickListener
        @SuppressLint({"StaticFieldLeak", "WrongConstant"})
        public void onClick(View view) {
            boolean hasPermission = Main.hasStoragePermission(Main.this);
            if (hasPermission) {
                boolean isPlaying = AppState.isPlaying;
                if (isPlaying) {
                    Main.this.showSnackbar("Recording started");
                    Main.this.recordButton.setVisibility(View.GONE);
                    Main.this.stopRecordButton.setVisibility(View.VISIBLE);
                    AppState.isRecording = true;
                    new RecordTask().execute(new Void[0]);
                } else {
                    Main.this.showSnackbar("Play Music Track First");
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                if (Main.this.checkSelfPermission(String.valueOf(Main.storagePermissions)) != PackageManager.PERMISSION_GRANTED) {
                    Main.this.requestPermissions(Main.storagePermissions, 200);
                }
            }
        }
    }

    /**
     * Supplies the ViewPager built in onCreate with one page per TabType constant. The enum has
     * only RECORD, so there is exactly one page, a RecordListFragment.
     */
    public static class TabPagerAdapter extends b.m.a.q {
        public b.m.a.j_2 fragmentManager;
        public WeakReference<Context> contextRef;
        public Map<Integer, String> pageTitles;

        public enum TabType {
            RECORD
        }

        public TabPagerAdapter(Context context, b.m.a.j_2 manager) {
            super(manager);
            this.fragmentManager = manager;
            this.contextRef = new WeakReference<>(context);
            this.pageTitles = new HashMap<>();
        }

        /**
         * Asks the superclass for the page object and, when it is a Fragment, stores that
         * fragment's y field in pageTitles keyed by position. The object is returned unchanged.
         */
        @Override
        public Object d(ViewGroup viewGroup, int position) {
            Object item = super.d(viewGroup, position);
            if (item instanceof Fragment) {
                String tag = ((Fragment) item).y;
                this.pageTitles.put(position, tag);
            }
            return item;
        }

        /**
         * The page count comes from the enum, so adding a TabType constant adds a page, and
         * getItem and getPageTitle must then handle the new position.
         */
        @Override
        public int c() {
            return TabType.values().length;
        }

        /**
         * Every position gets a new RecordListFragment, whatever the position number.
         */
        @Override
        public Fragment getItem(int position) {
            return new RecordListFragment();
        }

        /**
         * Titles are the enum constant names, so the single tab reads "RECORD"; a position outside
         * the enum would throw.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return TabType.values()[position].name();
        }

        // Lists the recorded files; a tap plays one.
        public static class RecordListFragment extends Fragment {
            /**
             * The folder is listed once, when the view is created, so recordings made later appear
             * only after the view is rebuilt. listFiles returns null when the folder is missing or
             * unreadable, and the empty array keeps both the adapter and the click handler working
             * in that case.
             */
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
                final Main main = (Main) getActivity();
                File[] listed = new File(AppState.recordFolder).listFiles();
                final File[] files = listed == null ? new File[0] : listed;
                ArrayList<String> names = new ArrayList<>();
                for (File file : files) {
                    names.add(file.getName());
                }
                ListView list = new ListView(main);
                list.setAdapter(new ArrayAdapter<>(main, android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap points the player at the file's URI and reuses the normal station
                        // path. imageUrl, currentStation and currentIndex keep their previous
                        // values, so the picture and next/previous still refer to the last
                        // station.
                        AppState.stationName = files[position].getName();
                        AppState.streamUrl = Uri.fromFile(files[position]).toString();
                        main.updatePlayerUi();
                        main.startPlayback();
                    }
                });
                return list;
            }
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, not the other entries of storagePermissions.
     */
    public static boolean hasStoragePermission(Main main) {
        return main.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static void reloadStationImages(Main main) {
        main.loadStationImages();
    }

    /**
     * URLs containing ".gif" anywhere are loaded into backImage without the CircleTransform; other
     * URLs get it. The same URL then goes to circularImage and miniImage, each load preceded by a
     * check call that carries the unattached-view message. Any exception is swallowed, so a bad
     * URL leaves the earlier images in place.
     */
    public final void loadStationImages() {
        try {
            z request;
            if (AppState.imageUrl.contains(".gif")) {
                request = u.d().e(AppState.imageUrl);
            } else {
                request = u.d().e(AppState.imageUrl);
                request.d(new CircleTransform(this, 80));
            }
            request.c(this.backImage, null);
            b.y.u.e(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            d.b.a.c_2.b(this).g.b(this).j(AppState.imageUrl).e(this.circularImage);
            b.y.u.e(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            d.b.a.c_2.b(this).g.b(this).j(AppState.imageUrl).e(this.miniImage);
        } catch (Exception unused) {
        }
    }

    /**
     * Resets the player for the station now held in AppState. It clears both song titles, hides
     * the timing row and reloads the images. A hidden panel is moved to the collapsed state with
     * its drag view shown. It does not start audio; callers follow it with startPlayback.
     */
    public void updatePlayerUi() {
        this.timingLayout.setVisibility(View.GONE);
        this.playerIconLayout.setVisibility(View.VISIBLE);
        this.radioName.setText(AppState.stationName);
        this.radioNameMini.setText(AppState.stationName);
        this.songName.setText("");
        this.songNameMini.setText("");
        loadStationImages();
        if (this.slidingLayout.getPanelState() == SlidingUpPanelLayout.e_2.HIDDEN) {
            this.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.COLLAPSED);
            this.dragView.setVisibility(View.VISIBLE);
        }
        String streamUrl = AppState.streamUrl;
        // The metadata reader starts only for a non-empty stream URL on API 20 or later. With a
        // null or empty URL, or on older versions, no reader starts and the song titles stay
        // empty.
        if (streamUrl != null && !streamUrl.equals("") && Build.VERSION.SDK_INT > 19) {
            Uri uri = Uri.parse(AppState.streamUrl);
            PlayerCallback callback = new PlayerCallback(this);
            // Starts the stream metadata reader on its own thread.
            d.f.a.a_2 player = d.f.a.a_2.a();
            String url = player.c = uri.toString();
            player.d_4 = callback;
            player.e = e_2.WINDOWS_MEDIA_PLAYER.b;
            // b() is called on the shared reader before a new thread is created; onDestroy and the
            // destroy broadcast make the same call. The flag b is set only after the thread
            // starts. When the URL, the value taken from WINDOWS_MEDIA_PLAYER or the callback is
            // empty or null, only an error is logged.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(player.e) && player.d_4 != null) {
                player.b();
                (player.a = new Thread(new d.f.a.b_2(player.c, player.d_4, player.e))).start();
                player.b = true;
            } else {
                Log.e("d.f.a.a", "Error.");
            }
        }
    }

    /**
     * Back handling checks in a fixed order. An open start drawer is closed first. Otherwise an
     * expanded player panel is collapsed. Otherwise, on the "home" screen, the exit dialog is
     * shown. Only when none of these apply does it reach the last branch. The screen name comes
     * from AppState.currentScreen, which setSearchVisible and the search button set.
     */
    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.e(Gravity.START);
        if (drawerView != null ? drawerLayout.m(drawerView) : false) {
            this.drawerLayout.b(Gravity.START);
        } else if (this.slidingLayout.getPanelState() == SlidingUpPanelLayout.e_2.EXPANDED) {
            this.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.COLLAPSED);
        } else if (AppState.currentScreen.equalsIgnoreCase("home")) {
            showExitDialog();
        } else {
            f.a();
        }
    }

    /**
     * Builds the whole screen: sizes and loads the banner, binds every view, wires the listeners,
     * starts the station load, and sets up volume, receivers, call-state and audio-focus
     * listening. It may also start playback straight away from launch extras. That block calls
     * updatePlayerUi and startPlayback, so it must stay after the views and the sliding layout are
     * bound.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The initialization callback is empty, so nothing waits for it; the banner request below
        // is sent straight away.
        d.c.b.b.o0.a_2.v(this, new d.c.b.c.a.z.c_2() {
            @Override
            public void a(d.c.b.c.a.z.b_2 status) {
            }
        });
        this.bannerFrame = (FrameLayout) findViewById(R.id.frameBanner);
        this.bannerAd = new d.c.b.c.a.h_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        this.bannerFrame.addView(this.bannerAd);
        d.c.b.c.a.e_2 adRequest = new d.c.b.c.a.e_2.a_2().a();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The adaptive banner width is the screen width in density-independent pixels: 1080 pixels
        // at density 3.0 gives 360.
        this.bannerAd.setAdSize(d.c.b.c.a.f_2.b(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        this.bannerAd.a(adRequest);
        this.adView = (d.c.b.c.a.h_2) findViewById(R.id.adView);
        this.radioName = (TextView) findViewById(R.id.radio_name);
        this.snackbarHost = (RelativeLayout) findViewById(R.id.snak);
        this.radioNameMini = (TextView) findViewById(R.id.radio_name2);
        this.songName = (TextView) findViewById(R.id.song_name);
        this.songNameMini = (TextView) findViewById(R.id.song_name2);
        this.backImage = (ImageView) findViewById(R.id.back_image);
        this.closePanel = (ImageView) findViewById(R.id.close_panal);
        this.menuButton = (ImageView) findViewById(R.id.menu_player);
        this.nextButton = (ImageButton) findViewById(R.id.nextplay);
        this.dragView = (RelativeLayout) findViewById(R.id.dragView);
        this.stopRecordButton = (RelativeLayout) findViewById(R.id.stop_recor);
        this.stationList = (RecyclerView) findViewById(R.id.recyclerview_stations);
        this.playerIconLayout = (LinearLayout) findViewById(R.id.player_icon_lay);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
        this.stationList.setLayoutManager(linearLayoutManager);
        this.miniImage = (ImageView) findViewById(R.id.mini_image);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_lay);
        this.playPauseMini = (ImageView) findViewById(R.id.play_pause_mini);
        this.alarmButton = (ImageView) findViewById(R.id.alarm);
        this.playPauseMain = (ImageView) findViewById(R.id.play_pause_main);
        this.sleepTimerButton = (ImageView) findViewById(R.id.sleep_timer);
        this.shareButton = (ImageView) findViewById(R.id.iv_share);
        this.recordButton = (ImageView) findViewById(R.id.record);
        this.favouriteButton = (ImageView) findViewById(R.id.iv_favourite);
        this.searchButton = (ImageView) findViewById(R.id.search);
        this.drawerMenuButton = (ImageView) findViewById(R.id.drawer_menu);
        this.exitButton = (ImageView) findViewById(R.id.exit);
        this.previousButton = (ImageButton) findViewById(R.id.previus_play);
        this.circularImage = (CircleImageView) findViewById(R.id.circular_image);
        this.volumeSeekBar = (CircularSeekBar) findViewById(R.id.circularSeekBar);
        this.homeDrawerItem = (LinearLayout) findViewById(R.id.home_dr);
        this.favDrawerItem = (LinearLayout) findViewById(R.id.fav_dr);
        this.recentDrawerItem = (LinearLayout) findViewById(R.id.recent_dr);
        this.moreAppsItem = (LinearLayout) findViewById(R.id.more_apps);
        this.recordDrawerItem = (LinearLayout) findViewById(R.id.record_dr);
        this.exitDrawerItem = (LinearLayout) findViewById(R.id.exit_dr);
        this.privacyPolicyItem = (LinearLayout) findViewById(R.id.privacy_policy);
        this.slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        this.miniPlayer = (RelativeLayout) findViewById(R.id.mini_player);
        this.container = (RelativeLayout) findViewById(R.id.conatiner);
        this.timingLayout = (RelativeLayout) findViewById(R.id.timingas);
        textStart = (TextView) findViewById(R.id.textstart);
        textEnd = (TextView) findViewById(R.id.textend);
        this.miniPlayer.setOnClickListener(new PlayerClickListener(this));
        // The panel starts hidden with its drag view gone; updatePlayerUi reveals both the first
        // time a station is chosen.
        this.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.HIDDEN);
        this.dragView.setVisibility(View.GONE);
        // Registers the panel slide listener on the sliding layout.
        SlidingUpPanelLayout panelLayout = this.slidingLayout;
        PanelSlideListener panelSlideListener = new PanelSlideListener(this);
        synchronized (panelLayout.E) {
            panelLayout.E.add(panelSlideListener);
        }
        this.drawerMenuButton.setOnClickListener(new MenuClickListener(this));
        this.alarmButton.setOnClickListener(new AlarmClickListener(this));
        this.sleepTimerButton.setOnClickListener(new SleepTimerClickListener(this));
        this.exitButton.setOnClickListener(new ExitClickListener(this));
        this.playPauseMini.setOnClickListener(new PlayPauseMiniClickListener(this));
        this.playPauseMain.setOnClickListener(new PlayPauseMainClickListener(this));
        this.homeDrawerItem.setOnClickListener(new HomeClickListener(this));
        this.favDrawerItem.setOnClickListener(new FavoriteClickListener(this));
        this.recentDrawerItem.setOnClickListener(new RecentClickListener(this));
        this.recordDrawerItem.setOnClickListener(new RecordDrawerClickListener(this));
        this.moreAppsItem.setOnClickListener(new MoreAppsClickListener(this));
        this.exitDrawerItem.setOnClickListener(new ExitDrawerClickListener(this));
        this.privacyPolicyItem.setOnClickListener(new PrivacyClickListener(this));
        this.volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
        this.songNameMini.setSelected(true);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        b.m.a.j_2 pagerFragmentManager = m();
        viewPager.setAdapter(new TabPagerAdapter(this, pagerFragmentManager));
        // Keeps up to two pages on each side of the current one alive; with a single page this has
        // no visible effect.
        viewPager.setOffscreenPageLimit(2);
        // Registers the page change listener on the pager.
        PagerChangeListener pagerChangeListener = new PagerChangeListener(this, viewPager);
        if (viewPager.S == null) {
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(pagerChangeListener);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(viewPager);
        // The station load runs in the background. Until its onPostExecute fills stations, next
        // and previous find an empty list and do nothing.
        new StationLoadTask().execute(new String[0]);
        try {
            this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            this.volumeSeekBar.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            this.volumeSeekBar.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One receiver serves both actions: playPauseAction toggles playback and
        // AppState.actionDestroy stops it. The single unregisterReceiver call in onDestroy removes
        // both registrations.
        this.playPauseReceiver = new PlayPause();
        registerReceiver(this.playPauseReceiver, new IntentFilter(playPauseAction));
        registerReceiver(this.playPauseReceiver, new IntentFilter(AppState.actionDestroy));
        PlayerFragment playerFragment = new PlayerFragment();
        b.m.a.k fragmentManager = (b.m.a.k) m();
        b.m.a.s transaction = new b.m.a.a_2(fragmentManager);
        transaction.d(R.id.conatiner, playerFragment, null, 2);
        transaction.c();
        // Only switches to the search screen by showing the container; the request itself goes out
        // later through requestApi.
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                AppState.currentScreen = "srch";
                Main.this.setSearchVisible("visible");
            }
        });
        // Starts a second load. Each load's onPostExecute clears stations before refilling it, so
        // the list ends up holding whichever result arrives last.
        new StationLoadTask().execute(new String[0]);
        try {
            // getExtras() returns null for a launch without extras, and the resulting exception is
            // caught below, so an ordinary launch skips this block. Playback starts here only when
            // "isopening" is "yes" and "fromoreo" is present, ignoring case.
            String string = getIntent().getExtras().getString("isopening");
            if (string != null && string.equalsIgnoreCase("yes")) {
                String fromOreo = getIntent().getExtras().getString("fromoreo");
                if (fromOreo != null) {
                    if (fromOreo.equalsIgnoreCase("yes")) {
                        // The stored list is reversed so its last entry comes first.
                        // refreshFavorites moves the current station to the end, so index 0 is the
                        // station played most recently. An empty list starts nothing.
                        List<Station> list = FavoritesStore.getInstance(this).getStations();
                        Collections.reverse(list);
                        if (list.size() != 0) {
                            AppState.stationName = list.get(0).name;
                            AppState.imageUrl = list.get(0).image;
                            AppState.streamUrl = list.get(0).link;
                            AppState.currentIndex = 0;
                            AppState.currentStation = list.get(0);
                            updatePlayerUi();
                            startPlayback();
                        }
                    } else {
                        Log.d("myindtent", "value>> " + string);
                        String values = getIntent().getExtras().getString("myvalues");
                        if (values != null) {
                            // Values are packed as "name|image|url".
                            String stationUrl = values.substring(values.lastIndexOf("|") + 1);
                            String withoutUrl = values.replace("|" + stationUrl, "");
                            String stationImage = withoutUrl.substring(values.indexOf("|") + 1);
                            String stationName = withoutUrl.replace("|" + stationImage, "");
                            Log.d("myremindertick", "URL>>" + stationUrl);
                            Log.d("myremindertick", "imaGE>>" + stationImage);
                            Log.d("myremindertick", "NAME>>" + stationName);
                            AppState.stationName = stationName;
                            AppState.imageUrl = stationImage;
                            AppState.streamUrl = stationUrl;
                            AppState.currentIndex = 0;
                            updatePlayerUi();
                            startPlayback();
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Toggles the current station in FavoritesManager and shows the matching icon and message.
        // updateFavoriteIcon reads the same FavoritesManager check when stations change.
        this.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Main main;
                int messageId;
                if (FavoritesManager.getInstance(Main.this).contains(AppState.currentStation)) {
                    FavoritesManager.getInstance(Main.this).remove(Main.this, AppState.currentStation);
                    Main.this.favouriteButton.setImageResource(R.drawable.ic_favorite_empty);
                    main = Main.this;
                    messageId = R.string.removed_from_favorite;
                } else {
                    FavoritesManager.getInstance(Main.this).add(Main.this, AppState.currentStation);
                    Main.this.favouriteButton.setImageResource(R.drawable.ic_favorite_fill);
                    main = Main.this;
                    messageId = R.string.added_to_favorites;
                }
                main.showSnackbar(main.getString(messageId));
            }
        });
        this.recordButton.setOnClickListener(new RecordClickListener());
        // Restores the record button and clears isRecording before touching the streams, so
        // togglePlayback works again even if closing fails. Closing the output stream makes the
        // background RecordTask's next write fail, which ends it. If the task has not opened the
        // streams yet, the null field throws and "Recording not saved" is shown.
        this.stopRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    Main.this.recordButton.setVisibility(View.VISIBLE);
                    Main.this.stopRecordButton.setVisibility(View.INVISIBLE);
                    AppState.isRecording = false;
                    Main.this.recordOutput.flush();
                    Main.this.recordOutput.close();
                    Main.this.recordInput.close();
                    Main.this.showSnackbar("Recording Done");
                } catch (Exception e) {
                    Main.this.showSnackbar("Recording not saved");
                }
            }
        });
        this.closePanel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Main.this.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.COLLAPSED);
            }
        });
        registerReceiver(this.newMessageReceiver, new IntentFilter("broadCastName"));
        // Steps forward through stations with wrap-around: with 5 stations, index 2 goes to 3 and
        // index 4 goes back to 0. With an empty list, lastIndex is -1, get(0) throws and the empty
        // catch swallows it, so nothing happens.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    int lastIndex = Main.this.stations.size() - 1;
                    if (AppState.currentIndex >= lastIndex) {
                        AppState.stationName = Main.this.stations.get(0).name;
                        AppState.imageUrl = Main.this.stations.get(0).image;
                        AppState.streamUrl = Main.this.stations.get(0).link;
                        AppState.currentIndex = 0;
                        AppState.currentStation = Main.this.stations.get(0);
                        Main.this.updatePlayerUi();
                        Main.this.startPlayback();
                        Main main = Main.this;
                        main.refreshFavorites();
                        main.updateFavoriteIcon(main.stations.get(0));
                        return;
                    }
                    // currentIndex counts into the present contents of stations. After a search
                    // replaces the list, the next step continues from the old index in the new
                    // list.
                    int next = AppState.currentIndex + 1;
                    AppState.stationName = Main.this.stations.get(next).name;
                    AppState.imageUrl = Main.this.stations.get(next).image;
                    AppState.streamUrl = Main.this.stations.get(next).link;
                    AppState.currentIndex = next;
                    AppState.currentStation = Main.this.stations.get(next);
                    Main.this.updatePlayerUi();
                    Main.this.startPlayback();
                    Main main = Main.this;
                    main.refreshFavorites();
                    main.updateFavoriteIcon(main.stations.get(next));
                } catch (Exception unused2) {
                }
            }
        });
        // Steps backward with wrap-around: index 0 jumps to the last station, for example 4 in a
        // list of 5, and any other index moves down by one. An empty list makes get(-1) throw, and
        // the empty catch swallows it.
        this.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    int lastIndex = Main.this.stations.size() - 1;
                    if (AppState.currentIndex == 0) {
                        AppState.stationName = Main.this.stations.get(lastIndex).name;
                        AppState.imageUrl = Main.this.stations.get(lastIndex).image;
                        AppState.streamUrl = Main.this.stations.get(lastIndex).link;
                        AppState.currentIndex = lastIndex;
                        AppState.currentStation = Main.this.stations.get(lastIndex);
                        Main.this.updatePlayerUi();
                        Main.this.startPlayback();
                        Main main = Main.this;
                        main.refreshFavorites();
                        main.updateFavoriteIcon(main.stations.get(lastIndex));
                        return;
                    }
                    int previous = AppState.currentIndex - 1;
                    AppState.stationName = Main.this.stations.get(previous).name;
                    AppState.imageUrl = Main.this.stations.get(previous).image;
                    AppState.streamUrl = Main.this.stations.get(previous).link;
                    AppState.currentIndex = previous;
                    AppState.currentStation = Main.this.stations.get(previous);
                    Main.this.updatePlayerUi();
                    Main.this.startPlayback();
                    Main main = Main.this;
                    main.refreshFavorites();
                    main.updateFavoriteIcon(main.stations.get(previous));
                } catch (Exception unused2) {
                }
            }
        });
        // Shares a fixed text made of the share_text string, the app name and the app's store
        // link, through a chooser titled with share_by. Any failure to start the chooser is
        // ignored.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", Main.this.getResources().getString(R.string.app_name));
                    String shareText = Main.this.getString(R.string.share_text) + " "
                            + Main.this.getString(R.string.app_name) + "\n\n";
                    intent.putExtra("android.intent.extra.TEXT",
                            shareText + "https://play.google.com/store/apps/details?id=com.radioapps1001.jointradios\n");
                    Main.this.startActivity(Intent.createChooser(intent, Main.this.getString(R.string.share_by)));
                } catch (Exception unused2) {
                }
            }
        });
        // The popup items reuse the existing buttons through callOnClick, so alarm, sleep, next
        // and previous behave exactly as a tap on those buttons. Every branch returns false,
        // including unknown items.
        this.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(Main.this, Main.this.menuButton);
                popupMenu.inflate(R.menu.menumauin);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override // android.widget.PopupMenu.OnMenuItemClickListener
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        ImageView imageView;
                        ImageButton imageButton;
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.alam) {
                            imageView = Main.this.alarmButton;
                        } else {
                            if (itemId == R.id.nextplay) {
                                imageButton = Main.this.nextButton;
                                imageButton.callOnClick();
                                return false;
                            }
                            if (itemId == R.id.prevplay) {
                                imageButton = Main.this.previousButton;
                                imageButton.callOnClick();
                                return false;
                            }
                            if (itemId != R.id.sleep) {
                                return false;
                            }
                            imageView = Main.this.sleepTimerButton;
                        }
                        imageView.callOnClick();
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Tears down in this order: the receiver, the metadata reader, the shared service player, the
     * notifications, then both services stopped with the pause action. The process is ended before
     * super.onDestroy is reached, so any new cleanup must go before killProcess. The exit dialog's
     * yes button calls this method directly to leave the app.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(this.playPauseReceiver);
        d.f.a.a_2.a().b();
        a0 player = Services.player;
        if (player != null) {
            player.f(false);
            Services.player.a();
        }
        cancelNotifications();
        Intent intent = new Intent(this, Services.class);
        intent.setAction(AppState.actionPause);
        stopService(intent);
        Intent intent2 = new Intent(this, Notification_Service_class.class);
        intent2.setAction(AppState.actionPause);
        stopService(intent2);
        Log.d("called", "distroy");
        cancelNotifications();
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onDestroy();
    }

    // Moves the current station to the end of the stored list.
    public void refreshFavorites() {
        // Presence is checked on getStations, but the removal works on loadStations and is written
        // back with saveStations. addStation then appends the current station whether or not it
        // was present, so a station not yet stored is simply added. Matching relies on Station
        // equality as used by List.contains and remove.
        FavoritesStore store = FavoritesStore.getInstance(this);
        Station current = AppState.currentStation;
        List<Station> list = store.getStations();
        if (list != null && list.contains(current)) {
            FavoritesStore savedStore = FavoritesStore.getInstance(this);
            Station station = AppState.currentStation;
            List saved = savedStore.loadStations();
            Log.d("myfavsize", "in remove" + saved.size());
            saved.remove(station);
            Log.d("favorite lis", saved.toString());
            Log.d("myfavsize", "in remove" + saved.size());
            savedStore.saveStations(saved);
        }
        FavoritesStore.getInstance(this).addStation(this, AppState.currentStation);
    }

    /**
     * Cancels the notification with id 901 and then all of this app's notifications.
     */
    public final void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
        notificationManager.cancel(901);
        notificationManager.cancelAll();
    }

    /**
     * Hides the soft keyboard using the window token of the given activity's content view; does
     * nothing when there is no content view.
     */
    public void hideKeyboard(Activity activity) {
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }

    /**
     * Accepts only "visible" or "gone", ignoring case; any other value returns without changing
     * the container or AppState.currentScreen. The screen names "srch" and "home" are the ones
     * onBackPressed tests.
     */
    public void setSearchVisible(String str) {
        String screen;
        if (str.equalsIgnoreCase("visible")) {
            this.container.setVisibility(View.VISIBLE);
            screen = "srch";
        } else {
            if (!str.equalsIgnoreCase("gone")) {
                return;
            }
            this.container.setVisibility(View.GONE);
            screen = "home";
        }
        AppState.currentScreen = screen;
    }

    // Volume keys step the circular volume bar.
    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning true consumes both volume keys, so only the bar changes here. The bar stays
        // within 0 to its max: at max the up key is consumed without a change, and at 0 the down
        // key is too.
        if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            int progress = this.volumeSeekBar.getProgress();
            if (progress != this.volumeSeekBar.max) {
                this.volumeSeekBar.setProgress(progress + 1);
            }
            return true;
        }
        if (i == KeyEvent.KEYCODE_VOLUME_DOWN) {
            int progress2 = this.volumeSeekBar.getProgress();
            if (progress2 != 0) {
                this.volumeSeekBar.setProgress(progress2 - 1);
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * Handles the play/pause and destroy actions registered in onCreate; any other action arriving
     * here is ignored.
     */
    public class PlayPause extends BroadcastReceiver {
        public PlayPause() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(Main.playPauseAction)) {
                Main.togglePlayback(Main.this);
                return;
            }
            // Destroy stops playback, clears notifications, stops the notification service and
            // stops the metadata reader. Notifications are cleared both before and after the
            // service stop. Any exception is swallowed.
            if (action.equalsIgnoreCase(AppState.actionDestroy)) {
                try {
                    Main.stopPlayback(Main.this);
                    Main.this.cancelNotifications();
                    Intent serviceIntent = new Intent(Main.this, Notification_Service_class.class);
                    serviceIntent.setAction(AppState.actionPlay);
                    Main.this.stopService(serviceIntent);
                    Main.this.cancelNotifications();
                    d.f.a.a_2.a().b();
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Loads the station XML off the UI thread and fills stations on the UI thread. The result
     * string is either the XML text or the marker "NotConnected".
     */
    public class StationLoadTask extends AsyncTask {
        public StationParser stationFetcher;

        private StationLoadTask() {
        }

        /**
         * Tries AppState.stationListUrl first. When StationParser cannot open it (a null stream),
         * the bundled asset named AppState.stationAssetName is read instead. "NotConnected" comes
         * back only when that asset read also fails, so a missing network with a readable asset
         * still yields a list.
         */
        @Override
        // android.os.AsyncTask
        public Object doInBackground(Object[] params) {
            this.stationFetcher = new StationParser();
            InputStream stream = this.stationFetcher.openStream(AppState.stationListUrl);

            if (stream != null) {
                return this.stationFetcher.readStream(stream);
            } else {
                AssetManager assets = Main.this.getResources().getAssets();
                try {
                    InputStream assetStream = assets.open(AppState.stationAssetName);
                    // The buffer is sized from available() and filled with a single read, so the
                    // whole asset is expected in one call. The bytes are decoded with the platform
                    // default charset.
                    byte[] bytes = new byte[assetStream.available()];
                    assetStream.read(bytes);
                    assetStream.close();
                    return new String(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    return "NotConnected";
                }
            }
        }

        @Override
        // android.os.AsyncTask
        public void onPostExecute(Object result) {
            String str = (String) result;
            super.onPostExecute(str);
            // The marker shows both a snackbar and a toast and leaves stations untouched.
            if (str.equals("NotConnected")) {
                showSnackbar("Not Connect To Server");
                Toast.makeText(Main.this, "Not Connect To Server", Toast.LENGTH_SHORT).show();
                return;
            }

            XmlPullParserFactory xmlPullParserFactory;
            XmlPullParser xmlPullParser;
            // The list is cleared before parsing, so a parse failure leaves only the stations read
            // before the error.
            Main.this.stations.clear();
            try {
                xmlPullParserFactory = XmlPullParserFactory.newInstance();
                xmlPullParserFactory.setNamespaceAware(true);
                xmlPullParser = xmlPullParserFactory.newPullParser();
                xmlPullParser.setInput(new StringReader(str));
                int eventType = xmlPullParser.getEventType();
                while (true) {
                    if (eventType == XmlPullParser.END_DOCUMENT) {
                        return;
                    }
                    if (eventType == XmlPullParser.START_TAG) {
                        String name = xmlPullParser.getName();
                        String nameValue = xmlPullParser.getAttributeValue(null, "name");
                        String imageValue = xmlPullParser.getAttributeValue(null, "image");
                        String linkValue = xmlPullParser.getAttributeValue(null, "link");
                        if (name.equalsIgnoreCase("station")) {
                            Main.this.stations.add(new Station(nameValue, linkValue, imageValue));
                            Log.d("parsexml", "size" + Main.this.stations.size());
                            Main.this.stationList.setAdapter(new StationAdapter(Main.this, Main.this.stations));
                        }
                    }
                    eventType = xmlPullParser.next();
                }
            } catch (Exception e) {
                Log.d("parsexml", "Error in ParseXML()", e);
            }
        }
    }

    // Shows the snackbar through the snackbar manager.
    public void showSnackbar(String str) {
        // The snackbar is made on snackbarHost with duration -1; the code below computes its
        // timeout and hands it to the manager.
        Snackbar snackbar = Snackbar.h(this.snackbarHost, str, -1);
        o manager = o.b();
        int duration = snackbar.e;
        int timeout = -2;
        // A duration of -2 is kept as it is. On API 29 and later any other duration is passed
        // through getRecommendedTimeoutMillis so accessibility settings can lengthen it; older
        // versions use the duration unchanged.
        if (duration != -2) {
            timeout = Build.VERSION.SDK_INT >= 29 ? snackbar.s.getRecommendedTimeoutMillis(duration, 3) : duration;
        }
        o.b_2 callback = snackbar.n;
        // The branches below run while holding manager.a, so the reads and writes of c and d
        // happen as one step.
        synchronized (manager.a) {
            if (manager.c(callback)) {
                manager.c.b = timeout;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.g(manager.c);
            } else {
                if (manager.d(callback)) {
                    manager.d.b = timeout;
                } else {
                    manager.d = new o.c_2(timeout, callback);
                }
                if (manager.c == null || !manager.a(manager.c, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    // (Re)starts the one Volley request queue and sends the search request to it.
    public void requestApi(String str) {
        // A new network object is built on every call, but it is used only when searchQueue is
        // still null; later calls reuse the queue made by the first call.
        d.a.b.v.b_2 network = new d.a.b.v.b_2(new f_2());
        File file = new File(getCacheDir(), "volley");
        d.a.b.o queue = this.searchQueue != null ? this.searchQueue : (this.searchQueue = new d.a.b.o(new d_2(file), network));
        // Every call sets f on the queue's current cache dispatcher and network dispatchers and
        // interrupts them. It then replaces them with newly started ones: one cache dispatcher,
        // and one network dispatcher per slot of queue.h. Calling requestApi repeatedly restarts
        // these threads each time.
        c_2 cacheDispatcher = queue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.f = true;
            cacheDispatcher.interrupt();
        }
        for (i_2 dispatcher : queue.h) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        c_2 newCacheDispatcher = new c_2(queue.c, queue.d, queue.e, queue.g);
        queue.i = newCacheDispatcher;
        newCacheDispatcher.start();
        for (int i = 0; i < queue.h.length; i++) {
            i_2 networkDispatcher = new i_2(queue.d, queue.f, queue.e, queue.g);
            queue.h[i] = networkDispatcher;
            networkDispatcher.start();
        }
        // Requests AppState.searchUrl with the query appended as it is, so "rock" requests
        // searchUrl + "rock" and the caller must supply any encoding. A response's "stations"
        // array replaces the whole station list and adapter. A malformed response is only logged,
        // and an error shows the same not-connected messages as the XML load.
        n request = new g_2(0, AppState.searchUrl + str, null, new p.b_2<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    List<Station> found = FavoritesStore.fromJson(response.getJSONArray("stations"));
                    Main.this.stations.clear();
                    Main.this.stations.addAll(found);
                    Main.this.stationList.setAdapter(new StationAdapter(Main.this, Main.this.stations));
                } catch (JSONException e) {
                    Log.d("parsejson", "Error in search", e);
                }
            }
        }, new p.a_2() {
            @Override
            public void onErrorResponse(Exception error) {
                showSnackbar("Not Connect To Server");
                Toast.makeText(Main.this, "Not Connect To Server", Toast.LENGTH_SHORT).show();
            }
        });
        // The request is tied to the queue and added to its set under that set's lock. It is then
        // numbered from the queue's counter and placed on one of the queue's two lists according
        // to j.
        request.i = queue;
        synchronized (queue.b) {
            queue.b.add(request);
        }
        request.h = queue.a.incrementAndGet();
        request.f("add-to-queue");
        (!request.j ? queue.d : queue.c).add(request);
    }

    /**
     * Recording blocks both pausing and playing. Pausing shows the play icons, sets isPlaying to
     * false and still starts the notification service with the play action. Resuming goes through
     * startPlayback, which starts both services again for AppState.streamUrl.
     */
    public static void togglePlayback(Main main) {
        if (AppState.isRecording) {
            main.showSnackbar("Stop recording first");
        } else if (AppState.isPlaying) {
            Services.pausePlayer();
            main.playPauseMain.setImageResource(R.drawable.ic_play_arrow);
            main.playPauseMini.setImageResource(R.drawable.ic_play_arrow);
            AppState.isPlaying = false;
            Intent intent = new Intent(main, Notification_Service_class.class);
            intent.setAction(AppState.actionPlay);
            main.startService(intent);
        } else {
            main.startPlayback();
        }
    }

    /**
     * Unlike the pause in togglePlayback, this also stops the notification service and clears
     * notifications, and it ignores isRecording.
     */
    public static void stopPlayback(Main main) {
        Services.pausePlayer();
        main.playPauseMain.setImageResource(R.drawable.ic_play_arrow);
        main.playPauseMini.setImageResource(R.drawable.ic_play_arrow);
        AppState.isPlaying = false;
        main.cancelNotifications();
        Intent intent = new Intent(main, Notification_Service_class.class);
        intent.setAction(AppState.actionPlay);
        main.stopService(intent);
        main.cancelNotifications();
    }

    /**
     * Starts the notification service with the play action without touching playback state or the
     * icons.
     */
    public static void startNotificationService(Main main) {
        Intent intent = new Intent(main, Notification_Service_class.class);
        intent.setAction(AppState.actionPlay);
        main.startService(intent);
    }

    /**
     * Packs the station as "name|image|url" into AppState.nowPlaying, the same layout the
     * "myvalues" launch extra is parsed from in onCreate. The static Services fields are written
     * before startService is called. isPlaying becomes true as soon as the services are asked to
     * start, and the panel expands with pause icons.
     */
    public void startPlayback() {
        AppState.nowPlaying = AppState.stationName + "|" + AppState.imageUrl + "|" + AppState.streamUrl;
        Services.activity = this;
        Services.streamUrl = AppState.streamUrl;
        Log.e("inwhich", "");
        AppState.isPlaying = true;
        Intent intent = new Intent(this, Services.class);
        intent.setAction(AppState.actionPlay);
        startService(intent);
        Intent intent2 = new Intent(this, Notification_Service_class.class);
        intent2.setAction(AppState.actionPlay);
        startService(intent2);
        this.slidingLayout.setPanelState(SlidingUpPanelLayout.e_2.EXPANDED);
        this.playPauseMain.setImageResource(R.drawable.ic_pause);
        this.playPauseMini.setImageResource(R.drawable.ic_pause);
    }

    /**
     * The filled or empty icon depends only on FavoritesManager membership of the given station.
     */
    public void updateFavoriteIcon(Station station) {
        ImageView imageView;
        int i;
        if (FavoritesManager.getInstance(this).contains(station)) {
            imageView = this.favouriteButton;
            i = R.drawable.ic_favorite_fill;
        } else {
            imageView = this.favouriteButton;
            i = R.drawable.ic_favorite_empty;
        }
        imageView.setImageResource(i);
    }

    /**
     * Shared by the XML load, the search response, next/previous and the station adapter. Both
     * loaders clear it and refill it on the UI thread, and AppState.currentIndex refers to its
     * present contents.
     */
    public ArrayList<Station> stations = new ArrayList<>();
    public AudioManager audioManager = null;
    public LinearLayout homeDrawerItem;
    public LinearLayout favDrawerItem;
    public LinearLayout recentDrawerItem;
    public LinearLayout moreAppsItem;
    public LinearLayout recordDrawerItem;
    public LinearLayout exitDrawerItem;
    public LinearLayout privacyPolicyItem;
    public TextView radioName;
    public TextView radioNameMini;
    public TextView songName;
    public TextView songNameMini;
    public ImageView backImage;
    public ImageView closePanel;
    public ImageView menuButton;
    public ImageView miniImage;
    public ImageView playPauseMini;
    public ImageView alarmButton;
    public ImageView sleepTimerButton;
    public ImageView playPauseMain;
    public ImageView shareButton;
    public ImageView recordButton;
    public ImageView favouriteButton;
    public ImageView searchButton;
    public ImageView drawerMenuButton;
    public ImageView exitButton;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public CircleImageView circularImage;
    public CircularSeekBar volumeSeekBar;
    public RelativeLayout dragView;
    public RelativeLayout stopRecordButton;
    public RelativeLayout snackbarHost;
    public RecyclerView stationList;
    public LinearLayout playerIconLayout;
    public DrawerLayout drawerLayout;
    public d.c.b.c.a.h_2 adView;
    public SlidingUpPanelLayout slidingLayout;
    public RelativeLayout miniPlayer;
    public RelativeLayout container;
    public RelativeLayout timingLayout;
    public d.c.b.c.a.h_2 bannerAd;
    public TabLayout tabLayout;
    /**
     * Ringing and off-hook pause a playing player without changing AppState.isPlaying. When the
     * call goes idle the same test still passes, so both services are started again. An exception
     * in any branch is caught and only its message is read.
     */
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override // android.telephony.PhoneStateListener
        public void onCallStateChanged(int state, String phoneNumber) {
            Exception exc;
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                Log.d("wdvhs", "CALL_STATE_RINGING");
                try {
                    if (Services.player != null && AppState.isPlaying) {
                        Services.pausePlayer();
                    }
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                Log.d("wdvhs", "CALL_STATE_IDLE");
                try {
                    // Idle repeats the service starts of startPlayback but leaves the panel and
                    // the play/pause icons as they are.
                    if (Services.player != null && AppState.isPlaying) {
                        Services.activity = Main.this;
                        Services.streamUrl = AppState.streamUrl;
                        Log.e("inwhich", "");
                        AppState.isPlaying = true;
                        Intent intent = new Intent(Main.this, Services.class);
                        intent.setAction(AppState.actionPlay);
                        Main.this.startService(intent);
                        Intent intent2 = new Intent(Main.this, Notification_Service_class.class);
                        intent2.setAction(AppState.actionPlay);
                        Main.this.startService(intent2);
                    }
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            } else {
                if (state != TelephonyManager.CALL_STATE_OFFHOOK) {
                    return;
                }
                Log.d("wdvhs", "CALL_STATE_OFFHOOK");
                try {
                    if (Services.player != null && AppState.isPlaying) {
                        Services.pausePlayer();
                    }
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            }
            exc.getMessage();
        }
    };
    /**
     * Losing focus, for good or briefly, pauses the player, shows play icons and starts the
     * notification service, but leaves AppState.isPlaying true. Regaining focus calls
     * startPlayback when the player exists and that flag is still set. Any other change is logged
     * and ignored.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override // android.media.AudioManager.OnAudioFocusChangeListener
        public void onAudioFocusChange(int focusChange) {
            Log.d("wdvhs", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK" + focusChange);
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                Intent intent;
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                            return;
                        }
                        Log.d("wdvhs", "AUDIOFOCUS_GAIN");
                        if (Services.player != null && AppState.isPlaying) {
                            Main.this.startPlayback();
                        }
                        return;
                    }
                    Log.d("wdvhs", "AUDIOFOCUS_LOSS");
                    if (Services.player == null || !AppState.isPlaying) {
                        return;
                    }
                    Services.pausePlayer();
                    Main.this.playPauseMain.setImageResource(R.drawable.ic_play_arrow);
                    Main.this.playPauseMini.setImageResource(R.drawable.ic_play_arrow);
                    intent = new Intent(Main.this, Notification_Service_class.class);
                } else {
                    Log.d("wdvhs", "AUDIOFOCUS_LOSS_TRANSIENT");
                    if (Services.player == null || !AppState.isPlaying) {
                        return;
                    }
                    Services.pausePlayer();
                    Main.this.playPauseMain.setImageResource(R.drawable.ic_play_arrow);
                    Main.this.playPauseMini.setImageResource(R.drawable.ic_play_arrow);
                    intent = new Intent(Main.this, Notification_Service_class.class);
                }
                intent.setAction(AppState.actionPlay);
                Main.this.startService(intent);
                return;
            }
            Log.d("wdvhs", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
            // Ducks playback by lowering the audio renderers' volume.
            a0 player = Services.player;
            if (player != null) {
                // Only renderers whose x() returns 1 get a message. Each message has d_4 set to 2
                // and e set to the 0.2 volume, with the open check before each write, and is then
                // sent through b().
                for (x renderer : player.a) {
                    if (renderer.x() == 1) {
                        w message = player.b.k(renderer);
                        d.c.b.b.o0.a_2.p(!message.j);
                        message.d_4 = 2;
                        Float volume = 0.2F;
                        d.c.b.b.o0.a_2.p(!message.j);
                        message.e = volume;
                        message.b();
                    }
                }
            }
        }
    };
    /**
     * Any broadcast with the action "broadCastName" shows the exit dialog; its "message" extra is
     * only logged.
     */
    public BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            Log.e("newmesage", "" + intent.getExtras().getString("message"));
            Main.this.showExitDialog();
        }
    };
    public PlayPause playPauseReceiver;
    /**
     * Action string shared by the PlayPause receiver's filter and its onReceive check; broadcasts
     * with this action toggle playback.
     */
    public static String playPauseAction = "play_play_reciever";
    /**
     * Passed to requestPermissions by the record button, while hasStoragePermission checks only
     * the write entry.
     */
    public static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Shows a title-less exit dialog that a touch outside does not dismiss. Yes leaves the app
     * through onDestroy, rate opens the store page, and no only dismisses it.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_exit);
        RelativeLayout rlYes = (RelativeLayout) dialog.findViewById(R.id.tv_yes);
        RelativeLayout rlNo = (RelativeLayout) dialog.findViewById(R.id.tv_no);
        RelativeLayout rateBtn = (RelativeLayout) dialog.findViewById(R.id.rate);
        dialog.show();
        rlYes.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                Main.this.onDestroy();
                dialog.dismiss();
            }
        });
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                // Opens the store page through a market: URI. When no app handles that scheme, the
                // ActivityNotFoundException branch opens the web address for the same package id
                // instead.
                Uri uri = Uri.parse("market://details?id=" + Main.this.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    Main.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Main.this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + Main.this.getPackageName())));
                }
                dialog.dismiss();
            }
        });
        rlNo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
