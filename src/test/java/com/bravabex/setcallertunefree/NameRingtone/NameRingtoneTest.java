/*
 * Drives the name ringtone feature under Robolectric from MainActivity's namering button: typing a
 * name with a chosen or written prefix and postfix, speaking it, saving it to a file, playing,
 * sharing, setting it as ringtone and deleting it, in the player and in the creations list. The
 * helpers chain: create opens CreateRingtone and completes its text-to-speech setup by hand, save
 * fills the name and saves, and follow opens whatever screen the last action started, with that
 * intent. Shared files are checked against FileProvider URIs built from SHARED, so setUp clears
 * FileProvider's cached roots before each test. The Media provider stands in for the system media
 * store when a test registers it.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bravabex.setcallertunefree.Launch;
import com.bravabex.setcallertunefree.MainActivity;
import com.bravabex.setcallertunefree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The name ringtone screens, opened as MainActivity's namering button opens them. */
@RunWith(RobolectricTestRunner.class)
public class NameRingtoneTest {
    /**
     * Prefix of the content URI a shared ringtone is expected to have; the saved file's name is
     * appended to it.
     */
    static final String SHARED = "content://com.bravabex.setcallertunefree.fileprovider/name_ringtones/";

    /** The media provider of a device up to Android 10, which takes _data. */
    public static class Media extends ContentProvider {
        /**
         * Every inserted row, in order, so tests can read the _data path and the ringtone flag the
         * app wrote.
         */
        final List<ContentValues> rows = new ArrayList<>();
        Uri added;
        /**
         * When set, insert returns null, as a failed media store insert would.
         */
        boolean fails;
        public boolean onCreate() { return true; }
        /**
         * The new id is the row count, so the first insert gives uri/1; getType reverses this with
         * id minus 1.
         */
        public Uri insert(Uri uri, ContentValues v) { if (fails) return null; rows.add(v); return added = ContentUris.withAppendedId(uri, rows.size()); }
        public String getType(Uri uri) { return rows.get((int) ContentUris.parseId(uri) - 1).getAsString("mime_type"); }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Each test gets fresh storage, and cached roots would still point at the previous test's
        // folders, giving wrong share URIs.
        Launch.forgetFileProviderRoots();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Idles after the click so handlers and dialogs the click posts are in place before the next
     * check.
     */
    static void click(View v) { v.performClick(); idle(); }

    static void click(Activity a, int id) { click(a.findViewById(id)); }

