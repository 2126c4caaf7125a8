/*
 * Screen shown on the way out of the app. It loads an interstitial ad and lists promoted apps from
 * the shared Common.crossPlatformData in a three-column grid, or shows a no-internet label when
 * that list is null or empty. Back opens a confirm dialog holding a native ad. The dialog's
 * buttons either close it, return to StartActivity with my_boolean_key set true, or go on to
 * ThankYou.
 */
package com.bravabex.setcallertunefree;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.sdkData.Common;

public class ExitActivity extends AppCompatActivity {

    RecyclerView recycler_view;
    TextView txt_no_internet;
    private LinearLayout home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AllAdsKeyPlace.LoadInterstitialAds(ExitActivity.this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);


        // The adapter is only created when there is at least one app to show.
        if (Common.crossPlatformData != null && !Common.crossPlatformData.isEmpty()) {
            AppDataAdapter adapter = new AppDataAdapter(ExitActivity.this, Common.crossPlatformData);
            recycler_view.setLayoutManager(new GridLayoutManager(ExitActivity.this, 3));
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        } else {
            txt_no_internet.setVisibility(View.VISIBLE);
        }


        // This home button sits on the page itself. It starts StartActivity with my_boolean_key
        // true, and this activity is not finished here.
        home = (LinearLayout) findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), StartActivity.class).putExtra("my_boolean_key", true));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly, because super.onBackPressed is not called. It
        // only opens the dialog, so leaving depends on the dialog's buttons.
        showDialog();
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(ExitActivity.this);
        dialog.setContentView(R.layout.exit_dialog);
        // Cancelable, so the back key closes the dialog without taking any of the button actions.
        dialog.setCancelable(true);
        // The transparent window background means only what the layout draws is visible, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout adsContainer = dialog.findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = dialog.findViewById(R.id.rlBanner);
        // Fills the dialog's own ad container through the shared native ad helper. Both views come
        // from the dialog's layout, not the activity's.
        CommonAds.NativeAdd(ExitActivity.this, adsContainer, rlBanner);

        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        TextView home = (TextView) dialog.findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), StartActivity.class).putExtra("my_boolean_key", true));

            }
        });
        TextView no = (TextView) dialog.findViewById(R.id.no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming leads to the ThankYou screen. This activity is not finished in this
                // handler.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                startActivity(new Intent(ExitActivity.this, ThankYou.class));
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
