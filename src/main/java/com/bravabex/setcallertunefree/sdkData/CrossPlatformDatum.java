/*
 * Gson model of one promoted app. Each private field is bound to a JSON key by its @SerializedName
 * value rather than by its Java name, and @Expose includes it when Gson is built to require that
 * annotation. A key missing from the JSON leaves its field null, and the getters and setters read
 * and write the fields directly.
 */
package com.bravabex.setcallertunefree.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promoted app, as the config's crossPlatformData entries carry it and as the promo grid
 * (Common.crossPlatformData) holds it.
 */
public class CrossPlatformDatum {

    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("promo_banner")
    @Expose
    private String promoBanner;
    /**
     * The JSON key is spelled "short_discription". The field can be renamed safely, but the
     * annotation must keep the config's spelling or the field stays null.
     */
    @SerializedName("short_discription")
    @Expose
    private String shortDiscription;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }
}
