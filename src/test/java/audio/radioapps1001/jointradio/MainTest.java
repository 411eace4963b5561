/*
 * Robolectric tests that drive Main through its views and through shadows of system services,
 * against a local RadioServer. Each test starts from the `main` and `server` that RadioCase
 * provides and uses its helpers play, launch, waitFor, snackbar, runServices and idle. The
 * expected names assume the station list shows Rock Wave, Jazz Corner and City News at indexes 0,
 * 1 and 2.
 */
package audio.radioapps1001.jointradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.radio.main.data.AppState;
import app.radio.main.storage.FavoritesManager;
import app.radio.main.storage.FavoritesStore;

import audio.radioapps1001.jointradio.services.Services;

import com.radioapps1001.jointradios.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.e_2;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import radio.server.RadioServer;

// One test for each job of Main, with the branches that they rest on.
public class MainTest extends RadioCase {
    /**
     * Used by the tests that read notification 901 through its shadow.
     */
    NotificationManager notifications() {
        return main.getSystemService(NotificationManager.class);
    }

    @Test
    public void startListsTheServersStations() {
        // Expects one row per name the server publishes, in the server's order.
        assertEquals(RadioServer.NAMES.length, main.stationList.getChildCount());
        assertEquals("Jazz Corner", ((TextView) main.stationList.getChildAt(1).findViewById(R.id.station_name)).getText());
    }

    @Test
    public void listFallsBackToTheAssetThenSaysNotConnected() throws Exception {
        // First the server's list URL fails, so the stations must come from the bundled asset,
        // whose first station differs from the server's; then the asset is missing too, and only a
        // toast is expected.
        AppState.stationListUrl = server.base + "missing.xml";
        assertEquals("Joint Radio Rock", launch(new Intent()).stations.get(0).name);
        AppState.stationAssetName = "missing.xml";
        Robolectric.buildActivity(Main.class).setup();
        waitFor(() -> "Not Connect To Server".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tapPlaysStationAndMovesItToTheEndOfRecent() throws Exception {
        // Playing 1, 0, 1 must leave recent as [0, 1]: a replayed station appears once, at the
        // end, so the list is ordered by last play.
        play(1);
        play(0);
        play(1);
        assertEquals("Jazz Corner", main.radioName.getText().toString());
        // The player's uri holds the stream it was started with, and playWhenReady must agree with
        // AppState.isPlaying.
        assertEquals(server.link(1), Services.player.uri);
        assertTrue(Services.player.playWhenReady && AppState.isPlaying);
        // The notification title comes from AppState.stationName through
        // Notification_Service_class.
        assertEquals("Jazz Corner", shadowOf(notifications()).getNotification(901).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_pause, drawable(main.playPauseMain));
        // Jazz Corner is not a favourite here, so the heart is empty.
        assertEquals(R.drawable.ic_favorite_empty, drawable(main.favouriteButton));
        assertEquals(Arrays.asList(main.stations.get(0), main.stations.get(1)), FavoritesStore.getInstance(main).getStations());
    }

    @Test
    public void nextAndPreviousWrapRound() throws Exception {
        // From the last index 3, next wraps to 0 (Rock Wave) and previous returns to 3; the
        // popup's prevplay item then steps back to index 2, City News.
        play(3);
        main.nextButton.performClick();
        assertEquals("Rock Wave", main.radioName.getText().toString());
        main.previousButton.performClick();
        assertEquals(3, AppState.currentIndex);
        main.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.prevplay));
        assertEquals("City News", AppState.stationName);
    }

