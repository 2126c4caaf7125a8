package com.bravabex.setcallertunefree.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the config's accountwiseApp list: an account-wise app, placed last in the promo
 * grid. SplashActivity copies it into a CrossPlatformDatum.
 */
public class AccountwiseApp {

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
    @SerializedName("short_discription")
    @Expose
    private String shortDiscription;

    public String getAppName() {
        return appName;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }
}
