/*
 * Final exit screen that loads and shows an interstitial, fills a native ad area, and offers rate
 * and yes buttons.
 */
package com.bravabex.setcallertunefree;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.sdkData.Common;

public class ThankYou extends AppCompatActivity {
    TextView yes, rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        rate = findViewById(R.id.rate);
        yes = findViewById(R.id.yes);

        // The load is started immediately before the show call, as on the other screens.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.rlBanner));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so the app's screens close, not just this one.
                finishAffinity();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(ThankYou.this);
            }
        });

    }

    /**
     * Back closes the same way instead of returning to the exit dialog.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
