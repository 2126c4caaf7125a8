/*
 * Gson model of the config's jsonData object. Every field is a String, and only Gson sets it,
 * through reflection; there are no setters. A key absent from the JSON leaves its field null, so
 * callers must check before saving or comparing. The JSON keys come from the annotations, not the
 * field names: AM_APP_ID, AM_INTERSTITIAL, AM_NATIVE, AM_RECTANGLE and AM_BANNER differ from the
 * keys AppPrefrence stores under, so the code that copies these values must pair each getter with
 * the right setter.
 */
package com.bravabex.setcallertunefree.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The config's settings: CF ("true" makes StartActivity show the blocking update dialog), CURL
 * (the address that dialog opens) and the ad unit ids saved to AppPrefrence.
 */
public class JsonData {

    /**
     * CF holds text, not a boolean, so the check against "true" is a string comparison that is
     * case sensitive.
     */
    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    /**
     * Gson reads this from the key "AM_APP_ID", while AppPrefrence keeps the value under
     * "AM_AppID".
     */
    @SerializedName("AM_APP_ID")
    @Expose
    private String aMAPPID;
    @SerializedName("AM_INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM_BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM_NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM_RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("AM_BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB_App_ID")
    @Expose
    private String fBAppID;
    @SerializedName("FB_INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB_NATIVE")
    @Expose
    private String fBNATIVE;
    @SerializedName("FB_NATIVE_BANNER")
    @Expose
    private String fBNATIVEBANNER;
    @SerializedName("FB_RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    /**
     * Each FB_ field comes from a key that differs from AppPrefrence's: FB_BANNER here, for
     * example, while AppPrefrence uses FB_BANNER_HOME.
     */
    @SerializedName("FB_BANNER")
    @Expose
    private String fBBANNER;

    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