    @Test
    public void heartTogglesFavouriteThatSurvivesRestart() throws Exception {
        play(2);
        main.favouriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_fill, drawable(main.favouriteButton));
        assertEquals("Added to favourites", snackbar());
        // A freshly launched activity must still see the favourite, which shows it was persisted
        // and not just held in memory.
        assertTrue(FavoritesManager.getInstance(launch(new Intent())).contains(main.stations.get(2)));
        // A second tap on the same station removes it again.
        main.favouriteButton.performClick();
        assertEquals("Removed from favourites", snackbar());
        assertFalse(FavoritesManager.getInstance(main).contains(main.stations.get(2)));
    }

    @Test
    public void searchListsFoundStationsOrSaysNotConnected() throws Exception {
        main.searchButton.performClick();
        // Opening search is checked through main.container's visibility.
        assertEquals(View.VISIBLE, main.container.getVisibility());
        ((EditText) main.findViewById(R.id.search_query)).setText("rock");
        main.findViewById(R.id.search_go).performClick();
        // The "rock" query is expected to return two stations, and result row 1 plays the server's
        // station 3, so result rows are not server indexes.
        waitFor(() -> main.stationList.getChildCount() == 2);
        play(1);
        assertEquals(server.link(3), Services.player.uri);
        // A search URL that yields no results must show the not-connected snackbar.
        AppState.searchUrl = server.base + "nothing/";
        main.findViewById(R.id.search_go).performClick();
        waitFor(() -> snackbar().equals("Not Connect To Server"));
    }

    @Test
    public void playPauseTogglesButRefusesWhileRecording() throws Exception {
        play(0);
        // Both buttons drive the same toggle: the main one pauses at once, and the mini one
        // resumes once the started services run.
        main.playPauseMain.performClick();
        assertFalse(AppState.isPlaying || Services.player.playWhenReady);
        assertEquals(R.drawable.ic_play_arrow, drawable(main.playPauseMini));
        main.playPauseMini.performClick();
        runServices();
        assertTrue(Services.player.playWhenReady);
        // With recording flagged, toggling is refused with a snackbar and playback stays on.
        AppState.isRecording = true;
        main.playPauseMain.performClick();
        assertEquals("Stop recording first", snackbar());
        assertTrue(AppState.isPlaying);
    }

    @Test
    public void notificationTogglesAndCloses() throws Exception {
        play(0);
        // Action 0 is play/pause: sending it pauses, and after the services run the reposted
        // notification offers Play.
        shadowOf(notifications()).getNotification(901).actions[0].actionIntent.send();
        idle();
        assertFalse(AppState.isPlaying);
        runServices();
        assertEquals("Play", shadowOf(notifications()).getNotification(901).actions[0].title);
        // Action 1 is close: playback stops and notification 901 is cancelled.
        shadowOf(notifications()).getNotification(901).actions[1].actionIntent.send();
        idle();
        assertFalse(AppState.isPlaying || Services.player.playWhenReady);
        assertNull(shadowOf(notifications()).getNotification(901));
    }

    @Test
    public void shareOffersTheAppsNameTextAndStoreLink() {
        main.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Joint Radio", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the share text is checked: it must close with the store's details link
        // and a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.radioapps1001.jointradios\n"));
    }

    @Test
    public void volumeBarAndKeysSetMusicVolumeWithinRange() {
        AudioManager audio = main.getSystemService(AudioManager.class);
        // 14 plus two up presses stops at 15, and 0 with a down press stays at 0 before one up
        // gives 1, so key changes are held within 0 to 15.
        main.volumeSeekBar.setProgress(14);
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        main.volumeSeekBar.setProgress(0);
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void drawerItemsDoWhatTheyName() throws Exception {
        // The drawer view is looked up once, and its open state is re-read after each item.
        View drawer = main.drawerLayout.e(Gravity.START);
        main.drawerMenuButton.performClick();
        assertTrue(main.drawerLayout.m(drawer));
        // Home pressed from the search screen must close the drawer and leave currentScreen at
        // "home".
        main.searchButton.performClick();
        main.homeDrawerItem.performClick();
        assertFalse(main.drawerLayout.m(drawer));
        assertEquals("home", AppState.currentScreen);
        play(1);
        play(2);
        // After playing 1 then 2, the recent dialog lists City News first, and clicking row 1
        // plays Jazz Corner.
        main.recentDrawerItem.performClick();
        AlertDialog recent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("City News", shadowOf(recent).getItems()[0]);
        shadowOf(recent).clickOnItem(1);
        assertEquals("Jazz Corner", main.radioName.getText().toString());
        // Jazz Corner becomes the only favourite, so the favourites dialog lists just it.
        main.favouriteButton.performClick();
        main.favDrawerItem.performClick();
        assertEquals(Arrays.asList("Jazz Corner"), Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        main.moreAppsItem.performClick();
        assertEquals("market://search?q=pub:radioapps1001", shadowOf(main).getNextStartedActivity().getDataString());
        main.privacyPolicyItem.performClick();
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(main).getNextStartedActivity().getDataString());
        // RECORD is the first tab, so the record item must select child 0.
        main.recordDrawerItem.performClick();
        assertTrue(main.tabLayout.getChildAt(0).isSelected());
        main.exitDrawerItem.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).isShown());
    }

    @Test
    public void exitDialogAnswersNoRateAndYes() throws Exception {
        main.exitButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" only dismisses the dialog.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        // The "broadCastName" broadcast carrying message "exit" brings up a dialog whose rate
        // button opens the app's store details page.
        main.sendBroadcast(new Intent("broadCastName").putExtra("message", "exit"));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.radioapps1001.jointradios", shadowOf(main).getNextStartedActivity().getDataString());
        play(0);
        main.exitButton.performClick();
        // "Yes" must stop playback and kill the process, which ShadowProcess records.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertFalse(Services.player.playWhenReady);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backClosesDrawerThenPanelThenAsksToExit() throws Exception {
        // Back works in layers: an open drawer closes first with the panel still expanded, then
        // the panel collapses, and only then does the exit dialog show.
        play(0);
        main.drawerMenuButton.performClick();
        main.onBackPressed();
        assertFalse(main.drawerLayout.m(main.drawerLayout.e(Gravity.START)));
        assertEquals(e_2.EXPANDED, main.slidingLayout.getPanelState());
        main.onBackPressed();
        assertEquals(e_2.COLLAPSED, main.slidingLayout.getPanelState());
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).isShown());
    }

    @Test
    public void sleepTimerCountsDownThenStopsPlayback() throws Exception {
        play(0);
        main.sleepTimerButton.performClick();
        // Row 0 is 5 minutes, so textEnd reads "05:00" and the icon row is hidden.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(View.GONE, main.playerIconLayout.getVisibility());
        assertEquals("05:00", Main.textEnd.getText().toString());
        // After 150 s about two and a half minutes remain and playback continues; after four more
        // minutes the five have passed, playback is stopped and the timing row is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        assertTrue(Main.textStart.getText().toString().startsWith("02:") && AppState.isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(AppState.isPlaying || Services.player.playWhenReady);
        assertEquals(View.GONE, main.timingLayout.getVisibility());
    }

    @Test
    public void alarmOpensTheAppAndPlays() throws Exception {
        play(2);
        main.alarmButton.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming at the preset time schedules the alarm; the saved intent is then launched
        // directly instead of waiting for it to fire.
        picker.onClick(picker, TimePickerDialog.BUTTON_POSITIVE);
        Intent alarm = shadowOf(shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation).getSavedIntent();
        // Cleared so that the next assertion proves the relaunch started a new player.
        Services.player = null;
        // On this SDK the "fromoreo" path replays the last station, City News.
        assertEquals("City News", launch(alarm).radioName.getText().toString());
        assertTrue(Services.player.playWhenReady);
        // Forcing "no" makes Main read "myvalues", written here as name|image URL|stream URL, so
        // both the name and the stream come from that string.
        alarm.putExtra("fromoreo", "no").putExtra("myvalues", "Song|" + server.base + "image.png|" + server.link(1));
        assertEquals("Song", launch(alarm).radioName.getText().toString());
        assertEquals(server.link(1), Services.player.uri);
    }

    @Test
    public void miniPlayerExpandsAndCloseArrowCollapses() throws Exception {
        play(0);
        // The close arrow collapses the panel, which shows the mini player; tapping the mini
        // player expands the panel and hides it again.
        main.closePanel.performClick();
        assertEquals(View.VISIBLE, main.miniPlayer.getVisibility());
        main.miniPlayer.performClick();
        assertEquals(e_2.EXPANDED, main.slidingLayout.getPanelState());
        assertEquals(View.GONE, main.miniPlayer.getVisibility());
        main.closePanel.performClick();
        assertEquals(e_2.COLLAPSED, main.slidingLayout.getPanelState());
    }

    @Test
    public void recordTabListsRecordingsAndPlaysOne() throws Exception {
        // An empty file in recordFolder is enough to be listed, and the activity is relaunched so
        // the record page reads the folder afresh.
        File song = new File(AppState.recordFolder, "Song.mp3");
        song.getParentFile().mkdirs();
        song.createNewFile();
        Main reopened = launch(new Intent());
        // Tab 0 is labelled RECORD, and its page is a ListView whose row 0 must play the file by
        // its file Uri.
        assertEquals("RECORD", ((TextView) reopened.tabLayout.getChildAt(0)).getText());
        ((ListView) ((ViewGroup) reopened.findViewById(R.id.pager)).getChildAt(0)).performItemClick(null, 0, 0);
        runServices();
        assertEquals(Uri.fromFile(song).toString(), Services.player.uri);
    }

    @Test
    public void recordAsksPermissionNeedsPlaybackThenCopiesTheStream() throws Exception {
        // The first press only asks for storage with request code 200; once it is granted but
        // nothing is playing, recording is refused.
        main.recordButton.performClick();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        main.recordButton.performClick();
        assertEquals("Play Music Track First", snackbar());
        play(1);
        main.recordButton.performClick();
        File folder = new File(AppState.recordFolder);
        // Recording is judged by a single file in the folder growing past 8000 bytes.
        waitFor(() -> folder.list() != null && folder.list().length == 1 && folder.listFiles()[0].length() > 8000);
        main.stopRecordButton.performClick();
        // Stopping must leave an .mp3 file, toast "Done" followed by its path and broadcast an
        // intent whose data is that file's Uri.
        assertEquals("Recording Done", snackbar());
        assertTrue(folder.list()[0].endsWith(".mp3"));
        String path = folder.listFiles()[0].getPath();
        waitFor(() -> ("Done" + path).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Uri.fromFile(new File(path)), shadowOf(main.getApplication()).getBroadcastIntents().get(0).getData());
    }

    @Test
    public void streamTitleShowsAsSongName() throws Exception {
        play(2);
        // The stream's title must reach the mini player's label, which PlayerCallback sets.
        waitFor(() -> main.songNameMini.getText().toString().startsWith("City News song"));
    }

    @Test
    public void callsAndFocusPauseResumeAndDuck() throws Exception {
        play(0);
        // A ringing call pauses playback, and returning to idle resumes it once the services run.
        shadowOf(main.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(Services.player.playWhenReady);
        shadowOf(main.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
        runServices();
        assertTrue(Services.player.playWhenReady);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(main.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        // A duckable loss sets a[0].volume to 0.2, a full loss pauses, and regaining focus resumes
        // once the services run.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2F, Services.player.a[0].volume, 0);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(Services.player.playWhenReady);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        runServices();
        assertTrue(Services.player.playWhenReady);
    }
}
