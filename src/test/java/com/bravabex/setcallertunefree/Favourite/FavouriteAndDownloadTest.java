/*
 * Robolectric tests for the favourites and downloads screens. Each test first sets up state:
 * favourite index lists in PrefMemory, or files in the download folder plus the read permission.
 * It then taps the button on StartAppActivity and builds the next activity from the captured
 * intent. Playback uses ShadowMediaPlayer. Only URLs given media info can be created, so every
 * other stream exercises the null-player path. Taps start playback after a 3 s main-thread delay,
 * so tap advances the looper clock past it before any assertion.
 */
package com.bravabex.setcallertunefree.Favourite;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.Download.DownloadActivity;
import com.bravabex.setcallertunefree.Launch;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;
import com.bravabex.setcallertunefree.StartAppActivity;
import com.bravabex.setcallertunefree.UtilsRingtone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** StartAppActivity's favourtie and download screens (in this package to reach the player). */
@RunWith(RobolectricTestRunner.class)
public class FavouriteAndDownloadTest {
    /**
     * Uses the application context, so it writes the same preferences FavouriteActivity reads in
     * onCreate; values must be set before open.
     */
    final PrefMemory pref = new PrefMemory(RuntimeEnvironment.getApplication());
    /**
     * The folder DownloadActivity lists and deletes from; writeFiles fills it.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), "SetCallerTuneNewRingtone");

    /**
     * Static fields keep their values from test to test within the JVM, so this resets them before
     * each test.
     */
    @Before
    public void setUp() throws Exception {
        // A fresh process starts with the static list empty; only DownloadActivity's fetch clears it.
        UtilsRingtone.RINGTONEGELLARY.clear();
        Launch.forgetFileProviderRoots();
    }

    /** Clicks the button on StartAppActivity and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> open(int button, Class<T> cls) {
        // setup() takes the activity through create, start and resume, so its buttons are
        // clickable.
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        start.findViewById(button).performClick();
        // Building the target from the captured intent gives it exactly the extras
        // StartAppActivity set.
        ActivityController<T> controller = Robolectric.buildActivity(cls, shadowOf(start).getNextStartedActivity()).setup();
        // Runs the tasks that onCreate posted, such as adapter layout, so the rows exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View row(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewWallpapers);
        // The two screens use different list ids, so the favourites id is tried first and
        // photosGridView is the fallback.
        if (list == null) list = activity.findViewById(R.id.photosGridView);
        // findViewByPosition returns null for any position that is not laid out; names relies on
        // this to stop.
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        // Counts only rows that are laid out, so every list checked here must be short enough to
        // fit on screen.
        for (int i = 0; row(activity, i) != null; i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.txt)).getText().toString());
        }
        return names;
    }

    private static int icon(View row) {
        // getCreatedFromResId returns the drawable resource id, so the result can be compared with
        // R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.play)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row's view and runs the main thread past the adapters' 3 s delay. */
    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // idleFor moves the paused looper's clock forward, so the runnable posted 3 s after the
        // click runs before it returns.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    }

