/*
 * Robolectric tests for the caller-tune catalogue, which RingtoneActivity shows once
 * StartAppActivity's button is tapped. Playback uses ShadowMediaPlayer with media info given for
 * each URL. Set-as and download fetch files that Launch.serve serves from a TemporaryFolder, laid
 * out under the same host and path as TUNES. MediaStore writes go to the Media provider below,
 * registered under the authority "media", so tests can read back the rows that were inserted.
 * Downloads run off the main thread, so await alternates sleeping with idling the main looper
 * until a condition holds.
 */
package com.bravabex.setcallertunefree.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.Launch;
import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;
import com.bravabex.setcallertunefree.RingtoneActivity;
import com.bravabex.setcallertunefree.StartAppActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The caller-tune catalogue as StartAppActivity opens it: tabs, play, favourites, set as, download. */
@RunWith(RobolectricTestRunner.class)
public class CallerTuneTest {
    /**
     * Row URLs are this prefix plus the category folder and the file name, e.g. "Bollywood/Sadke
     * Jawaan.mp3".
     */
    static final String TUNES = "http://tunes.example/app/images/JustCallCallerTuneLatest/";

    /**
     * A fresh folder for each test, deleted afterwards; set-as files are written under its root.
     */
    @Rule
    public TemporaryFolder www = new TemporaryFolder();

    /** Stands in for the device's MediaStore, which accepted _data up to Android 10. */
    public static class Media extends ContentProvider {
        /**
         * Keyed by the URI insert returns, so tests can look up a default's row by the URI
         * RingtoneManager holds.
         */
        final Map<Uri, ContentValues> rows = new HashMap<>();
        /**
         * Incremented on each insert, so the first row is .../media/100 and every later row gets a
         * new URI.
         */
        int id = 100;
        /**
         * When true, insert throws SecurityException, as a device does without write permission.
         */
        boolean refuse;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            if (refuse) throw new SecurityException("no write grant");
            Uri row = Uri.parse("content://media/external/audio/media/" + id++);
            rows.put(row, values);
            return row;
        }

