/*
 * Home menu. On creation it loads and tries to show an interstitial and fills a native ad slot. It
 * then sends its two buttons to StartAppActivity and to CreateRingtone.
 */
package com.bravabex.setcallertunefree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.NameRingtone.CreateRingtone;

public class MainActivity extends AppCompatActivity {
    LinearLayout callertune, namering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllAdsKeyPlace.LoadInterstitialAds(MainActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MainActivity.this);

        // Both containers are found in this activity's layout and passed as ViewGroups to the
        // shared native ad helper.
        CommonAds.NativeAdd(MainActivity.this, (ViewGroup) findViewById(R.id.adsContainer), (ViewGroup) findViewById(R.id.rlBanner));

        callertune = (LinearLayout) findViewById(R.id.callertune);
        namering = (LinearLayout) findViewById(R.id.namering);

        // Opens StartAppActivity on top of this screen. MainActivity is not finished, so it stays
        // below the opened screen.
        callertune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, StartAppActivity.class);
                startActivity(intent);
            }
        });
        // Same pattern for the name-ringtone creator in the NameRingtone package, again without
        // finishing this screen.
        namering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CreateRingtone.class));
            }
        });
    }
}
