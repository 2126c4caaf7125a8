/*
 * Plays one audio file and can share it, delete it, or set it as the phone ringtone. The file's
 * path comes from Utils.finalstring and its title from Utils.audionamed, and both must be set
 * before this screen starts. onCreate prepares the MediaPlayer mp synchronously and sizes the seek
 * bar to its duration. The play button toggles playback and starts a 50 ms polling loop that moves
 * the seek bar. onDestroy stops that loop and releases mp, so mp must not be used after the screen
 * is destroyed.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravabex.setcallertunefree.AdsCode.AllAdsKeyPlace;
import com.bravabex.setcallertunefree.AdsCode.CommonAds;
import com.bravabex.setcallertunefree.MainActivity;
import com.bravabex.setcallertunefree.R;

import java.io.File;

public class SavePlayActivity extends Activity {
    MediaPlayer player;
    ImageView start, pause, stop;
    TextView setcaller,delete, share, audioname, setringtone,setringtone1;
    SeekBar seekBar1;
    Context c1;
    String intrestialid;
    Typeface face;
    View v;

    TextView time1;
    FrameLayout native_adcontainer11;
    public boolean adloaded11 = true;


    private final Handler handler = new Handler();
    /**
     * One player for this screen's file. It is created with the activity and released in
     * onDestroy.
     */
    final MediaPlayer mp = new MediaPlayer();




    public Runnable onEverySecond = new Runnable() {
        public void run() {
            if (seekBar1 != null) {
                seekBar1.setProgress(mp.getCurrentPosition());
            }
            if (mp.isPlaying()) {
                seekBar1.postDelayed(onEverySecond, 1000);
            }

        }
    };

    /**
     * Wraps updateSeekBar so that an exception while polling ends the loop quietly.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                updateSeekBar();

            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Sets the progress, then posts runnable again 50 ms later. The loop keeps running through
     * pauses and only ends when onDestroy removes it. Each tap that starts playback calls this
     * again and adds another chain, and removeCallbacks clears all of them.
     */
    public void updateSeekBar() {
        try {
            seekBar1.setProgress(mp.getCurrentPosition());
            handler.postDelayed(runnable, 50);
        } catch (Exception ignored) {
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saveplay);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        c1 = SavePlayActivity.this;
        start = (ImageView) findViewById(R.id.button1);
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        setcaller = (TextView) findViewById(R.id.setcaller);
        share = (TextView) findViewById(R.id.share);
        audioname = (TextView) findViewById(R.id.audioname);
        setringtone= (TextView) findViewById(R.id.setringtone);
        delete= (TextView) findViewById(R.id.delete);

        audioname.setText(Utils.audionamed);



        TextView myringtone = (TextView) findViewById(R.id.myringtone);
        myringtone.setTypeface(face);
        audioname.setTypeface(face);


        try {
            // If the path can't be opened, the error is only printed and the screen still opens.
            mp.setDataSource(Utils.finalstring);
            mp.prepare();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The maximum is in milliseconds, the same unit as getCurrentPosition. For a 30 s clip the
        // bar runs from 0 to 30000.
        seekBar1.setMax(mp.getDuration());


        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (!mp.isPlaying()) {


                        mp.start();
                        start.setImageResource(R.drawable.ic_pause);
                        updateSeekBar();

                    } else {
                        mp.pause();
                        start.setImageResource(R.drawable.ic_play);

                    }
                } catch (Exception u) {

                }
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing a plain path and turning it back into a string returns the same path, so
                // this file is the one at Utils.finalstring.
                File shareFile = new File(String.valueOf(Uri.parse(Utils.finalstring)));

                Uri uri = FileProvider.getUriForFile(SavePlayActivity.this, "com.bravabex.setcallertunefree.fileprovider", shareFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(Intent.createChooser(intent, "Share File"));
            }
        });
        setcaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startActivity(new Intent(SavePlayActivity.this, SetCallertuneActivity.class));

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete() already finishes this screen. This click then opens MainActivity as the
                // next screen.
                Delete();
                finish();
                startActivity(new Intent(SavePlayActivity.this,MainActivity.class));


            }
        });


        setringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs synchronously before finish, so the success toast appears after this screen
                // closes.
                Set_Ringtone(Utils.finalstring);
                finish();

            }
        });
    }






    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the seek bar updates and the playback when the screen closes.
        handler.removeCallbacks(runnable);
        mp.release();
        super.onDestroy();
    }

    /**
     * Registers filePath in MediaStore as a ringtone only (not a notification, alarm or music) and
     * makes it the default ringtone. The file gets a fresh row each time this is called.
     */
    public void Set_Ringtone(String filePath) {
        ContentValues content = new ContentValues();
        content.put(MediaStore.MediaColumns.DATA, filePath);
        // File.length returns 0 for a missing file, so a missing file is recorded with size 0.
        content.put(MediaStore.MediaColumns.SIZE, new File(filePath).length());
        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        content.put(MediaStore.Audio.AudioColumns.ARTIST, getResources().getString(R.string.app_name));
        content.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        content.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
        content.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
        content.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

        try {
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(filePath);
            // Remove any existing entry for this path before inserting the new one
            this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
            Uri newUri = this.getApplicationContext().getContentResolver().insert(uri, content);
            Log.e("", "=====Enter ====" + newUri);
            // Any failure here, including a denied settings permission, is only logged and shows
            // no toast. A failed insert (null) leaves the current ringtone and shows no toast.
            if (newUri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(this.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
                Toast.makeText(this.getApplicationContext(), "Set As Ringtone Succesfully", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.e("", "Error" + ex.getMessage());
        }

    }

    /**
     * Removes the file at Utils.finalstring and closes the screen. A failed delete is not
     * reported.
     */
    public void Delete() {
        File file = new File(Utils.finalstring);
        file.delete();
        finish();

    }


}
