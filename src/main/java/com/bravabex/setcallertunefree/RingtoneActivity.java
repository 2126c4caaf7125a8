/*
 * Ringtone browser screen. After loading ads, it checks for an active network and either shows a
 * no-internet view, or places FragmentNewRingtone2020 in the frame and fills a horizontal category
 * strip with four fixed names. The fragment manager is kept in a public static field, and both the
 * back arrow and the back key finish the activity.
 */
package com.bravabex.setcallertunefree;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.Fragment.FragmentNewRingtone2020;
import com.bravabex.setcallertunefree.Fragment.RingtoneAdapter;
import com.bravabex.setcallertunefree.ModelClass.SongRingtone;

import java.util.ArrayList;
import java.util.List;

public class RingtoneActivity extends AppCompatActivity {
    private RecyclerView categoryRecyclerView;
    private RingtoneAdapter categoryAdapter;
    private List<SongRingtone> categoryList = new ArrayList<>();
    /**
     * Reassigned on every onCreate, so it holds the support fragment manager of the most recently
     * created instance.
     */
    public static FragmentManager fragmentManager;
    LinearLayout nointernet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);

        AllAdsKeyPlace.LoadInterstitialAds(RingtoneActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeBannerAds(RingtoneActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(RingtoneActivity.this, findViewById(R.id.bannerContainer));

        fragmentManager = getSupportFragmentManager();

        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed below, so the arrow behaves exactly like the back
                // key.
                onBackPressed();
            }
        });

        nointernet = findViewById(R.id.nointernet);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Only a missing active network shows the no-internet view. Nothing below is set up in
        // that case, so categoryAdapter stays null.
        if (activeNetwork == null) {
            nointernet.setVisibility(View.VISIBLE);
        } else {

            FragmentNewRingtone2020 fragment = new FragmentNewRingtone2020();
            FragmentTransaction tx = fragmentManager.beginTransaction();
            // replace removes any fragment already in frameLayout, and the tag "B" lets
            // findFragmentByTag find this fragment later. commit only schedules the change, which
            // runs on the main thread after this code returns.
            tx.replace(R.id.frameLayout, fragment, "B");
            tx.commit();

            categoryRecyclerView = findViewById(R.id.list);

            // categoryList is passed in empty and filled afterwards by populateCategoryList.
            categoryAdapter = new RingtoneAdapter(categoryList, getApplicationContext());
            RecyclerView.LayoutManager categoryLayoutManager = new LinearLayoutManager(RingtoneActivity.this, RecyclerView.HORIZONTAL, false);
            categoryRecyclerView.setLayoutManager(categoryLayoutManager);
            categoryRecyclerView.setAdapter(categoryAdapter);
            populateCategoryList();
        }

    }

    /**
     * Appends four fixed categories in display order (Trending, Bollywood, Hollywood, Instrument),
     * then notifies the adapter. It needs categoryAdapter already built, which only happens on the
     * online path. The list is never cleared, so a second call would add the four names again.
     */
    private void populateCategoryList() {
        SongRingtone category1 = new SongRingtone("Trending");
        SongRingtone category2 = new SongRingtone("Bollywood");
        SongRingtone category3 = new SongRingtone("Hollywood");
        SongRingtone category4 = new SongRingtone("Instrument");

        categoryList.add(category1);
        categoryList.add(category2);
        categoryList.add(category3);
        categoryList.add(category4);

        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, with no dialog and no other navigation.
        finish();
    }

}