    /**
     * Reads from the most recently shown dialog, so a helper's click must open it first.
     */
    static View inDialog(int id) { return ShadowDialog.getLatestDialog().findViewById(id); }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The stream offered by the chooser that a started. */
    static String shared(Activity a) {
        // The screen shares through a chooser wrapping a send intent; the stream URI is read from
        // the inner one.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    static CreateRingtone create() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.namering);
        CreateRingtone c = follow(main, CreateRingtone.class);
        // The shadowed engine doesn't report its init on its own, so the test reports success to
        // CreateRingtone's listener; mTts is static and therefore reachable here.
        shadowOf(CreateRingtone.mTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return c;
    }

    static void pick(CreateRingtone c, int button, int list, int position) {
        // Opens the choice dialog; the item click then picks an entry by its position in that
        // dialog's list.
        click(c, button);
        ((ListView) inDialog(list)).performItemClick(null, position, position);
    }

    static void write(CreateRingtone c, int button, int write, String text) {
        click(c, button);
        // Selects the dialog's write option, types the text and confirms with okk.
        click(inDialog(write));
        ((EditText) inDialog(R.id.editText1)).setText(text);
        click(inDialog(R.id.okk));
    }

    /** Saves name, does the new engine's part and opens the player the save opens. */
    static SavePlayActivity save(CreateRingtone c, String name) {
        c.mEditText.setText(name);
        click(c, R.id.save);
        // Saving makes a new engine, whose init is again reported as success by hand.
        shadowOf(CreateRingtone.mTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Two seconds of looper time let the save finish and the player start before follow reads
        // the intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(c, SavePlayActivity.class);
    }

    static File[] saved() {
        // Saved ringtones land in this folder on external storage; tests take the first listed
        // file as the saved one.
        return new File(Environment.getExternalStorageDirectory(), "My Name Ringtone").listFiles();
    }

    @Test
    public void speaksPrefixNamePostfixRefusesEmptyNameAndSetsVolume() {
        CreateRingtone c = create();
        // A name of only spaces counts as empty: a toast, and nothing is spoken.
        c.mEditText.setText("  ");
        click(c, R.id.btnSpeak);
        assertEquals("Please Enter the name !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(CreateRingtone.mTts).getLastSpokenText());

        // Entry 1 of the prefix list gives "Hey"; with the written postfix "bye" the text becomes
        // "Hey Sam bye".
        pick(c, R.id.btn_prefix, R.id.listView1, 1);
        write(c, R.id.set_postfix, R.id.writepostfix, "bye");
        c.mEditText.setText("Sam");
        click(c, R.id.btnSpeak);
        assertEquals("Hey Sam bye", shadowOf(CreateRingtone.mTts).getLastSpokenText());

        write(c, R.id.btn_prefix, R.id.writeprefix, "Yo");
        // A written prefix and entry 3 of the postfix list combine the same way: prefix, name,
        // postfix, joined by spaces.
        pick(c, R.id.set_postfix, R.id.listView2, 3);
        click(c, R.id.btnSpeak);
        assertEquals("Yo Sam your phone is ringing", shadowOf(CreateRingtone.mTts).getLastSpokenText());

        pick(c, R.id.btn_prefix, R.id.listView1, 0);
        pick(c, R.id.set_postfix, R.id.listView2, 0);
        click(c, R.id.btnSpeak);
        // Entry 0 in both lists is empty, but the joining spaces stay, so " Sam " is spoken.
        assertEquals(" Sam ", shadowOf(CreateRingtone.mTts).getLastSpokenText());

        ((SeekBar) c.findViewById(R.id.seekBar1)).setProgress(60);
        AudioManager audio = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("60%", ((TextView) c.findViewById(R.id.parcantage)).getText().toString());
    }

    @Test
    public void saveWritesTheTextOpensPlayerAndEnablesShare() throws Exception {
        CreateRingtone c = create();
        c.mEditText.setText("");
        click(c, R.id.save);
        assertEquals("Please Enter the name !", ShadowToast.getTextOfLatestToast());
        click(c, R.id.share);
        assertEquals("First save ringtone", ShadowToast.getTextOfLatestToast());
        // Share before any save only toasts and starts nothing.
        assertNull(shadowOf(c).getNextStartedActivity());

        pick(c, R.id.btn_prefix, R.id.listView1, 1);
        SavePlayActivity p = save(c, "Sam");
        File file = saved()[0];
        // The file is the name followed by one to three digits and .mp3, such as Sam42.mp3.
        assertTrue(file.getName(), file.getName().matches("Sam\\d{1,3}\\.mp3"));
        // Under the test engine the file's bytes are expected to be the spoken text itself.
        assertEquals("Hey Sam", new String(Files.readAllBytes(file.toPath())).trim());
        assertEquals(file.getName(), ((TextView) p.findViewById(R.id.audioname)).getText().toString());

        click(c, R.id.share);
        assertEquals(SHARED + file.getName(), shared(c));
    }

    @Test
    public void playerPlaysPausesSharesAndOpensCallertune() {
        SavePlayActivity p = save(create(), "Sam");
        ImageView button = p.findViewById(R.id.button1);
        SeekBar bar = p.findViewById(R.id.seekBar1);
        // The seek bar's maximum is the player's duration.
        assertEquals(p.mp.getDuration(), bar.getMax());
        click(button);
        assertTrue(p.mp.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms of play the bar should have moved; 400 leaves room for the update interval.
        assertTrue(bar.getProgress() >= 400);
        click(button);
        assertFalse(p.mp.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(button.getDrawable()).getCreatedFromResId());

        click(p, R.id.share);
        assertEquals(SHARED + saved()[0].getName(), shared(p));
        click(p, R.id.setcaller);
        SetCallertuneActivity tune = follow(p, SetCallertuneActivity.class);
        // tvBack only finishes SetCallertuneActivity.
        click(tune, R.id.tvBack);
        assertTrue(tune.isFinishing());

        // Playback is started again so destroy is checked while playing.
        click(button);
        p.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(p);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.mp).getState());
        // After destroy the player is ended and no progress update stays scheduled on the main
        // looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void playerSetsDefaultRingtoneAndDeletes() {
        // Registered under the media authority so the app's media store inserts reach this
        // provider.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        SavePlayActivity p = save(create(), "Sam");
        File file = saved()[0];
        click(p, R.id.setringtone);
        // The row carries the file's path in _data and marks it as a ringtone; the default
        // ringtone then points at the inserted URI.
        assertEquals(file.getPath(), media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(media.rows.get(0).getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE));
        assertEquals(media.added, RingtoneManager.getActualDefaultRingtoneUri(p, RingtoneManager.TYPE_RINGTONE));
        assertTrue(p.isFinishing());
        // With the insert failing, the default ringtone stays as before and no further toast is
        // shown.
        media.fails = true;
        int toasts = ShadowToast.shownToastCount();
        click(p, R.id.setringtone);
        assertEquals(media.added, RingtoneManager.getActualDefaultRingtoneUri(p, RingtoneManager.TYPE_RINGTONE));
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(p, R.id.delete);
        // Delete removes the file and returns to MainActivity.
        assertFalse(file.exists());
        follow(p, MainActivity.class);
    }

    /** Saves each name and opens the creations list from CreateRingtone's mynameringtone. */
    static RecyclerView creations(String... names) {
        CreateRingtone c = create();
        // Every name is saved from the same CreateRingtone screen before the list opens.
        for (String name : names) save(c, name);
        click(c, R.id.mynameringtone);
        NameCreationFragment list = follow(c, NameCreationFragment.class);
        idle();
        // nodata is static on the list screen and is expected visible only when no names were
        // saved.
        assertEquals(names.length == 0 ? View.VISIBLE : View.GONE, NameCreationFragment.nodata.getVisibility());
        return list.findViewById(R.id.mycreationrecycle);
    }

    static String name(RecyclerView rows, int row) {
        // Reads the name shown by a row among the recycler's current children.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.songname)).getText().toString();
    }

    @Test
    public void creationsShowNodataWhenEmpty() {
        assertEquals(0, creations().getAdapter().getItemCount());
    }

    @Test
    public void rowShareSendsThatRowsFile() {
        // Each row's share button sends its own file, checked row by row against the name it
        // shows.
        RecyclerView rows = creations("Ann", "Bob");
        for (int row = 0; row < 2; row++) {
            click(rows.getChildAt(row).findViewById(R.id.share));
            assertEquals(SHARED + name(rows, row), shared((Activity) rows.getContext()));
        }
    }

    @Test
    public void rowMenuSetsRingtoneSharesAndDeletesAfterConfirmation() {
        RecyclerView rows = creations("Ann", "Bob");
        Activity list = (Activity) rows.getContext();
        assertEquals(2, rows.getAdapter().getItemCount());
        String name = name(rows, 0);
        // The file is rebuilt from row 0's name, since the order of listFiles and of the rows may
        // differ.
        File file = new File(saved()[0].getParent(), name);
        View overflow = rows.getChildAt(0).findViewById(R.id.overflow);

        click(overflow);
        assertEquals(name, ((TextView) inDialog(R.id.txt_ddtitle)).getText().toString());
        // Without a media provider registered, setting the ringtone reports no success.
        click(inDialog(R.id.txt_dSetRingtonee));
        assertNotEquals("Successfully Ring tune set", ShadowToast.getTextOfLatestToast());
        // Once the provider exists the same action writes the row, changes the default and shows
        // the success toast.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        click(overflow);
        click(inDialog(R.id.txt_dSetRingtonee));
        assertEquals(file.getPath(), media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(media.added, RingtoneManager.getActualDefaultRingtoneUri(list, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Successfully Ring tune set", ShadowToast.getTextOfLatestToast());

        click(overflow);
        click(inDialog(R.id.txt_dSharee));
        assertEquals(SHARED + name, shared(list));

        // Delete asks for confirmation; the first round closes the dialog with the file kept, the
        // second removes the file and its row, leaving one.
        click(overflow);
        click(inDialog(R.id.txt_ddelete));
        click(inDialog(R.id.btn_ok));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(file.exists());
        click(overflow);
        click(inDialog(R.id.txt_ddelete));
        click(inDialog(R.id.btn_cancel));
        assertFalse(file.exists());
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
