/*
 * Shows an interstitial, then lists promoted apps from Common.crossPlatformData in a three-column
 * grid, with a no-internet label when the list is null or empty. The skip button opens
 * StartActivity with my_boolean_key true and finishes this screen. Back opens StartActivity with
 * the key false and does not finish it.
 */
package com.bravabex.setcallertunefree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.sdkData.Common;

public class SkipActivity extends AppCompatActivity {

    private RecyclerView recycler_view;
    private AppDataAdapter adapter;
    private TextView txt_no_internet;
    private LinearLayout txt_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(SkipActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        txt_skip = findViewById(R.id.txt_skip);

        // Null and empty lists both show the label, and the adapter is only created when there is
        // at least one app.
        if (Common.crossPlatformData!= null) {

            if (!Common.crossPlatformData.isEmpty()) {
                adapter = new AppDataAdapter(SkipActivity.this, Common.crossPlatformData);
                recycler_view.setLayoutManager(new GridLayoutManager(SkipActivity.this, 3));
                recycler_view.setAdapter(adapter);
                txt_no_internet.setVisibility(View.GONE);
            } else {
                txt_no_internet.setVisibility(View.VISIBLE);
            }
        }else {
            txt_no_internet.setVisibility(View.VISIBLE);
        }

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), StartActivity.class).putExtra("my_boolean_key", true));
                // Finishing after startActivity removes this screen, so leaving StartActivity does
                // not come back here.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // This activity is not finished, and the default back handling is not run, because
        // super.onBackPressed is never called.
        startActivity(new Intent(SkipActivity.this,StartActivity.class).putExtra("my_boolean_key", false));
    }
}
