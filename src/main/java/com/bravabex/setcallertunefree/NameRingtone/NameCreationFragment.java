/*
 * An activity that lists the files in the "My Name Ringtone" folder on external storage,
 * newest-looking first, through MycreationAdapter1. onCreate sets up the ads and the back button,
 * assigns the static nodata view that the adapter needs, scans the folder into filelist and
 * reverses the list. The adapter then shares filelist and may delete from it. onResume attaches a
 * new adapter over the same list without scanning again.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class NameCreationFragment extends AppCompatActivity {


    private static final String TAG = "MyCreationActivity";
    MycreationAdapter1 mycreationAdapter;
    ArrayList<MycreationModel> filelist = new ArrayList<>();
    private File[] files;
    private File file;
    private RecyclerView mycreationrecycle;
    ImageView img_back;
    /**
     * This is static so the adapter can show or hide it. It holds the view from the most recently
     * created instance.
     */
    public static TextView nodata;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmycreation);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeBannerAds(this,
                findViewById(R.id.adsContainer),
                findViewById(R.id.bannerLayout)
        );
        CommonAds.BannerAds(this,
                findViewById(R.id.bannerContainer));



        mycreationrecycle = (RecyclerView) findViewById(R.id.mycreationrecycle);
        nodata = (TextView) findViewById(R.id.nodata);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // filelist is still empty here on every create, so this always shows nodata. If files are
        // found, the adapter's first bind hides it.
        if (filelist.isEmpty()) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        Comon.parentdir = Environment.getExternalStorageDirectory().getPath() + Comon.subdir;
        Comon.name1 = "My Name Ringtone";
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Comon.name1 + "/");
        filelist.clear();
        // listFiles returns null when the folder is missing or can't be read, and the list then
        // stays empty.
        if ((this.files = this.file.listFiles()) != null) {
            Log.d(TAG, "onCreate:gujgyugf " + this.files.length);
            for (File file1 : this.files) {
                MycreationModel mycreationModel = new MycreationModel();
                mycreationModel.setName(file1.getName());
                mycreationModel.setPath(file1.getAbsolutePath());
                // After the loop this holds the last file in listing order.
                Comon.path = file1.getAbsolutePath();
                filelist.add(mycreationModel);
            }
        }

        // listFiles gives no defined order, so this only reverses whatever order the file system
        // returned.
        Collections.reverse(filelist);
        mycreationAdapter = new MycreationAdapter1(filelist, NameCreationFragment.this);

        mycreationrecycle.setLayoutManager(new LinearLayoutManager(NameCreationFragment.this));
        mycreationrecycle.setAdapter(mycreationAdapter);
        mycreationAdapter.notifyDataSetChanged();


    }

    /**
     * This also runs right after onCreate, so a fresh adapter replaces the first one each time.
     * Files added since onCreate don't appear, because nothing rescans the folder.
     */
    @Override
    public void onResume() {
        super.onResume();
        mycreationAdapter = new MycreationAdapter1(filelist, NameCreationFragment.this);

        mycreationrecycle.setLayoutManager(new LinearLayoutManager(NameCreationFragment.this));
        mycreationrecycle.setAdapter(mycreationAdapter);
    }
}
