/*
 * Creates the app-open ad manager once when the process starts, and lazily builds one shared video
 * proxy cache server in an external cache folder, which any context can reach through the static
 * getProxy.
 */
package com.bravabex.setcallertunefree;

import android.app.Application;
import android.content.Context;

import com.bravabex.setcallertunefree.AdsCode.AppOpenManager;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class AppController extends Application {

    AppOpenManager appOpenManager;

    public void onCreate() {
        super.onCreate();

        appOpenManager = new AppOpenManager(this);
    }

    private HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        // Built on the first call and returned unchanged on every later call. The cast above needs
        // the application object to be an AppController.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(getExternalCacheDir(), "video-cache"))
                .build();
    }

}
