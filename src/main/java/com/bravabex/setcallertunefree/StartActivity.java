/*
 * Main menu screen. onCreate may show a non-cancelable dialog driven by Common.CF and Common.CURL,
 * or an interstitial when the my_boolean_key extra is true. It then fills the native ad area and
 * wires the start, share, rate and more buttons. Back goes to ExitActivity when
 * Common.crossPlatformData has entries, and otherwise to an exit dialog that leads to ThankYou.
 */
package com.bravabex.setcallertunefree;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.sdkData.Common;

public class StartActivity extends AppCompatActivity {
    LinearLayout start,rate, more, share;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Callers must start this activity with extras present; SplashActivity passes false here.
        boolean value = getIntent().getExtras().getBoolean("my_boolean_key");
        // matches is a full-string regex match, so only exactly "true" qualifies, not "True" or "
        // true". When the dialog shows, the interstitial branch is skipped whatever the extra
        // says.
        if (Common.CF != null && Common.CF.matches("true")) {
            final Dialog dialog = new Dialog(StartActivity.this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // Back cannot close this dialog, and the button only launches a view intent for CURL.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.down)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(Common.CURL));
                            startActivity(intent);
                        }
                    });
            dialog.show();
        } else if (value)
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(StartActivity.this);

        CommonAds.NativeAdd(this, (ViewGroup) findViewById(R.id.adsContainer),
                (ViewGroup) findViewById(R.id.rlBanner));
        start = findViewById(R.id.start);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(StartActivity.this);
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(StartActivity.this);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, MoreActivity.class));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The same emptiness test SplashActivity uses for its routing picks the exit path here.
        if (Common.crossPlatformData == null || Common.crossPlatformData.isEmpty()) {
            showDialog();
        } else {
            startActivity(new Intent(StartActivity.this, ExitActivity.class));
            finish();
        }
    }

    /**
     * Exit confirmation with the home button hidden: No closes the dialog, and Yes closes it and
     * opens ThankYou. Being cancelable, the dialog also closes on Back.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(StartActivity.this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CommonAds.NativeAdd(this, (RelativeLayout) dialog.findViewById(R.id.adsContainer),
                (RelativeLayout) dialog.findViewById(R.id.rlBanner));
        TextView yes = dialog.findViewById(R.id.yes);
        TextView HomeScreen = dialog.findViewById(R.id.home);
        HomeScreen.setVisibility(View.GONE);
        dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(StartActivity.this, ThankYou.class));
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
