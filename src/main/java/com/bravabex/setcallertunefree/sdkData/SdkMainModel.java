/*
 * Root Gson model of the remote config. Gson creates the lists while parsing, and each list stays
 * null when its key is missing from the JSON, so callers must null-check before they iterate. The
 * getters hand back the parsed objects themselves, so changes made through them change this model.
 */
package com.bravabex.setcallertunefree.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The whole remote config document: the promo lists, the video ads, the ad settings and the
 * ads on/off flag.
 */
public class SdkMainModel {

    @SerializedName("crossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData = null;
    @SerializedName("allHotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("accountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp = null;
    @SerializedName("videoAds")
    @Expose
    private List<VideoAd> videoAds = null;
    @SerializedName("jsonData")
    @Expose
    private JsonData jsonData;
    /**
     * Kept as a String, so any on/off test on it is a text comparison.
     */
    @SerializedName("adsShowFlag")
    @Expose
    private String adsShowFlag;

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }
}