    private void writeFiles() throws Exception {
        dir.mkdirs();
        // Each entry is "name:size". The sizes sit around a 1024-byte limit: the downloads test
        // expects c, b and a to be listed, but not small.mp3 at exactly 1024 bytes nor notes.txt.
        for (String f : new String[]{"a.mp3:1025", "c.mp3:2000", "b.mp3:2000", "small.mp3:1024", "notes.txt:2000"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, f.split(":")[0]))) {
                out.write(new byte[Integer.parseInt(f.split(":")[1])]);
            }
        }
    }

    @Test
    public void favouritesOfAllCategoriesPlayAndStop() {
        // Each value is a comma-ended list of row indexes within that category.
        pref.setPrefValue("InstrumentFav", "0,");
        pref.setPrefValue("EnglishFav", "1,0,");
        pref.setPrefValue("BollywoodFav", "2,");
        pref.setPrefValue("Newringtone2020Fav", "1,");
        String url = "http://tunes.example/app/images/JustCallCallerTuneLatest/Bollywood/Beh Chala.mp3";
        // Only Beh Chala gets media info, so it is the only favourite that can be played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<FavouriteActivity> controller = open(R.id.favourtie, FavouriteActivity.class);
        FavouriteActivity activity = controller.get();

        // Expected order is by category (Trending, Bollywood, English, then Instrument), not the
        // order the prefs were written. Within English, index 0 comes before index 1, although the
        // stored value lists 1 first.
        assertEquals(List.of("satyamev_jayate_song_dilbar_dilbar_ringtone.mp3", "Beh Chala.mp3",
                "star wars the mandalorian.mp3", "kiki do you love me.mp3", "kaise_hua_piano_instrumental.mp3"),
                names(activity));
        assertEquals(View.GONE, FavouriteActivity.txtviewempty.getVisibility());

        tap(row(activity, 1), R.id.play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(activity.mediaPlayer).getDataSource());
        // Row 1's icon switches to pause while it plays and back to play on the second tap.
        assertEquals(R.drawable.ic_pause, icon(row(activity, 1)));

        tap(row(activity, 1), R.id.play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(row(activity, 1)));

        // Row 0's stream has no media info (create gives null): the player and list keep working.
        tap(row(activity, 1), R.id.play);
        tap(row(activity, 0), R.id.play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(row(activity, 1), R.id.play);
        assertTrue(activity.mediaPlayer.isPlaying());
        tap(row(activity, 1), R.id.play);

        // Play tapped, then the screen is left before the 3 s pass: nothing starts.
        leaveAfterTap(controller, row(activity, 1));
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    /**
     * Pauses the screen before the 3 s delay runs, so the delayed start lands after onPause. The
     * final check reads whichever dialog was shown last, so the test must have shown one earlier.
     */
    private static void leaveAfterTap(ActivityController<?> controller, View row) {
        row.findViewById(R.id.play).performClick();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void heartRemovesFavouritesAndEmptyStateShows() {
        // One favourite each in English and Instrument, listed English first.
        pref.setPrefValue("EnglishFav", "0,");
        pref.setPrefValue("InstrumentFav", "1,");
        FavouriteActivity activity = open(R.id.favourtie, FavouriteActivity.class).get();

        tap(row(activity, 0), R.id.like_button_cb);
        assertEquals(List.of("aashiqui_mein_teri_instrumental.mp3"), names(activity));
        // Commas are removed, so both "" and "," count as no English favourites.
        assertEquals("", pref.getPrefValue("EnglishFav").replace(",", ""));
        // The empty image stays hidden while at least one favourite remains.
        assertEquals(View.GONE, FavouriteActivity.img.getVisibility());

        tap(row(activity, 0), R.id.like_button_cb);
        assertEquals(List.of(), names(activity));
        assertEquals(View.VISIBLE, FavouriteActivity.txtviewempty.getVisibility());
        assertEquals(View.VISIBLE, FavouriteActivity.img.getVisibility());

        // Opened again with no favourites left, the screen starts empty.
        open(R.id.favourtie, FavouriteActivity.class);
        assertEquals(View.VISIBLE, FavouriteActivity.txtviewempty.getVisibility());
        assertEquals(View.VISIBLE, FavouriteActivity.img.getVisibility());
    }

    @Test
    public void downloadsListPlayShareAndDelete() throws Exception {
        writeFiles();
        // Granted before open, so onCreate can list the folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String c = new File(dir, "c.mp3").getPath();
        // Only c.mp3 can be played; b.mp3 has no media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(c), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<DownloadActivity> controller = open(R.id.download, DownloadActivity.class);
        DownloadActivity activity = controller.get();
        // c and b are 2000 bytes and a is 1025; small.mp3 and notes.txt are not listed.
        assertEquals(List.of("c.mp3", "b.mp3", "a.mp3"), names(activity));
        assertEquals(View.GONE, DownloadActivity.noimage.getVisibility());

        tap(row(activity, 0), R.id.play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(c), shadowOf(activity.mediaPlayer).getDataSource());
        // b.mp3 has no media info (create gives null): nothing plays, and share below still works.
        tap(row(activity, 1), R.id.play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(row(activity, 1), R.id.imgShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.bravabex.setcallertunefree.fileprovider/ringtones/b.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(row(activity, 2), R.id.imgDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping "no" must close the dialog and leave both the file and the row in place.
        confirm.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertTrue(new File(dir, "a.mp3").exists());
        assertEquals(List.of("c.mp3", "b.mp3", "a.mp3"), names(activity));

        tap(row(activity, 2), R.id.imgDelete);
        // Tapping "yes" deletes the file and removes its row.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "a.mp3").exists());
        assertEquals(List.of("c.mp3", "b.mp3"), names(activity));

        leaveAfterTap(controller, row(activity, 0));
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void downloadsPermissionGrantFillsTheList() throws Exception {
        writeFiles();
        ActivityController<DownloadActivity> controller = open(R.id.download, DownloadActivity.class);
        DownloadActivity activity = controller.get();
        // Without the read permission the screen shows its empty state and asks for the
        // permission.
        assertEquals(View.VISIBLE, DownloadActivity.noimage.getVisibility());
        assertEquals(View.VISIBLE, DownloadActivity.txtnoimg.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE), List.of(request.requestedPermissions));

        // Denied for good (no rationale to show): it is not asked again, which on a device loops.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame shows that no new request was made after the denial.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());

        // As on a device: the permission dialog pauses the screen, the result arrives, it resumes.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, DownloadActivity.noimage.getVisibility());
        assertEquals(View.GONE, DownloadActivity.txtnoimg.getVisibility());
        // Only onCreate sorts the list; after the grant it keeps the folder's listing order.
        List<String> shown = names(activity);
        // Sorted here because the order after a grant is not fixed.
        Collections.sort(shown);
        assertEquals(List.of("a.mp3", "b.mp3", "c.mp3"), shown);
    }
}
