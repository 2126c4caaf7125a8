/*
 * Checks where the launcher routes after fetching its remote config, through Launch.serve and
 * Launch.open. The config is a file placed in a temporary folder at the host and path the app
 * requests, so the proxied request reads it from the stub server. One test serves a full config
 * and checks the screen reached, the order and counts of entries built in Common and the values
 * stored in preferences; the other checks the not-found and offline cases. reset runs before and
 * after each test because Common's lists and strings are static.
 */
package com.bravabex.setcallertunefree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.bravabex.setcallertunefree.sdkData.Common;
import com.bravabex.setcallertunefree.sdkData.CrossPlatformDatum;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's fetch of the remote config and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Static state outlives a test. */
    @Before
    @After
    public void reset() {
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
        Common.CF = Common.CURL = null;
    }

    /**
     * Builds a JSON array with one object per name: app_name, a logo under promo.example and a
     * com.example package, joined by commas.
     */
    private static String apps(String... names) {
        StringBuilder s = new StringBuilder();
        for (String n : names) {
            s.append(s.length() == 0 ? "" : ",").append("{\"app_name\":\"").append(n)
                    .append("\",\"logo\":\"http://promo.example/").append(n)
                    .append(".png\",\"package_name\":\"com.example.").append(n).append("\"}");
        }
        return "[" + s + "]";
    }

    @Test
    public void promoConfigLeadsToSkipWithHotlinksFirstThenFiftyThenAccountApps() throws Exception {
        // Host then path inside the served folder, so the app's request for this config finds the
        // file.
        File config = new File(tmp.getRoot(), "promo.example/sdk/config.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{\"adsShowFlag\":\"1\",\"jsonData\":{\"CF\":\"false\","
                + "\"CURL\":\"http://promo.example/update\",\"AM_APP_ID\":\"am-id\",\"FB_BANNER\":\"fb-banner\"},"
                + "\"allHotlink\":" + apps("h0", "h1", "h2") + ",\"crossPlatformData\":" + apps("c0", "c1", "c2")
                + ",\"accountwiseApp\":" + apps("a0") + "}").getBytes("UTF-8"));
        Launch.serve(tmp.getRoot());

        Activity next = Launch.open();

        assertTrue(next instanceof SkipActivity);
        // Three hotlinks first, then 50 entries cycled from the three cross-platform ones, then
        // the single account app: 54.
        assertEquals(3 + 50 + 1, Common.crossPlatformData.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("com.example.h" + i, Common.crossPlatformData.get(i).getPackageName());
        }
        // Only the first two hotlinks, the same objects, go to sdkAdData.
        assertEquals(2, Common.sdkAdData.size());
        // Checked by identity, not equality, so these entries are the very hotlink objects.
        assertTrue(Common.sdkAdData.get(1) == Common.crossPlatformData.get(1));
        // 16 full passes over the three entries and two of a 17th make the 50.
        int[] counts = new int[3];
        for (CrossPlatformDatum d : Common.crossPlatformData.subList(3, 53)) {
            // The entry's last character is its digit, used as index into counts.
            counts[d.getPackageName().charAt(d.getPackageName().length() - 1) - '0']++;
            assertTrue(d.getPackageName().startsWith("com.example.c"));
        }
        // 50 entries over three sources: 48 from 16 full passes, then c0 and c1 once more, giving
        // 17, 17 and 16.
        assertEquals("[17, 17, 16]", Arrays.toString(counts));
        // Index 53 is the first after 3 hotlinks and 50 cycled entries.
        assertEquals("a0", Common.crossPlatformData.get(53).getAppName());
        assertEquals("http://promo.example/a0.png", Common.crossPlatformData.get(53).getLogo());
        assertEquals("false", Common.CF);
        assertEquals("http://promo.example/update", Common.CURL);
        SharedPreferences prefs = next.getSharedPreferences("AppPrefrence", Context.MODE_PRIVATE);
        assertEquals("am-id", prefs.getString("AM_AppID", null));
        assertEquals("fb-banner", prefs.getString("FB_BANNER_HOME", null));
        // adsShowFlag and two jsonData values are stored under their own keys in the AppPrefrence
        // preferences.
        assertEquals("1", prefs.getString("Ads_On_Off", null));
    }

    @Test
    public void offlineOrFailedFetchLeadsToStartWithFlagFalse() throws Exception {
        // Nothing served: the config request gets a 404.
        Launch.serve(tmp.getRoot());
        // A stale entry shows that the failed fetch empties the list.
        Common.crossPlatformData.add(new CrossPlatformDatum());
        Activity next = Launch.open();
        assertTrue(next instanceof StartActivity);
        // The launcher routes to StartActivity with my_boolean_key false, and CF stays unset.
        assertFalse(next.getIntent().getBooleanExtra("my_boolean_key", true));
        assertTrue(Common.crossPlatformData.isEmpty());
        assertEquals(null, Common.CF);

        // Offline: no active network, and an entry left from an earlier run is dropped.
        Common.crossPlatformData.add(new CrossPlatformDatum());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network now, so the launcher takes the offline route.
        shadowOf(cm).setActiveNetworkInfo(null);
        next = Launch.open();
        assertTrue(next instanceof StartActivity);
        assertFalse(next.getIntent().getBooleanExtra("my_boolean_key", true));
        assertTrue(Common.crossPlatformData.isEmpty());
    }
}
