/*
 * Screen that lists audio files from one fixed folder on external storage and hands them to
 * MyRingtoneGridAdapter, which plays, shares and deletes them. onCreate shows ads and checks or
 * requests read-storage access. It loads paths into the shared static list
 * UtilsRingtone.RINGTONEGELLARY and switches between an empty-state image and text or the list,
 * depending on that list. It then orders the list in reverse string order and binds it to a
 * one-column list. The activity owns the MediaPlayer that the adapter reads and replaces through
 * the public mediaPlayer field, and it stops that player on pause and releases it on destroy.
 */
package com.bravabex.setcallertunefree.Download;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.R;
import com.bravabex.setcallertunefree.UtilsRingtone;

import java.io.File;
import java.util.Collections;

public class DownloadActivity extends AppCompatActivity {

    /**
     * Shared with MyRingtoneGridAdapter, which releases it and assigns a new player in playSong,
     * so onPause and onDestroy act on whichever player the field holds at that moment.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Static so the adapter's delete handler can reach the empty-state views without a reference
     * to this activity; each onCreate points them at the new instance's views.
     */
    public static TextView txtnoimg;
    public static ImageView noimage;
    public Context context;
    private RecyclerView ringtoneGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));

        // The adapter builds its dialogs, toasts and share URIs from this field.
        context = DownloadActivity.this;
        mediaPlayer = new MediaPlayer();

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noimage = (ImageView) findViewById(R.id.noimage);
        txtnoimg = (TextView) findViewById(R.id.txtnoimg);
        ringtoneGrid = (RecyclerView) findViewById(R.id.photosGridView);
        // When permission still has to be requested, nothing is loaded here, so the check below
        // sees whatever the static list already held.
        getRingtones();

        if (UtilsRingtone.RINGTONEGELLARY.size() > 0) {
            noimage.setVisibility(View.GONE);
            txtnoimg.setVisibility(View.GONE);
            ringtoneGrid.setVisibility(View.VISIBLE);
        } else {
            noimage.setVisibility(View.VISIBLE);
            txtnoimg.setVisibility(View.VISIBLE);
            ringtoneGrid.setVisibility(View.GONE);
        }

        // Sorting in String natural order and then reversing gives descending order: paths ending
        // a.mp3, c.mp3, b.mp3 end up as c, b, a. The adapter receives this same list object, so
        // its removals change this list too.
        Collections.sort(UtilsRingtone.RINGTONEGELLARY);
        Collections.reverse(UtilsRingtone.RINGTONEGELLARY);

        MyRingtoneGridAdapter ringtoneGridAdapter = new MyRingtoneGridAdapter(this, UtilsRingtone.RINGTONEGELLARY, this);
        // A grid with a span of 1 lays the rows out as a single column.
        ringtoneGrid.setLayoutManager(new GridLayoutManager(this, 1));
        ringtoneGrid.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ringtoneGrid.setAdapter(ringtoneGridAdapter);
    }


    private void getRingtones() {
        // Below API 23 the permission is granted at install time, so the folder is read directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fetchRingtones();
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fetchRingtones();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 5 is the value matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        }
    }

    private void fetchRingtones() {
        // Cleared first so that entries from an earlier load do not remain alongside the new ones.
        UtilsRingtone.RINGTONEGELLARY.clear();
        // The folder sits directly under the external storage root, and the path is built by
        // joining the directory's string form with the folder name.
        String path = Environment.getExternalStorageDirectory() +"/SetCallerTuneNewRingtone";
        File ringtoneDir = new File(path);
        UtilsRingtone.listAllRingtones(ringtoneDir);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 5) {
            // Only one permission is requested under code 5, so the first entry of grantResults
            // holds its outcome.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchRingtones();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Asked again only while the system still shows its dialog: once denied for good,
                // each request comes straight back denied and asking again would loop.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        }
    }

    @Override
    public void onResume() {

        // Repeats onCreate's empty-state check each time the screen returns, so a list changed
        // elsewhere shows the right views.
        if (UtilsRingtone.RINGTONEGELLARY.size() > 0) {
            noimage.setVisibility(View.GONE);
            txtnoimg.setVisibility(View.GONE);
            ringtoneGrid.setVisibility(View.VISIBLE);
        } else {
            noimage.setVisibility(View.VISIBLE);
            txtnoimg.setVisibility(View.VISIBLE);
            ringtoneGrid.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the screen is left so audio does not keep running behind other
        // screens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A stopped player must be prepared again before it can start, but the adapter's
            // playSong builds a fresh player for each track instead.
            mediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // release frees the player's resources, but the field still refers to the released
            // object afterward.
            mediaPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen, and the back arrow in the layout routes here as well.
        finish();
    }
}