        /** Takes both "_data=?" with the path as argument and _data="PATH". */
        @Override public int delete(Uri uri, String selection, String[] args) {
            // Example: selection "_data=?" with args {"/s/x.mp3"} takes args[0]; selection
            // _data="/s/x.mp3" with null args has the prefix and closing quote stripped, leaving
            // /s/x.mp3. The result is 1 even when several rows match.
            String path = args != null ? args[0] : selection.replaceAll("^_data=\"|\"$", "");
            return rows.values().removeIf(v -> path.equals(v.getAsString("_data"))) ? 1 : 0;
        }
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static RingtoneActivity open() {
        Activity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        start.findViewById(R.id.callertune).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class, next).setup().get();
        // Lets the first fragment be added and its list laid out.
        idle(100);
        return activity;
    }

    static View tab(Activity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.list);
        // Returns null, and so fails, for a tab that is not bound; all four tabs are bound here.
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment shown(AppCompatActivity activity) {
        // Returns null when no fragment was added, as in the offline case.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    static View row(Fragment fragment, int position, int id) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewWallpapers);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static int res(View view, boolean background) {
        // Tab highlights are checked on the background; play icons are checked on the ImageView
        // drawable.
        return shadowOf(background ? view.getBackground()
                : ((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwapCategoriesAndHighlightTheChosenOneOnlineOnly() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the screen must show nointernet and add no fragment.
        shadowOf(cm).setActiveNetworkInfo(null);
        RingtoneActivity offline = open();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.nointernet).getVisibility());
        assertEquals(null, shown(offline));

        // Puts back the saved network, so the second open is online.
        shadowOf(cm).setActiveNetworkInfo(network);
        RingtoneActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.nointernet).getVisibility());
        Class<?>[] fragments = {FragmentNewRingtone2020.class, FragmentBollywood.class,
                FragmentEnglish.class, FragmentInstrument.class};
        String[] labels = {"Trending", "Bollywood", "Hollywood", "Instrument"};
        String[] first = {"race_3_movie_ringtone", "Bekhayali Mein Bhi Tera ",
                "star wars the mandalorian", "kaise_hua_piano_instrumental"};
        // The row counts of Trending, Bollywood, Hollywood and Instrument, in tab order.
        int[] counts = {28, 22, 47, 19};
        // Runs from tab 3 down to 0, so every click changes the tab, including the return to the
        // first one.
        for (int i = 3; i >= 0; i--) {
            tab(activity, i).performClick();
            idle(100);
            Fragment fragment = shown(activity);
            assertEquals(fragments[i], fragment.getClass());
            assertEquals(first[i], ((TextView) row(fragment, 0, R.id.txt)).getText().toString());
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewWallpapers);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            for (int t = 0; t < 4; t++) {
                TextView label = (TextView) tab(activity, t);
                assertEquals(labels[t], label.getText().toString());
                // Exactly one tab, the one just chosen, has the purple background; the others are
                // gray.
                assertEquals(t == i ? R.drawable.purple : R.drawable.gray, res(label, true));
            }
        }
    }

    @Test
    public void playStopsSwitchesSurvivesAnUnplayableStreamAndHeartTogglesFavourite() {
        RingtoneActivity activity = open();
        tab(activity, 1).performClick();
        idle(100);
        FragmentBollywood fragment = (FragmentBollywood) shown(activity);
        String url0 = TUNES + "Bollywood/Bekhayali Mein Bhi Tera .mp3";
        String url1 = TUNES + "Bollywood/Sadke Jawaan.mp3";
        for (String url : new String[]{url0, url1}) {
            // A 600000 ms duration keeps playback from ending during the idles below.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }

        row(fragment, 0, R.id.play).performClick();
        // 3100 ms passes the 3 s delay between a tap and the start of playback.
        idle(3100);
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url0), shadowOf(fragment.mediaPlayer).getDataSource());
        assertEquals(R.drawable.ic_pause, res(row(fragment, 0, R.id.play), false));

        row(fragment, 1, R.id.play).performClick();
        idle(3100);
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url1), shadowOf(fragment.mediaPlayer).getDataSource());
        // Switching rows resets the icon of the row that was playing before.
        assertEquals(R.drawable.ic_play, res(row(fragment, 0, R.id.play), false));
        assertEquals(R.drawable.ic_pause, res(row(fragment, 1, R.id.play), false));

        row(fragment, 1, R.id.play).performClick();
        idle(3100);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, res(row(fragment, 1, R.id.play), false));

        // Row 2's stream has no media info, so create gives null: the old player is released,
        // the list and the next tap keep working, the dialog closes.
        row(fragment, 0, R.id.play).performClick();
        idle(3100);
        // Saved before the tap on row 2, so the test can check that this player was released
        // (state END).
        MediaPlayer old = fragment.mediaPlayer;
        row(fragment, 2, R.id.play).performClick();
        idle(3100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.ic_play, res(row(fragment, 0, R.id.play), false));
        row(fragment, 0, R.id.play).performClick();
        idle(3100);
        assertTrue(fragment.mediaPlayer.isPlaying());

        // Only the first argument "0" is set; the test relies on it to stand for row 0 in isFav.
        SongItem first = new SongItem("0", "", "", "", null);
        PrefMemory prefs = new PrefMemory(activity);
        row(fragment, 0, R.id.like_button_cb).performClick();
        idle(100);
        assertTrue(prefs.isFav(first, PrefMemory.BOLLYWOOD_FAV));
        // Favouriting in the Bollywood tab writes only BOLLYWOOD_FAV.
        assertFalse(prefs.isFav(first, PrefMemory.ENGLISH_FAV));
        assertEquals(R.drawable.ic_fav1, res(row(fragment, 0, R.id.like_button_cb), true));
        row(fragment, 0, R.id.like_button_cb).performClick();
        idle(100);
        assertFalse(prefs.isFav(first, PrefMemory.BOLLYWOOD_FAV));
        assertEquals(R.drawable.ic_unfav1, res(row(fragment, 0, R.id.like_button_cb), true));

        // A tap whose delay ends after the tab was left plays nothing.
        row(fragment, 1, R.id.play).performClick();
        tab(activity, 2).performClick();
        idle(3100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment.mediaPlayer).getState());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the row's set-as dialog and taps one of its options.
     */
    static void choose(Fragment fragment, int position, int option) {
        row(fragment, position, R.id.setAs).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** Runs the main looper while the download's background thread works, for at most 10 s. */
    static void await(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s. On timeout it returns without failing, and the
        // assertions that follow report the problem.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(10);
        }
    }

    @Test
    public void setAsDownloadsOnceThenMakesTheTuneEachDefaultAndDownloadSavesIt() throws Exception {
        File served = new File(www.getRoot(), "tunes.example/app/images/JustCallCallerTuneLatest");
        File trending = new File(served, "Newringtone2020/race_3_movie_ringtone.mp3");
        File hollywood = new File(served, "English/star wars the mandalorian.mp3");
        trending.getParentFile().mkdirs();
        hollywood.getParentFile().mkdirs();
        // 3000 bytes for the trending tune and the 5 bytes "theme" for the Hollywood one, so the
        // saved sizes show the full file was copied.
        Files.write(trending.toPath(), new byte[3000]);
        Files.write(hollywood.toPath(), "theme".getBytes());
        Launch.serve(www.getRoot());
        Media media = Robolectric.setupContentProvider(Media.class, "media");

        RingtoneActivity activity = open();
        Fragment fragment = shown(activity);
        File dir = new File(Environment.getExternalStorageDirectory(), "SetCallerTuneNewRingtone");
        // The expected name doubles the extension: the tune name race_3_movie_ringtone.mp3 plus
        // ".mp3".
        File saved = new File(dir, "race_3_movie_ringtone.mp3.mp3");
        assertFalse(saved.exists());
        choose(fragment, 0, R.id.ringtone);
        // Setting the default happens after the background download, so the test waits for the
        // default URI.
        await(() -> RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE) != null);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertEquals(3000, saved.length());
        // The inserted row points at the downloaded file through its _data column.
        assertEquals(saved.getPath(), media.rows.get(ringtone).getAsString("_data"));
        assertEquals(true, media.rows.get(ringtone).getAsBoolean("is_ringtone"));

        // Already downloaded: set at once, replacing the tune's earlier MediaStore row.
        choose(fragment, 0, R.id.notification);
        Uri notification = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
        assertEquals(saved.getPath(), media.rows.get(notification).getAsString("_data"));
        choose(fragment, 0, R.id.alarm);
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);
        assertEquals(true, media.rows.get(alarm).getAsBoolean("is_alarm"));
        // Three sets leave one row, so each set removed the tune's earlier row before inserting a
        // new one.
        assertEquals(1, media.rows.size());

        // Setting refused (no write grant yet): no crash and no success toast.
        media.refuse = true;
        // Counted before, so any success toast during the refused sets would raise the count.
        int toasts = ShadowToast.shownToastCount();
        choose(fragment, 0, R.id.notification);
        choose(fragment, 0, R.id.alarm);
        assertEquals(toasts, ShadowToast.shownToastCount());
        media.refuse = false;

        // A name with spaces, as most tunes have.
        tab(activity, 2).performClick();
        idle(100);
        choose(shown(activity), 0, R.id.download);
        File theme = new File(dir, "star wars the mandalorian.mp3.mp3");
        // Waits until all 5 bytes are written before reading the file.
        await(() -> theme.length() == 5);
        assertEquals("theme", new String(Files.readAllBytes(theme.toPath())));
        // Saved and listed, but the default ringtone stays.
        await(() -> media.rows.size() == 1);
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

        // Row 1 is not on the server (404): the dialog closes, nothing is saved or listed.
        for (int option : new int[]{R.id.ringtone, R.id.download}) {
            choose(shown(activity), 1, option);
            Dialog progress = ShadowDialog.getLatestDialog();
            await(() -> !progress.isShowing());
            assertFalse(progress.isShowing());
        }
        // Only the two successful downloads are in the folder: race_3 and star wars.
        assertEquals(2, dir.list().length);
        assertEquals(1, media.rows.size());
        // The failed set-as leaves the earlier default ringtone in place.
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
