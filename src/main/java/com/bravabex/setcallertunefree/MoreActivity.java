/*
 * Lists promoted apps from the shared Common.crossPlatformData in a three-column grid with the
 * default item animator, or shows a no-internet label when the list is empty. An interstitial is
 * loaded and shown on creation, and back simply finishes the screen.
 */
package com.bravabex.setcallertunefree;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.sdkData.Common;

public class MoreActivity extends AppCompatActivity {

    RecyclerView recycler_view;
    TextView txt_no_internet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        AllAdsKeyPlace.LoadInterstitialAds(MoreActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);

        // Only emptiness is tested here, so Common.crossPlatformData must already hold a list when
        // this screen opens.
        if (Common.crossPlatformData.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            AppDataAdapter appDataAdapter = new AppDataAdapter(this, Common.crossPlatformData);

            // The grid uses the application context, while the adapter gets this activity as its
            // context for Glide and for starting the store intent.
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recycler_view.setLayoutManager(layoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(appDataAdapter);
            txt_no_internet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
