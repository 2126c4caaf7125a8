/*
 * Launch screen that fetches a remote configuration once, spreads it into shared static state, and
 * after a short delay opens the next screen. onCreate clears Common.crossPlatformData, then starts
 * the network call, or goes straight to callHome when offline. The Retrofit callback fills the
 * promotion lists, the ad preferences and AllAdsKeyPlace.videoAds, then calls callHome. A success,
 * a parse error and a network failure all end in callHome. callHome picks StartActivity or
 * SkipActivity depending on whether any promotion entries were collected.
 */
package com.bravabex.setcallertunefree;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.sdkData.APIClient;
import com.bravabex.setcallertunefree.sdkData.APIInterface;
import com.bravabex.setcallertunefree.sdkData.AccountwiseApp;
import com.bravabex.setcallertunefree.sdkData.AllHotlink;
import com.bravabex.setcallertunefree.sdkData.AppPrefrence;
import com.bravabex.setcallertunefree.sdkData.Common;
import com.bravabex.setcallertunefree.sdkData.CrossPlatformDatum;
import com.bravabex.setcallertunefree.sdkData.JsonData;
import com.bravabex.setcallertunefree.sdkData.SdkMainModel;
import com.bravabex.setcallertunefree.sdkData.VideoAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Raw lists from the latest response, read only while Common.crossPlatformData and
     * AllAdsKeyPlace.videoAds are being built.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    /**
     * Starts empty but is replaced by whatever the response holds, which may be null.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    /**
     * Created in onCreate before either path runs, so the response handler and callHome can both
     * use it.
     */
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appPrefrence = new AppPrefrence(SplashActivity.this);
        // Cleared on every launch so entries from an earlier run in the same process are not
        // doubled; Common.sdkAdData is cleared later, and only when a response arrives.
        Common.crossPlatformData.clear();
        if (Common.isNetworkConnected(SplashActivity.this)) {
            getSDkData();
        } else {
            callHome();
        }
    }

    private void getSDkData() {
        // enqueue runs the request asynchronously, so onCreate returns before any data exists and
        // the screen stays up until a callback fires.
        Call<SdkMainModel> call = APIClient.getClient().create(APIInterface.class).
                doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try {
                    // A null body throws on this first dereference and is handled by the catch
                    // below, which still opens the next screen.
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    Common.sdkAdData.clear();
                    // Hotlinks go first in crossPlatformData; those at i = 0 and 1 are also added
                    // to sdkAdData as the same objects, so 5 hotlinks give sdkAdData 2 entries and
                    // crossPlatformData 5.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Common.sdkAdData.add(crossPlatformDatum);
                            }

                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        // Copies of the list are collected until there are exactly 50, reshuffling
                        // everything collected after each pass. With 3 entries, 16 passes give 48
                        // and the 17th adds 2 more before breaking. With 60 entries the first pass
                        // stops at 50, so the last 10 never appear.
                        ArrayList<CrossPlatformDatum> crossPlatformDatumListRandom = new ArrayList<>();
                        int crossPlatformDatumListSize = crossPlatformDatumList.size();
                        // Repeat the list until 50 shuffled entries are collected
                        while (crossPlatformDatumListRandom.size() < 50) {
                            for (int j = 0; j < crossPlatformDatumList.size(); j++) {
                                CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                                crossPlatformDatum.setAppName(crossPlatformDatumList.get(j).getAppName());
                                crossPlatformDatum.setLogo(crossPlatformDatumList.get(j).getLogo());
                                crossPlatformDatum.setPackageName(crossPlatformDatumList.get(j).getPackageName());
                                crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(j).getPromoBanner());
                                crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(j).getShortDiscription());
                                crossPlatformDatumListRandom.add(crossPlatformDatum);
                                // The break leaves only the for loop; the while condition then
                                // sees 50 and ends after one more shuffle.
                                if (50 == crossPlatformDatumListRandom.size()) {
                                    break;
                                }
                            }
                            Collections.shuffle(crossPlatformDatumListRandom);

                        }
                        // The shuffled 50 follow the hotlinks, and the account entries are
                        // appended after them.
                        Common.crossPlatformData.addAll(crossPlatformDatumListRandom);
                    }
                    // All account entries are copied with no cap and keep their server order.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // A missing jsonData throws here and lands in the catch; the promotion lists
                    // built above stay filled, so callHome still goes to SkipActivity.
                    JsonData jsonData = response.body().getJsonData();
                    // StartActivity reads CF to decide whether to show its blocking dialog and
                    // CURL for the link that dialog opens.
                    Common.CF = jsonData.getCF();
                    Common.CURL = jsonData.getCURL();
                    // Ad settings are persisted, so a later offline or failed launch keeps the
                    // last values; callHome reads the AdMob app id from here.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());
                    // A null video list is skipped. Entries are copied field by field into
                    // AllAdsKeyPlace.videoAds, cleared first so a second launch adds no duplicates.
                    AllAdsKeyPlace.videoAds.clear();
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            VideoAd videoAds = new VideoAd();
                            videoAds.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAds.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAds.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAds.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAds.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAds.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAds.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());

                            videoAds.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAds.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAds.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAds);
                        }
                    }
                    // Interstitial loading starts only after every setting above is stored; the
                    // navigation is scheduled afterwards.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                    callHome();
                } catch (Exception e) {
                    e.printStackTrace();
                    callHome();
                }

            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // crossPlatformData was cleared in onCreate and nothing refills it on failure, so
                // callHome then opens StartActivity.
                Log.e("SDKError", "" + t.getMessage());
                callHome();
            }
        });

    }

    /**
     * Initializes the Mobile Ads SDK with the stored app id, which is the value saved by this
     * launch's response or an earlier one's. It then waits and navigates.
     */
    private void callHome() {
        MobileAds.initialize(SplashActivity.this, appPrefrence.getAM_AppID());
        // The network is checked again here: 2000 ms when offline, 4000 ms when connected.
        int delay = 2000;
        if (Common.isNetworkConnected(SplashActivity.this)) {
            delay = 4000;
        }
        // The no-argument Handler uses the calling thread's looper; both callers run on the main
        // thread, since Retrofit on Android delivers callbacks there.
        new Handler().postDelayed(new Runnable() {
            // Using handler with postDelayed called runnable run method
            @Override
            public void run() {
                // The user left the splash (back) during the delay: open nothing.
                if (isFinishing()) {
                    return;
                }
                // No promotion entries leads to StartActivity with my_boolean_key false, which
                // suppresses its on-create interstitial; otherwise SkipActivity opens. Both
                // branches finish the splash so Back cannot return to it.
                if (Common.crossPlatformData == null
                        || Common.crossPlatformData.size() == 0) {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class)
                            .putExtra("my_boolean_key", false));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                    finish();
                }
            }
        }, delay);
    }
}
