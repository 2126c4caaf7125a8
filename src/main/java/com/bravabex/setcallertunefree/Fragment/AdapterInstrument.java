/*
 * Lists SongItem rows in a RecyclerView, each with a name, a favourite toggle, a play/pause button
 * and a button that opens a tone options dialog. Playback runs through the owning
 * FragmentInstrument's shared mediaPlayer. A play tap waits 3000 ms behind a Loading dialog, then
 * starts, stops or switches the track, and previous_play tells later binds which row shows the
 * pause icon. The options dialog calls saveas to make the song the ringtone, notification or alarm
 * tone, or DownloadRingtone to only save it. Both fetch the file from getBaseUrl() + getSongName()
 * into SetCallerTuneNewRingtone on external storage and register it with MediaStore.
 */
package com.bravabex.setcallertunefree.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.List;

public class AdapterInstrument extends RecyclerView.Adapter<AdapterInstrument.InstrumentViewHolder> {
    /**
     * Dialog for DownloadRingtone; every download started replaces it, so only the newest
     * download's dialog is reachable through this field.
     */
    ProgressDialog progressDialog;
    /**
     * Owning fragment; its context, mediaPlayer, prefMemory, key, init() and isResumed() are all
     * read through this reference.
     */
    FragmentInstrument context;
    PrefMemory prefMemory;
    /**
     * Position of the row last started, stopped or switched to; it starts at 0, so a player
     * already playing before any tap makes row 0 show pause.
     */
    public int previous_play;
    /**
     * Icon resource last chosen for imageView; the play click reapplies this pair after acting.
     */
    int imageResId;
    ImageView imageView;
    /**
     * Loading dialog, created anew on every bind, so the field holds only the dialog of the row
     * bound last.
     */
    ProgressDialog progressDialog1;
    private List<SongItem> arrayListData;

    public AdapterInstrument(List<SongItem> list, FragmentInstrument fragmentInstrument) {
        // The list is kept by reference, not copied, so changes to it show on the next bind.
        this.arrayListData = list;
        this.context = fragmentInstrument;
        this.prefMemory = new PrefMemory(fragmentInstrument.context);
    }

