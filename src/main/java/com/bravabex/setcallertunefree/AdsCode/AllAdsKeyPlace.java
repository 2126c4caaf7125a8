// Stand-in for the app's ad code: no ad network is available and the ad service is not
// rebuilt, so nothing is loaded or shown here and every screen simply runs on.
package com.bravabex.setcallertunefree.AdsCode;

import android.app.Activity;

import com.bravabex.setcallertunefree.sdkData.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {

    /**
     * The video ads SplashActivity copies from the remote config.
     */
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }
}
