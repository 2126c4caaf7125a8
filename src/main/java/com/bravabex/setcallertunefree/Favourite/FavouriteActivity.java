/*
 * Lists the favourite songs gathered from four song sources and plays them through one MediaPlayer
 * that AdapterFavourite reaches into and replaces. onCreate builds the views and the adapter
 * before calling init, because init notifies the adapter. The empty-state image and text are
 * static, so the adapter can toggle them after a favourite is removed. Playback stops when the
 * screen pauses and the player is released on destroy.
 */
package com.bravabex.setcallertunefree.Favourite;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.ArraySource;
import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.util.ArrayList;

public class FavouriteActivity extends AppCompatActivity {
    /**
     * These are static and reassigned in each onCreate. AdapterFavourite sets their visibility
     * directly.
     */
    public static ImageView img;
    public static TextView txtviewempty;
    AdapterFavourite adapterFavourite;
    ArrayList<SongItem> arrayListData;
    ArraySource arraySource = new ArraySource();
    Context context;
    /**
     * AdapterFavourite.playSong swaps this reference for a new player, so stop and release here
     * act on whichever player it last set.
     */
    MediaPlayer mediaPlayer;
    PrefMemory prefMemory;
    RecyclerView recyclerViewWallpapers;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favourite);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, (ViewGroup) findViewById(R.id.adsContainer), (ViewGroup) findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, (ViewGroup) findViewById(R.id.bannerContainer));
        this.context = this;
        this.mediaPlayer = new MediaPlayer();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FavouriteActivity.this.onBackPressed();
            }
        });
        this.prefMemory = new PrefMemory(this.context);
        txtviewempty = (TextView) findViewById(R.id.txtviewempty);
        img = (ImageView) findViewById(R.id.img);
        this.arrayListData = new ArrayList<>();
        // The list was just created, so this branch always shows the empty view. onResume checks
        // again after init has filled the list.
        if (this.arrayListData.size() <= 0) {
            txtviewempty.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
        } else {
            txtviewempty.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }
        this.adapterFavourite = new AdapterFavourite(this.arrayListData, this);
        this.recyclerViewWallpapers = (RecyclerView) findViewById(R.id.recyclerViewWallpapers);
        this.recyclerViewWallpapers.setLayoutManager(new GridLayoutManager(this, 1));
        this.recyclerViewWallpapers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.recyclerViewWallpapers.setAdapter(this.adapterFavourite);
        init();
    }

    public void init() {
        // Clearing and then adding keeps the same list object the adapter holds, rather than
        // assigning a new one.
        this.arrayListData.clear();
        // Each source is filtered under its own preference key, and the results are appended in
        // the order of these calls.
        this.arrayListData.addAll(this.prefMemory.getFavOnlyList(this.arraySource.getArrayListNewringtone2020(), "Newringtone2020Fav"));
        this.arrayListData.addAll(this.prefMemory.getFavOnlyList(this.arraySource.getArrayListbollywood(), "BollywoodFav"));
        this.arrayListData.addAll(this.prefMemory.getFavOnlyList(this.arraySource.getArrayListEnglish(), "EnglishFav"));
        this.arrayListData.addAll(this.prefMemory.getFavOnlyList(this.arraySource.getArrayListInstrument(), "InstrumentFav"));
        this.adapterFavourite.notifyDataSetChanged();
    }

    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so on first display this check sees the list that init
        // filled.
        if (this.arrayListData.size() <= 0) {
            txtviewempty.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            return;
        }
        txtviewempty.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
    }

    public void onBackPressed() {
        finish();

    }

    public void onPause() {
        super.onPause();
        // stop is called only while playing, so an idle or stopped player is left untouched.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null) {
            // This releases the current player, which may be the one AdapterFavourite created.
            this.mediaPlayer.release();
        }
    }
}
