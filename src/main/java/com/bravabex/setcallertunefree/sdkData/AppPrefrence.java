/*
 * Saves the ad settings from the remote config as strings in one private SharedPreferences file,
 * and reads back only the AdMob app id. Every setter goes through put under a fixed key, so
 * calling a setter again replaces the value stored for that key. Any Context of the app opens the
 * same file, so separate instances see each other's writes.
 */
package com.bravabex.setcallertunefree.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad settings of the remote config in the preferences file "AppPrefrence", one
 * string per key (the key is the setter's name without "set").
 */
public class AppPrefrence {

    private static final String PREF_NAME = "AppPrefrence";

    /**
     * Set once in the constructor; every read and write goes through this handle.
     */
    private SharedPreferences pref;

    public AppPrefrence(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // commit writes to disk before returning, so a value is readable as soon as the setter
        // returns; its boolean result is ignored. Passing null removes the key, so getAM_AppID
        // falls back to "" again.
        pref.edit().putString(key, value).commit();
    }

    /**
     * An empty string until a fetch has saved an id.
     */
    public String getAM_AppID() {
        // Uses the same key as setAM_AppID; a change to one of the two strings must be made in
        // both.
        return pref.getString("AM_AppID", "");
    }

    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        put("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        put("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        put("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put("AM_RECT_BIG_HOME", value);
    }

    public void setAM_Adaptive_Banner(String value) {
        put("AM_Adaptive_Banner", value);
    }

    public void setFB_AppID(String value) {
        put("FB_AppID", value);
    }

    public void setFB_INTERTITIAL(String value) {
        put("FB_INTERTITIAL", value);
    }

    public void setFB_NATIVE_BIG_HOME(String value) {
        put("FB_NATIVE_BIG_HOME", value);
    }

    public void setFB_Native_Banner_HOME(String value) {
        put("FB_Native_Banner_HOME", value);
    }

    public void setFB_RECT_BIG_HOME(String value) {
        put("FB_RECT_BIG_HOME", value);
    }

    public void setFB_BANNER_HOME(String value) {
        put("FB_BANNER_HOME", value);
    }
}
