/*
 * Feature menu that opens the ringtone list, favourites and downloads screens. On create it fills
 * the native ad area and checks six permissions. If any is missing, it asks for system-settings
 * write access and the runtime permissions. Then it loads and shows an interstitial. The
 * permission answer only produces a toast, and no button waits for it.
 */
package com.bravabex.setcallertunefree;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.Download.DownloadActivity;
import com.bravabex.setcallertunefree.Favourite.FavouriteActivity;

public class StartAppActivity extends AppCompatActivity {
    String TAG = StartAppActivity.class.getSimpleName();
    private RelativeLayout callertune, favourtie, download;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start_app);
        CommonAds.NativeAdd(this, (ViewGroup) findViewById(R.id.adsContainer),
                (ViewGroup) findViewById(R.id.rlBanner));
        // Any exception from checking or requesting is swallowed by the empty catch, so the ad and
        // button setup below still runs.
        try {
            if (CheckingPermissionIsEnabledOrNot()) {
                Log.e(TAG, "onCreate: All Permissions Granted Successfully");
            } else {
                RequestMultiplePermission();
            }
        } catch (Exception e) {

        }
        // The load is started right before the show call on the same screen.
        AllAdsKeyPlace.LoadInterstitialAds(StartAppActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(StartAppActivity.this);

        // The toolbar back image takes the same path as the Back key.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callertune = findViewById(R.id.callertune);
        favourtie = findViewById(R.id.favourtie);
        download = findViewById(R.id.download);

        callertune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartAppActivity.this, RingtoneActivity.class));
            }
        });
        favourtie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartAppActivity.this, FavouriteActivity.class));
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartAppActivity.this, DownloadActivity.class));
            }
        });
    }

    /**
     * Returns true only when all six checks pass, so a single denial such as write storage sends
     * onCreate to the request path. INTERNET, ACCESS_NETWORK_STATE, ACCESS_WIFI_STATE and
     * WAKE_LOCK are normal permissions, granted at install when declared.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE);
        int FourthPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int FifthPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int SixPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WAKE_LOCK);


        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult == PackageManager.PERMISSION_GRANTED &&
                FourthPermissionResult == PackageManager.PERMISSION_GRANTED
                && FifthPermissionResult == PackageManager.PERMISSION_GRANTED
                && SixPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 23 and above, if the app may not change system settings, a dialog whose Yes opens
     * this package's write-settings page with request code 200 is shown; only the user's toggle
     * there grants it. The six runtime permissions are then requested with code 7 whether or not
     * that dialog appears. The order of this array fixes the indexes that
     * onRequestPermissionsResult reads.
     */
    private void RequestMultiplePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                new AlertDialog.Builder(this)
                        .setTitle("Allow Permission to change ringtone settings")
                        .setMessage("Please allow permission to change audio settings of your phone.")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                        Uri.parse("package:" + getPackageName())), 200);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }

        }
        ActivityCompat.requestPermissions(StartAppActivity.this, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
        }, 7);
    }

    /**
     * Handles only request code 7. grantResults follows the order of the request array, from
     * INTERNET at index 0 to WAKE_LOCK at index 5. One toast reports whether all six were granted,
     * and an empty result array shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 7:
                if (grantResults.length > 0) {

                    boolean InternetPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean NetworkStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean WifiStatePermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadStoragePermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean WriteStoragePermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean WakelockPermission = grantResults[5] == PackageManager.PERMISSION_GRANTED;


                    if (InternetPermission
                            &&
                            NetworkStatePermission
                            && WifiStatePermission
                            && ReadStoragePermission
                            && WriteStoragePermission
                            && WakelockPermission) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }

                break;
        }
    }
}
