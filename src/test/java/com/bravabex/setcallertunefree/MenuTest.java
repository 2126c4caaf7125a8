/*
 * Exercises the app's menu flow under Robolectric: each test starts a screen with the intent the
 * previous one sent, clicks views by id and checks the intent, dialog or finish that follows.
 * Every test begins from reset, which points HTTP at a stub server serving an empty temporary
 * folder and empties the static promo and update fields in Common, so which screen a back press
 * reaches and whether the update dialog shows depend only on what the test sets. The click helpers
 * idle the main looper before reading the started intent, so work the click posts has run first.
 */
package com.bravabex.setcallertunefree;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.Download.DownloadActivity;
import com.bravabex.setcallertunefree.Favourite.FavouriteActivity;
import com.bravabex.setcallertunefree.NameRingtone.CreateRingtone;
import com.bravabex.setcallertunefree.sdkData.Common;
import com.bravabex.setcallertunefree.sdkData.CrossPlatformDatum;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu screens, the promo grids and the ways out, each opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The store link for the app's own package; the rate buttons on StartActivity and ThankYou are
     * both expected to open it.
     */
    private static final String STORE = "market://details?id=com.bravabex.setcallertunefree";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Common's fields are static and outlive a test; the grids' logos go to the stub server. */
    @Before
    public void reset() throws Exception {
        // The folder is empty, so any HTTP request, such as a promo logo, reaches the local stub
        // server instead of the network.
        Launch.serve(tmp.getRoot());
        // Without these three lines, entries or an update flag left by an earlier test would
        // change which dialogs and screens appear.
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
        Common.CF = Common.CURL = null;
    }

    /** Clicks view id of from (or of its dialog) and returns the intent it started. */
    private static Intent click(Activity from, View root, int id) {
        // Works for views in a dialog as well, because the caller passes the dialog's decor view
        // as root.
        root.findViewById(id).performClick();
        // Handlers the click posts run only when the looper is idled; without this the started
        // intent may not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing, which the back-button checks ignore.
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent click(Activity from, int id) {
        return click(from, from.getWindow().getDecorView(), id);
    }

    /**
     * Fails fast on the wrong target, then builds the screen with the very intent sent, so its
     * extras reach it.
     */
    private static <T extends Activity> T open(Intent next, Class<T> cls) {
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Opens StartActivity with my_boolean_key false, the value the launcher sends on its offline
     * path, as SplashTest checks.
     */
    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("my_boolean_key", false)).setup().get();
    }

    private static void promo(String name) {
        CrossPlatformDatum d = new CrossPlatformDatum();
        d.setAppName(name);
        d.setLogo("http://promo.example/" + name + ".png");
        d.setPackageName("com.example." + name);
        Common.crossPlatformData.add(d);
    }

    @Test
    public void menuButtonsLeadWhereTheirCodeSays() {
        StartActivity start = start();
        assertEquals(MoreActivity.class.getName(), click(start, R.id.more).getComponent().getClassName());
        MainActivity main = open(click(start, R.id.start), MainActivity.class);
        assertEquals(CreateRingtone.class.getName(), click(main, R.id.namering).getComponent().getClassName());
        // A fresh install may not change system settings yet.
        shadowOf((AppOpsManager) main.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // Set to MODE_DEFAULT just before this, so StartAppActivity finds it may not write
        // settings and shows its dialog.
        StartAppActivity app = open(click(main, R.id.callertune), StartAppActivity.class);

        ShadowActivity.PermissionsRequest asked = shadowOf(app).getLastRequestedPermission();
        // Storage permission is requested with request code 7 when the screen opens.
        assertEquals(7, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        AlertDialog writeSettings = ShadowAlertDialog.getLatestAlertDialog();
        // Empties the started-activity queue so the next read returns only what the dialog's
        // positive button starts.
        shadowOf(app).clearNextStartedActivities();
        writeSettings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.bravabex.setcallertunefree", settings.intent.getDataString());
        // The settings screen is started for result with code 200 and this package's URI as data.
        assertEquals(200, settings.requestCode);

        assertEquals(RingtoneActivity.class.getName(), click(app, R.id.callertune).getComponent().getClassName());
        assertEquals(FavouriteActivity.class.getName(), click(app, R.id.favourtie).getComponent().getClassName());
        assertEquals(DownloadActivity.class.getName(), click(app, R.id.download).getComponent().getClassName());
        // The back image starts nothing; the check is that the screen finishes.
        click(app, R.id.img_back);
        assertTrue(app.isFinishing());
    }

    @Test
    public void promoScreensShowTheGridOrTheNoInternetTextAndLeadToTheStore() {
        promo("one");
        promo("two");
        // The three promo screens share the same grid, so one loop checks all of them with the
        // same two entries.
        for (Class<? extends Activity> cls : Arrays.asList(SkipActivity.class, MoreActivity.class, ExitActivity.class)) {
            Activity screen = Robolectric.buildActivity(cls).setup().get();
            // Lets the grid lay out its rows before position 1 is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, screen.findViewById(R.id.txt_no_internet).getVisibility());
            // Position 1 is the second entry added, "two".
            View row = ((RecyclerView) screen.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(1);
            assertEquals("two", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.img_logo)).getDrawable());
            assertEquals("market://details?id=com.example.two", click(screen, row, R.id.main_click).getDataString());
        }
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // Skip reopens StartActivity with my_boolean_key true and closes itself.
        assertTrue(open(click(skip, R.id.txt_skip), StartActivity.class).getIntent().getBooleanExtra("my_boolean_key", false));
        assertTrue(skip.isFinishing());

        // With no entries the same three screens show the no-internet text instead.
        Common.crossPlatformData.clear();
        for (Class<? extends Activity> cls : Arrays.asList(SkipActivity.class, MoreActivity.class, ExitActivity.class)) {
            Activity screen = Robolectric.buildActivity(cls).setup().get();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_internet).getVisibility());
        }
    }

    @Test
    public void startShowsTheUpdateDialogAndSharesAndRates() {
        // CF "true" makes StartActivity show the update dialog on open; CURL is the address its
        // down button opens.
        Common.CF = "true";
        Common.CURL = "http://promo.example/update";
        StartActivity start = start();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(Common.CURL, click(start, update.getWindow().getDecorView(), R.id.down).getDataString());
        // The dialog is not cancelable and stays up after down is pressed.
        assertTrue(update.isShowing());

        Intent share = click(start, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the tail of the shared text is checked, the store details part for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.bravabex.setcallertunefree"));
        assertEquals(STORE, click(start, R.id.rate).getDataString());
    }

    @Test
    public void backLeadsThroughTheExitDialogsToThankYouWhichClosesTheTask() {
        StartActivity start = start();
        // CF is null after reset, so no update dialog shows on open.
        assertNull(ShadowDialog.getLatestDialog());
        // No promo entries: the exit dialog, without its home option.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // With an empty promo list the exit dialog hides its home option.
        assertEquals(View.GONE, root.findViewById(R.id.home).getVisibility());
        // no only closes the dialog; a second back shows it again, and yes then leads to ThankYou.
        click(start, root, R.id.no);
        assertFalse(dialog.isShowing());
        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(ThankYou.class.getName(),
                click(start, dialog.getWindow().getDecorView(), R.id.yes).getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // With promo entries: ExitActivity, whose back asks again.
        promo("one");
        // With one promo entry, back no longer shows a dialog: it starts ExitActivity and finishes
        // StartActivity.
        start.onBackPressed();
        ExitActivity exit = open(shadowOf(start).getNextStartedActivity(), ExitActivity.class);
        assertTrue(start.isFinishing());
        exit.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        click(exit, dialog.getWindow().getDecorView(), R.id.no);
        assertFalse(dialog.isShowing());
        exit.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Home in ExitActivity's dialog reopens StartActivity with my_boolean_key true.
        assertTrue(open(click(exit, dialog.getWindow().getDecorView(), R.id.home), StartActivity.class)
                .getIntent().getBooleanExtra("my_boolean_key", false));
        assertFalse(dialog.isShowing());
        exit.onBackPressed();
        ThankYou thanks = open(click(exit, ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yes),
                ThankYou.class);

        assertEquals(STORE, click(thanks, R.id.rate).getDataString());
        // ThankYou's yes finishes it; a fresh ThankYou finishes on back too.
        click(thanks, R.id.yes);
        assertTrue(thanks.isFinishing());
        thanks = Robolectric.buildActivity(ThankYou.class).setup().get();
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }
}
