// Stand-in for the app's ad code: no ad network is available and the ad service is not
// rebuilt, so no ad is shown; the ad containers are hidden and every screen simply runs on.
package com.bravabex.setcallertunefree.AdsCode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class CommonAds {

    public static void NativeAdd(Activity activity, ViewGroup adsContainer, ViewGroup rlBanner) {
        hide(adsContainer);
        hide(rlBanner);
    }

    public static void NativeBannerAds(Activity activity, ViewGroup adsContainer, ViewGroup bannerLayout) {
        hide(adsContainer);
        hide(bannerLayout);
    }

    public static void BannerAds(Activity activity, ViewGroup bannerContainer) {
        hide(bannerContainer);
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