    public InstrumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new InstrumentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_alarm, viewGroup, false));
    }

    public void onBindViewHolder(final InstrumentViewHolder instrumentViewHolder, final int position) {
        this.progressDialog1 = new ProgressDialog(this.context.context);

        this.progressDialog1.setTitle("Loading");
        this.progressDialog1.setMessage("Please Wait");
        final SongItem songItem = this.arrayListData.get(position);
        songItem.getBaseUrl();
        songItem.getSongName();
        // replace strips every ".mp3" in the name, so "rain.mp3" is shown as "rain".
        instrumentViewHolder.txt.setText(songItem.getSongName().replace(".mp3", ""));
        if (songItem.getFav()) {
            instrumentViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_fav1);
        } else {
            instrumentViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_unfav1);
        }
        // While the player plays, this first pass gives every row the pause icon; the block below
        // narrows it to one row.
        if (this.context.mediaPlayer.isPlaying()) {
            instrumentViewHolder.play.setImageResource(R.drawable.ic_pause);
            this.progressDialog1.dismiss();
        } else {
            instrumentViewHolder.play.setImageResource(R.drawable.ic_play);
        }
        // Only the row at previous_play keeps pause; others go back to play. With previous_play 2,
        // row 2 shows pause and row 5 shows play. imageView and imageResId are left at the row
        // bound last, which the click handler below may reapply.
        if (this.context.mediaPlayer.isPlaying()) {
            if (position == this.previous_play) {
                this.imageView = instrumentViewHolder.play;
                this.imageResId = R.drawable.ic_pause;
                this.progressDialog1.dismiss();
            } else {
                this.imageView = instrumentViewHolder.play;
                this.imageResId = R.drawable.ic_play;
            }
            this.imageView.setImageResource(this.imageResId);
        }
        instrumentViewHolder.play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A bind during the wait replaces the field, so the dialog shown here is kept.
                final ProgressDialog shown = progressDialog1;
                progressDialog1.show();
                // The position is fixed at bind time, so the delayed task acts on the row as it
                // was bound.
                final int i = position;

                // new Handler() uses the looper of the calling thread; onClick runs on the main
                // thread, so the task runs there after 3000 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // If the fragment left the resumed state during the wait, the tap only
                        // closes its dialog and changes no playback.
                        if (!AdapterInstrument.this.context.isResumed()) {
                            shown.dismiss();
                            return;
                        }
                        // Three cases: nothing playing starts this row; a tap on the row playing
                        // stops it; a tap on another row switches to this row's song.
                        if (!AdapterInstrument.this.context.mediaPlayer.isPlaying()) {
                            AdapterInstrument.this.previous_play = i;

                            // notifyDataSetChanged only schedules rebinds; they run after playSong
                            // has started the player, so the rebinds show pause on row i.
                            AdapterInstrument.this.notifyDataSetChanged();
                            AdapterInstrument.this.playSong(songItem.getBaseUrl() + songItem.getSongName());
                            AdapterInstrument.this.imageView = instrumentViewHolder.play;
                            instrumentViewHolder.play.setImageResource(R.drawable.ic_pause);
                            AdapterInstrument.this.imageResId = R.drawable.ic_pause;
                            AdapterInstrument.this.progressDialog1.dismiss();
                        } else if (i == AdapterInstrument.this.previous_play) {
                            AdapterInstrument.this.previous_play = i;

                            // After stop the player no longer plays, so the next tap takes the
                            // first branch, where playSong releases and rebuilds it.
                            AdapterInstrument.this.context.mediaPlayer.stop();
                            AdapterInstrument.this.progressDialog1.dismiss();
                            AdapterInstrument.this.imageView = instrumentViewHolder.play;
                            instrumentViewHolder.play.setImageResource(R.drawable.ic_play);
                            AdapterInstrument.this.imageResId = R.drawable.ic_play;
                        } else {
                            // imageView and imageResId are not set in this branch, so the final
                            // reapply uses whatever the last bind or tap left there.
                            AdapterInstrument.this.previous_play = i;

                            AdapterInstrument.this.notifyDataSetChanged();
                            AdapterInstrument.this.playSong(songItem.getBaseUrl() + songItem.getSongName());
                        }
                        AdapterInstrument.this.imageView.setImageResource(AdapterInstrument.this.imageResId);
                        shown.dismiss();
                    }
                }, 3000);
            }
        });
        instrumentViewHolder.like_button_cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The favourite is toggled through the fragment's prefMemory under the fragment's
                // key, then the fragment's init() is called.
                AdapterInstrument.this.context.prefMemory.manageFav(songItem, AdapterInstrument.this.context.key);
                AdapterInstrument.this.context.init();
            }
        });
        instrumentViewHolder.setAs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The settings screen opens asynchronously and the options dialog shows without
                // waiting for it. If setting a default then throws, saveas catches it and returns
                // false, so no success toast appears.
                AdapterInstrument.this.settingPermission();
                // Playback stops before the options show; the tapped row's icon is set to play
                // directly.
                AdapterInstrument.this.context.mediaPlayer.stop();
                // Rebinding previous_play resets the icon of the row that was playing.
                AdapterInstrument.this.notifyItemChanged(AdapterInstrument.this.previous_play);
                instrumentViewHolder.play.setImageResource(R.drawable.ic_play);
                // Full-screen dialog; each option below closes it with cancel after acting.
                final Dialog dialog = new Dialog(AdapterInstrument.this.context.context, R.style.fulldialog);

                dialog.setContentView(R.layout.dialog_mores);
                dialog.findViewById(R.id.ringtone).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // On the download path, the download task reports when it ends.
                        if (AdapterInstrument.this.saveas(RingtoneManager.TYPE_RINGTONE, songItem)) {
                            Toast.makeText(AdapterInstrument.this.context.context, "Ringtone Set Successfully", Toast.LENGTH_LONG).show();
                        }
                        dialog.cancel();
                    }
                });
                // Same pattern as the ringtone option, with TYPE_NOTIFICATION.
                dialog.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (AdapterInstrument.this.saveas(RingtoneManager.TYPE_NOTIFICATION, songItem)) {
                            Toast.makeText(AdapterInstrument.this.context.context, "Notification Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
                // Same pattern again, with TYPE_ALARM.
                dialog.findViewById(R.id.alarm).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (AdapterInstrument.this.saveas(RingtoneManager.TYPE_ALARM, songItem)) {
                            Toast.makeText(AdapterInstrument.this.context.context, "Alarm Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Only saves and registers the file; the task shows its own toasts and the
                        // default tones stay as they are.
                        AdapterInstrument.this.DownloadRingtone(songItem);
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
    }

    public void settingPermission() {
        // From API 23 (M), writing system settings needs a grant the user gives in a settings
        // screen; below that, nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this.context.context.getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + this.context.context.getPackageName()));
            // The screen opens for this app's package, and its result goes to the fragment with
            // request code 200.
            this.context.startActivityForResult(intent, 200);
        }
    }

    /**
     * Releases the fragment's player and replaces it with a new one for the given URL. If the
     * player is null, nothing plays. Any exception is printed and swallowed.
     */
    public void playSong(String url) {
        try {
            if (this.context.mediaPlayer != null) {
                this.context.mediaPlayer.release();
                // MediaPlayer.create prepares the source before returning, so start can follow
                // directly. It returns null when creation fails, and an idle player then takes
                // the field, since every bind reads it.
                this.context.mediaPlayer = MediaPlayer.create(this.context.context, Uri.parse(url));
                if (this.context.mediaPlayer == null) {
                    this.context.mediaPlayer = new MediaPlayer();
                    this.progressDialog1.dismiss();
                    return;
                }
                this.context.mediaPlayer.start();
                this.progressDialog1.dismiss();
                // When the track ends, the listener rebinds every row; the player no longer plays
                // then, so each row shows play.
                this.context.mediaPlayer.setOnCompletionListener(new PlaybackCompleteListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        // One row for each SongItem in the list.
        return this.arrayListData.size();
    }

    /**
     * If the file is already under SetCallerTuneNewRingtone, it is registered and set as default
     * at once. Otherwise it is first downloaded from getBaseUrl() + getSongName() and registered
     * when the download ends. True only when the tone was set here at once; the download
     * reports by itself when it ends.
     */
    public boolean saveas(final int type, final SongItem songItem) {
        // The name gets ".mp3" appended as is: "tone.mp3" is saved as "tone.mp3.mp3", while the
        // URL uses "tone.mp3".
        File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        File file = new File(dir, songItem.getSongName() + ".mp3");
        if (file.exists()) {
            if (type == RingtoneManager.TYPE_RINGTONE) {
                try {
                    // MediaStore column names as plain strings: _data is the absolute path and
                    // _size the length in bytes; the three is_* flags mark the row for this type
                    // only.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", this.context.context.getString(R.string.app_name));
                    contentValues.put("is_ringtone", true);
                    contentValues.put("is_alarm", false);
                    contentValues.put("is_notification", false);
                    // getContentUriForPath picks the internal or external audio table from the
                    // path.
                    Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    // An older row for the same path is deleted first, so repeating the action
                    // leaves one row; insert returns the new row's Uri, which becomes the default.
                    this.context.context.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{file.getAbsolutePath()});
                    try {
                        // A failure while inserting or setting the default keeps the success toast
                        // from showing.
                        RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_RINGTONE, this.context.context.getContentResolver().insert(contentUriForPath, contentValues));
                    } catch (Throwable unused) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", this.context.context.getString(R.string.app_name));
                contentValues.put("is_notification", true);
                contentValues.put("is_ringtone", false);
                contentValues.put("is_alarm", false);
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.context.context.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{file.getAbsolutePath()});
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_NOTIFICATION, this.context.context.getContentResolver().insert(contentUriForPath, contentValues));
                } catch (Throwable unused) {
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_ALARM) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", this.context.context.getString(R.string.app_name));
                contentValues.put("is_alarm", true);
                contentValues.put("is_notification", false);
                contentValues.put("is_ringtone", false);
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.context.context.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{file.getAbsolutePath()});
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_ALARM, this.context.context.getContentResolver().insert(contentUriForPath, contentValues));
                } catch (Throwable unused) {
                    return false;
                }
            }
            // A type other than these three changes nothing here and still returns true.
            return true;
        } else {
            // doInBackground runs on a worker thread; the other three callbacks run on the main
            // thread.
            new AsyncTask<SongItem, Integer, String>() {
                ProgressDialog progressDialog;

                // Same folder and name as the check above, rebuilt for the task.
                final File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
                final File file = new File(this.dir, songItem.getSongName() + ".mp3");

                
                public void onPreExecute() {
                    this.progressDialog = new ProgressDialog(AdapterInstrument.this.context.context);
                    this.progressDialog.setTitle("Downloading in Progress ...");
                    this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // Progress runs from 0 to 100, matching the percent published by the copy
                    // loop.
                    this.progressDialog.setMax(100);
                    this.progressDialog.setProgress(0);
                    this.progressDialog.show();
                }

                
                public String doInBackground(SongItem... songItemArr) {
                    try {
                        URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                        // The length comes from this first connection and the data from
                        // openStream, a second one. getContentLength gives -1 when the server
                        // sends no length.
                        int contentLength = url.openConnection().getContentLength();
                        if (!this.file.getParentFile().exists()) {
                            this.file.getParentFile().mkdirs();
                        }
                        // A file already present counts as success, so onPostExecute still
                        // registers it and sets the default.
                        if (this.file.exists()) {
                            // Toasts must be shown from a looper thread, so worker code posts them
                            // to the main looper.
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                            return "Download Complete ...";
                        }
                        try {
                            this.file.createNewFile();
                            Log.e("songdownload", "File: " + this.file.getAbsolutePath());
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                            byte[] bArr = new byte[1024];
                            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                            int j = 0;
                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            while (true) {
                                int read = bufferedInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                j += read;
                                fileOutputStream.write(bArr, 0, read);
                                // Percent of bytes so far: 50000 of 200000 gives 25. The product
                                // is int arithmetic, so it wraps once j passes about 21 million
                                // bytes.
                                publishProgress(j * 100 / contentLength);
                            }
                            bufferedInputStream.close();
                            fileOutputStream.close();
                            return "Download Complete ...";
                        } catch (Exception e) {
                            Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                            // A partial file is deleted so the exists check does not take it as
                            // already downloaded next time.
                            this.file.delete();
                            return null;
                        }
                    } catch (Exception e2) {
                        // Reached when the URL, the connection or the folder step fails before any
                        // file is written.
                        Log.e("download", "CreateNewFile: create New File error " + e2.getMessage());
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                        return null;
                    }
                }

                
                public void onProgressUpdate(Integer... numArr) {
                    // numArr[0] is the percent published from doInBackground.
                    this.progressDialog.setProgress(numArr[0]);
                }

                
                // A null result is a failed download, already reported from doInBackground.
                public void onPostExecute(String str) {
                    this.progressDialog.dismiss();
                    if (str == null) {
                        return;
                    }
                    if (type == RingtoneManager.TYPE_RINGTONE) {
                        // These toasts show before the MediaStore row is written, so they appear
                        // even if setting the default fails later.
                        Toast.makeText(AdapterInstrument.this.context.context, "Now ringtone has been changing on .", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                        Toast.makeText(AdapterInstrument.this.context.context, "Now notification tone has been changing on.", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_ALARM) {
                        Toast.makeText(AdapterInstrument.this.context.context, "Now alarm tone has been changing on.", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_data", this.file.getAbsolutePath());
                        contentValues.put("title", songItem.getSongName());
                        contentValues.put("mime_type", "audio/mp3");
                        contentValues.put("_size", this.file.length());
                        contentValues.put("artist", AdapterInstrument.this.context.context.getString(R.string.app_name));
                        if (type == RingtoneManager.TYPE_RINGTONE) {
                            contentValues.put("is_ringtone", true);
                            contentValues.put("is_alarm", false);
                            contentValues.put("is_notification", false);
                        } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                            contentValues.put("is_notification", true);
                            contentValues.put("is_ringtone", false);
                            contentValues.put("is_alarm", false);
                        } else if (type == RingtoneManager.TYPE_ALARM) {
                            contentValues.put("is_alarm", true);
                            contentValues.put("is_notification", false);
                            contentValues.put("is_ringtone", false);
                        }
                        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(this.file.getAbsolutePath());
                        AdapterInstrument.this.context.context.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{this.file.getAbsolutePath()});
                        try {
                            // type is passed through as the default to set, so the same call
                            // serves all three options.
                            RingtoneManager.setActualDefaultRingtoneUri(AdapterInstrument.this.context.context, type, AdapterInstrument.this.context.context.getContentResolver().insert(contentUriForPath, contentValues));
                        } catch (Throwable unused) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(songItem);
            return false;
        }
    }

    /**
     * Downloads the song to SetCallerTuneNewRingtone and then registers it with MediaStore; no
     * default tone changes. The is_ringtone flags are not set on the row.
     */
    public void DownloadRingtone(final SongItem songItem) {
        new AsyncTask<SongItem, Integer, String>() {
            // Same folder and file name as saveas uses.
            private File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
            private File file = new File(this.dir, songItem.getSongName() + ".mp3");

            public void onPreExecute() {
                // Stored in the adapter field, not the task, so progress and dismiss reach
                // whichever dialog was created last.
                AdapterInstrument.this.progressDialog = new ProgressDialog(AdapterInstrument.this.context.context);
                AdapterInstrument.this.progressDialog.setTitle("Downloading in Progress ...");
                AdapterInstrument.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                AdapterInstrument.this.progressDialog.setMax(100);
                AdapterInstrument.this.progressDialog.setProgress(0);
                AdapterInstrument.this.progressDialog.show();
            }

            public String doInBackground(SongItem... songItemArr) {
                try {
                    URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                    int contentLength = url.openConnection().getContentLength();
                    if (!this.file.getParentFile().exists()) {
                        this.file.getParentFile().mkdirs();
                    }
                    // An existing file is reported and still returns success, so onPostExecute
                    // deletes and reinserts its MediaStore row.
                    if (this.file.exists()) {
                        try {
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                            return "Download Complete ...";
                        } catch (Exception unused) {
                            return null;
                        }
                    } else {
                        try {
                            this.file.createNewFile();
                            Log.e("songdownload", "File: " + this.file.getAbsolutePath());
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                            byte[] bArr = new byte[1024];
                            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                            int j = 0;
                            while (true) {
                                int read = bufferedInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                j += read;
                                fileOutputStream.write(bArr, 0, read);
                                publishProgress(j * 100 / contentLength);
                            }
                            bufferedInputStream.close();
                            fileOutputStream.close();
                            return "Download Complete ...";
                        } catch (Exception e) {
                            Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                            this.file.delete();
                            return null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("download", "CreateNewFile: create New File error " + e2.getMessage());
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterInstrument.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                    return null;
                }
            }

            public void onProgressUpdate(Integer... numArr) {
                AdapterInstrument.this.progressDialog.setProgress(numArr[0]);
            }

            // A null result means doInBackground already reported the failure; only the dialog is
            // closed.
            public void onPostExecute(String str) {
                AdapterInstrument.this.progressDialog.dismiss();
                if (str == null) {
                    return;
                }
                try {
                    // The row carries path, title, type, size and artist only; no default tone is
                    // set.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_data", this.file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", this.file.length());
                    contentValues.put("artist", AdapterInstrument.this.context.context.getString(R.string.app_name));
                    Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(this.file.getAbsolutePath());
                    AdapterInstrument.this.context.context.getContentResolver().delete(contentUriForPath, "_data=?", new String[]{this.file.getAbsolutePath()});
                    try {
                        // A failed insert is ignored, so the file stays on disk without a
                        // MediaStore row.
                        AdapterInstrument.this.context.context.getContentResolver().insert(contentUriForPath, contentValues);
                    } catch (Throwable unused) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(songItem);
    }

    /**
     * Set on each player created by playSong, so icons refresh when a track ends.
     */
    class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener {
        PlaybackCompleteListener() {
        }

        public void onCompletion(MediaPlayer mediaPlayer) {
            AdapterInstrument.this.notifyDataSetChanged();
        }
    }

    /**
     * Holds the four views of a listitem_alarm row, looked up once when the row is created.
     */
    public class InstrumentViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView play;
        ImageView setAs;
        /**
         * Used only as a button here; its checked state is not read, and the icon comes from the
         * background set at bind.
         */
        CheckBox like_button_cb;

        public InstrumentViewHolder(View view) {
            super(view);
            this.txt = (TextView) view.findViewById(R.id.txt);
            this.play = (ImageView) view.findViewById(R.id.play);
            this.setAs = (ImageView) view.findViewById(R.id.setAs);
            this.like_button_cb = (CheckBox) view.findViewById(R.id.like_button_cb);
        }
    }
}
