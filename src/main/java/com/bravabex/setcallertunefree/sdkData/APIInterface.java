package com.bravabex.setcallertunefree.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The remote config request, relative to APIClient's base address.
 */
public interface APIInterface {

    @GET("sdk/config.json")
    Call<SdkMainModel> doGetListResources();
}
