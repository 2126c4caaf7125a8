package com.bravabex.setcallertunefree.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance for the remote config. The host is a name under .example
 * and plain http, so a run points it at a local server with the JVM settings http.proxyHost
 * and http.proxyPort.
 */
public class APIClient {

    public static final String BASE_URL = "http://promo.example/";

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
