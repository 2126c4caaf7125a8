package com.bravabex.setcallertunefree.sdkData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Process-wide promo data from the remote config, and the network, share and rate helpers.
 */
public class Common {

    /**
     * The promo grid: hotlinks, then the shuffled entries, then the account-wise apps.
     */
    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    /**
     * The first two hotlinks.
     */
    public static ArrayList<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    /**
     * The config's CF flag ("true" shows StartActivity's update dialog) and the address that
     * dialog opens. Null until a fetch succeeds.
     */
    public static String CF;
    public static String CURL;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shares the app's store link through the system chooser.
     */
    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the app's page in the store app, or in a browser when no store app is there.
     */
    public static void rateUs(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
