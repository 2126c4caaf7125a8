// Stand-in for the app's ad code: no ad network is available and the ad service is not
// rebuilt, so no app-open ad is loaded or shown.
package com.bravabex.setcallertunefree.AdsCode;

import android.app.Application;

public class AppOpenManager {

    public AppOpenManager(Application application) {
    }
}
