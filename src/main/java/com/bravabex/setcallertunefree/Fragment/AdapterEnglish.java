/*
 * Shows a list of SongItem rows, each with a name, a favourite box, a play/pause button and a
 * set-as button, and drives the host fragment's shared mediaPlayer from them. A play click shows a
 * loading dialog and, after a three-second delay on the main thread, starts, stops or switches
 * playback through playSong. previous_play records the last row started, and full rebinds keep the
 * pause icon on that row alone. The set-as button stops playback and opens a dialog whose choices
 * call saveas with a RingtoneManager type, or call DownloadRingtone. Both fetch base URL plus song
 * name into one folder on external storage in an AsyncTask and then register the file with
 * MediaStore. saveas also makes the file the default tone, at once when it is already on disk or
 * after the download ends.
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

/**
 * Holds the rows and the state shared across binds. Every playback action goes through the
 * fragment's mediaPlayer, and playSong may replace that with a new instance, so the field is read
 * afresh each time rather than kept here.
 */
public class AdapterEnglish extends RecyclerView.Adapter<AdapterEnglish.EnglishViewHolder> {
    /**
     * Host fragment; its context, mediaPlayer, prefMemory, key, isResumed and init are all reached
     * through this field.
     */
    FragmentEnglish context;
    /**
     * Icon resource and target view last chosen by a bind or a play action; the delayed play
     * runnable applies this pair at its end.
     */
    int imageResource;
    ImageView imageView;
    PrefMemory prefMemory;
    /**
     * Progress dialog of the DownloadRingtone task; one field serves every such call, and the
     * task's progress and dismiss calls go to whichever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;
    /**
     * Loading dialog recreated on every bind, so it holds the one built by the most recent bind of
     * any row; play clicks show it and playSong dismisses it.
     */
    ProgressDialog progressDialog1;
    /**
     * Adapter position of the row last started or stopped; it starts at 0 and is compared with
     * positions both in onBindViewHolder and in the play runnable.
     */
    public int previous_play;
    /**
     * Backing rows; positions index into this list and getItemCount reports its size.
     */
    private List<SongItem> arrayListData;

    public AdapterEnglish(List<SongItem> arrayListData, FragmentEnglish fragmentEnglish) {
        this.arrayListData = arrayListData;
        this.context = fragmentEnglish;
        // The fragment's context must already be available, since PrefMemory is built from it
        // here.
        this.prefMemory = new PrefMemory(this.context.context);
    }

    public AdapterEnglish.EnglishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout parameters.
        return new EnglishViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_alarm, parent, false));
    }

    /**
     * Runs for each row shown and again for every row after notifyDataSetChanged. It sets text and
     * icons from the item and the player state, then attaches fresh listeners that capture this
     * position i.
     */
    public void onBindViewHolder(final AdapterEnglish.EnglishViewHolder englishViewHolder, final int i) {
        this.progressDialog1 = new ProgressDialog(this.context.context);
        this.progressDialog1.setTitle("Loading");
        this.progressDialog1.setMessage("Please Wait");
        final SongItem songItem = this.arrayListData.get(i);
        songItem.getBaseUrl();
        songItem.getSongName();
        // Drops every ".mp3" in the name for display, e.g. "tune.mp3" shows as "tune".
        englishViewHolder.txt.setText(songItem.getSongName().replace(".mp3", ""));
        // The heart icon reflects the stored flag only; clicking the box does not change it in
        // this method.
        if (songItem.getFav()) {
            englishViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_fav1);
        } else {
            englishViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_unfav1);
        }
        // While anything plays, every row first gets the pause icon, and the block below then
        // resets all rows but previous_play to play.
        if (this.context.mediaPlayer.isPlaying()) {
            englishViewHolder.play.setImageResource(R.drawable.ic_pause);
            this.progressDialog1.dismiss();
        } else {
            englishViewHolder.play.setImageResource(R.drawable.ic_play);
        }
        if (this.context.mediaPlayer.isPlaying()) {
            // Example: previous_play is 2 and the player runs; binding row 2 keeps pause, binding
            // row 0 gets play. When nothing plays, every row keeps play.
            if (i == this.previous_play) {
                this.imageView = englishViewHolder.play;
                this.imageResource = R.drawable.ic_pause;
                this.progressDialog1.dismiss();
            } else {
                this.imageView = englishViewHolder.play;
                this.imageResource = R.drawable.ic_play;
            }
            this.imageView.setImageResource(this.imageResource);
        }


        englishViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bind during the wait replaces the field, so the dialog shown here is kept.
                final ProgressDialog shown = progressDialog1;
                progressDialog1.show();
                // Created in the click, on the main thread, so the runnable also runs there, where
                // views and the player may be touched.
                final Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        // After three seconds the fragment may have been paused or left; then only
                        // the dialog is closed and nothing plays.
                        if (!context.isResumed()) {
                            shown.dismiss();
                            return;
                        }
                        // Three cases follow: nothing playing starts this row, this row playing
                        // stops it, and another row playing switches to this one.
                        if (!context.mediaPlayer.isPlaying()) {
                            previous_play = i;
                            // The rebind requested here runs after this runnable returns, when the
                            // new player is already playing, so only this row keeps the pause
                            // icon.
                            notifyDataSetChanged();
                            // Blocks the main thread while MediaPlayer.create prepares the URL
                            // built from base URL plus file name.
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                            imageView = englishViewHolder.play;
                            englishViewHolder.play.setImageResource(R.drawable.ic_pause);
                            imageResource = R.drawable.ic_pause;
                            progressDialog1.dismiss();
                        } else if (i == previous_play) {
                            previous_play = i;
                            // Stopping leaves the player in the stopped state, so isPlaying is
                            // false and the next click on any row takes the start branch.
                            context.mediaPlayer.stop();
                            progressDialog1.dismiss();
                            imageView = englishViewHolder.play;
                            englishViewHolder.play.setImageResource(R.drawable.ic_play);
                            imageResource = R.drawable.ic_play;
                        } else {
                            // previous_play moves before the rebind, so the row that was playing
                            // turns back to play and this row shows pause once playSong has
                            // started.
                            previous_play = i;
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                        }
                        // In the switch branch the pair is not set here, so the pair left by the
                        // most recent bind or earlier click is applied.
                        imageView.setImageResource(imageResource);
                        shown.dismiss();
                    }
                };
                // The 3000 ms delay keeps the loading dialog on screen before any playback change.
                // Clicks during the delay queue more runnables, and each one reads the player
                // state only when it runs.
                handler.postDelayed(r, 3000);
            }
        });

        englishViewHolder.like_button_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favourite state is changed through PrefMemory under the fragment's key; the icon
                // here is only updated on a later bind, from getFav.
                context.prefMemory.manageFav(songItem, context.key);
                context.init();
            }
        });

        englishViewHolder.setAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system write-settings screen when that right is missing but does not
                // wait for it; the dialog below opens regardless.
                settingPermission();
                // Playback stops before a tone is chosen; rebinding previous_play resets its icon.
                context.mediaPlayer.stop();
                notifyItemChanged(previous_play);
                englishViewHolder.play.setImageResource(R.drawable.ic_play);
                // A new dialog is built on each click, and each of its choices cancels it.
                final Dialog dialog = new Dialog(context.context, R.style.fulldialog);
                dialog.setContentView(R.layout.dialog_mores);

                dialog.findViewById(R.id.ringtone).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // saveas is true only when the file was already on disk and the tone was
                        // set. Otherwise a download runs and the task shows its own message, so
                        // nothing is shown here.
                        if (saveas(RingtoneManager.TYPE_RINGTONE, songItem)) {
                            Toast.makeText(context.context, "Ringtone Set Successfully", Toast.LENGTH_LONG).show();
                        }
                        // Cancelled at once, even while a started download continues with its own
                        // progress dialog.
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (saveas(RingtoneManager.TYPE_NOTIFICATION, songItem)) {
                            Toast.makeText(context.context, "Notification Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.alarm).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (saveas(RingtoneManager.TYPE_ALARM, songItem)) {
                            Toast.makeText(context.context, "Alarm Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Saves and registers the file without changing any default tone.
                        DownloadRingtone(songItem);
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * From API 23 (Android 6.0), changing system tone settings needs the special write-settings
     * right, which is granted only on the system screen opened here. Request code 200 comes back
     * to the fragment's onActivityResult. On older versions nothing happens.
     */
    public void settingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context.context.getApplicationContext())) {
            this.context.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + this.context.context.getPackageName())), 200);
        }
    }

    /**
     * When a track ends the player is no longer playing, so a full rebind turns every row's icon
     * back to play.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            AdapterEnglish.this.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing when the fragment's player is null; any exception is only printed.
     */
    public void playSong(String url) {
        try {
            if (this.context.mediaPlayer != null) {
                // The old player is released and then replaced. MediaPlayer.create prepares the
                // new one synchronously, so this call blocks until the stream is ready; it gives
                // null for a stream it cannot prepare, and an idle player then takes the field.
                this.context.mediaPlayer.release();
                this.context.mediaPlayer = MediaPlayer.create(this.context.context, Uri.parse(url));
                if (this.context.mediaPlayer == null) {
                    this.context.mediaPlayer = new MediaPlayer();
                    this.progressDialog1.dismiss();
                    return;
                }
                // The completion listener is attached to each new player, since the previous
                // instance was released together with its listener.
                this.context.mediaPlayer.start();
                this.progressDialog1.dismiss();
                this.context.mediaPlayer.setOnCompletionListener(new CompletionListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.arrayListData.size();
    }

    // type is a RingtoneManager type. True only when the tone was set here at once; a download
    // started here reports by itself when it ends.
    public boolean saveas(int type, SongItem songItem) {
        // Folder directly under the external storage root; the download step creates it when it is
        // missing.
        final File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        // The file name adds ".mp3" to the song name as stored, so a name such as a.mp3 is saved
        // as a.mp3.mp3. DownloadRingtone uses the same rule, so each method finds files saved by
        // the other.
        final File file = new File(dir, songItem.getSongName() + ".mp3");
        // Only existence is checked; a failed download deletes its file again.
        if (file.exists()) {
            if (type == RingtoneManager.TYPE_RINGTONE) {
                try {
                    ContentValues contentValues = new ContentValues();
                    // MediaStore audio columns: file path, title, MIME type, size in bytes and
                    // artist, plus flags that list the file as a ringtone only.
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", this.context.context.getString(R.string.app_name));
                    contentValues.put("is_ringtone", true);
                    contentValues.put("is_alarm", false);
                    contentValues.put("is_notification", false);
                    // Gives the external or internal audio table URI, depending on where the path
                    // lies.
                    Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    // Any row already registered for this path is removed first, so repeated sets
                    // leave a single row for the file.
                    this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                    try {
                        // insert returns the new row's URI, which becomes the default ringtone;
                        // any failure here, such as a missing write-settings right, returns false.
                        RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_RINGTONE, this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                    } catch (Throwable th) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                // Same steps as the ringtone case, with only the notification flag set.
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", this.context.context.getString(R.string.app_name));
                contentValues.put("is_notification", true);
                contentValues.put("is_ringtone", false);
                contentValues.put("is_alarm", false);
                Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_NOTIFICATION, this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                } catch (Throwable th) {
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_ALARM) {
                // Same steps again, with only the alarm flag set.
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", this.context.context.getString(R.string.app_name));
                contentValues.put("is_alarm", true);
                contentValues.put("is_notification", false);
                contentValues.put("is_ringtone", false);
                Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});

                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_ALARM, this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                } catch (Throwable th) {
                    return false;
                }
            }
            // Reached for an existing file once no step has thrown.
            return true;
        } else {
            // The download runs on a worker thread; the type and songItem captured here decide, in
            // onPostExecute, which default is set.
            new AsyncTask<SongItem, Integer, String>() {
                ProgressDialog progressDialog;
                // Same path as the file checked above, kept as the task's own field.
                File file = new File(dir, songItem.getSongName() + ".mp3");

                public void onPreExecute() {
                    progressDialog = new ProgressDialog(AdapterEnglish.this.context.context);
                    progressDialog.setTitle("Downloading in Progress ...");
                    // The bar is scaled 0 to 100 to match the percentages published below.
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }

                public String doInBackground(SongItem... arg) {
                    try {
                        URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                        // Opens one connection just to read the length in bytes; the data itself
                        // is read through a second connection from openStream.
                        int fileLength = url.openConnection().getContentLength();
                        if (!this.file.getParentFile().exists()) {
                            // mkdirs creates the folder and any missing parents.
                            this.file.getParentFile().mkdirs();
                        }
                        if (!this.file.exists()) {
                            // A failed copy deletes the file again (catch below), so only a complete
                            // download takes the existing-file path next time.
                            this.file.createNewFile();
                            Log.e("songdownload", "File: " + this.file.getAbsolutePath());
                            // Reads in 1024-byte chunks through an 8192-byte buffer.
                            BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                            byte[] data = new byte[1024];
                            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                            int total = 0;
                            while (true) {
                                int count = input.read(data);
                                if (count != -1) {
                                    total += count;
                                    fileOutputStream.write(data, 0, count);
                                    // Percentage of bytes so far: for a 4,000,000-byte file,
                                    // 1,000,000 bytes read gives 1,000,000*100/4,000,000 = 25.
                                    publishProgress((total * 100) / fileLength);
                                } else {
                                    input.close();
                                    fileOutputStream.close();
                                    return "Download Complete ...";
                                }
                            }
                        } else {
                            // Toasts must be shown on the main thread, so they are posted to its
                            // Looper from this worker thread.
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterEnglish.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                            return "Download Complete ...";
                        }
                    } catch (Exception e) {
                        Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterEnglish.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                        this.file.delete();
                        return null;
                    }
                }

                public void onProgressUpdate(Integer... progress) {
                    // Runs on the main thread for each value passed to publishProgress.
                    progressDialog.setProgress(progress[0]);
                }

                // A null v is a failed download, already reported from doInBackground.
                public void onPostExecute(String v) {
                    progressDialog.dismiss();
                    if (v == null) {
                        return;
                    }
                    // The message for the chosen type is shown before the tone is registered and
                    // set.
                    if (type == RingtoneManager.TYPE_RINGTONE) {
                        Toast.makeText(AdapterEnglish.this.context.context, "Now ringtone has been changing on .", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                        Toast.makeText(AdapterEnglish.this.context.context, "Now notification tone has been changing on.", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_ALARM) {
                        Toast.makeText(AdapterEnglish.this.context.context, "Now alarm tone has been changing on.", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_data", this.file.getAbsolutePath());
                        contentValues.put("title", songItem.getSongName());
                        contentValues.put("mime_type", "audio/mp3");
                        contentValues.put("_size", this.file.length());
                        contentValues.put("artist", AdapterEnglish.this.context.context.getString(R.string.app_name));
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
                        Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(this.file.getAbsolutePath());
                        // Delete then insert, as in the existing-file branch.
                        AdapterEnglish.this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{this.file.getAbsolutePath()});
                        try {
                            // Uses the captured type directly as the RingtoneManager type; a
                            // failure here is dropped without a message.
                            RingtoneManager.setActualDefaultRingtoneUri(AdapterEnglish.this.context.context, type, AdapterEnglish.this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                        } catch (Throwable th) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(songItem);
            // false tells the dialog handlers to show nothing, since the task reports by itself.
            return false;
        }
    }


    /**
     * Downloads into the same folder as saveas. When the task finishes, the file is also
     * registered with MediaStore; no default tone changes.
     */
    public void DownloadRingtone(final SongItem songItem) {
        // Same folder and name rule as saveas, so a file saved here is found there and set at
        // once.
        final File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        final File file = new File(dir, songItem.getSongName() + ".mp3");
        new AsyncTask<SongItem, Integer, String>() {
            public void onPreExecute() {
                // The shared progressDialog field is set here and read later by onProgressUpdate
                // and onPostExecute.
                AdapterEnglish.this.progressDialog = new ProgressDialog(AdapterEnglish.this.context.context);
                AdapterEnglish.this.progressDialog.setTitle("Downloading in Progress ...");
                AdapterEnglish.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                AdapterEnglish.this.progressDialog.setMax(100);
                AdapterEnglish.this.progressDialog.setProgress(0);
                AdapterEnglish.this.progressDialog.show();
            }

            public String doInBackground(SongItem... arg) {
                try {
                    URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                    int fileLength = url.openConnection().getContentLength();
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    // When the file already exists, the copy is skipped and control falls to the
                    // block after this try.
                    if (!file.exists()) {
                        file.createNewFile();
                        Log.e("songdownload", "File: " + file.getAbsolutePath());
                        BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                        byte[] data = new byte[1024];
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        int total = 0;
                        while (true) {
                            int count = input.read(data);
                            if (count != -1) {
                                total += count;
                                fileOutputStream.write(data, 0, count);
                                // Same percentage as in saveas; e.g. 512,000 of 2,048,000 bytes
                                // gives 25.
                                publishProgress((total * 100) / fileLength);
                            } else {
                                input.close();
                                fileOutputStream.close();
                                return "Download Complete ...";
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterEnglish.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                    // The partial file is deleted, so a later call downloads it again rather than
                    // treating it as present.
                    file.delete();
                    return null;
                }
                try {
                    // Reached only for an existing file; returning the success string still lets
                    // onPostExecute register it again.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterEnglish.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                    return "Download Complete ...";
                } catch (Exception e) {
                    return null;
                }
            }


            public void onProgressUpdate(Integer... progress) {
                AdapterEnglish.this.progressDialog.setProgress(progress[0]);
            }



            public void onPostExecute(String v) {
                // Dismissed for both outcomes; null means the failure toast was already posted.
                AdapterEnglish.this.progressDialog.dismiss();
                if (v == null) {
                    return;
                }
                try {
                    // Only path, title, type, size and artist are written; no ringtone, alarm or
                    // notification flag is set here.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", AdapterEnglish.this.context.context.getString(R.string.app_name));
                    Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    // Removes an earlier row for the same path before the insert.
                    AdapterEnglish.this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                    try {
                        // The returned URI is not used, and no default tone is changed.
                        AdapterEnglish.this.context.context.getContentResolver().insert(ringtoneUri, contentValues);
                    } catch (Throwable th) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(songItem);
    }



    /**
     * Holds one row's name text, play and set-as icons and favourite box, looked up once when the
     * row view is inflated so that every later bind reuses them.
     */
    public class EnglishViewHolder extends RecyclerView.ViewHolder {
        CheckBox like_button_cb;
        ImageView play;
        ImageView setAs;
        TextView txt;

        public EnglishViewHolder(View itemView) {
            super(itemView);
            this.txt = (TextView) itemView.findViewById(R.id.txt);
            this.play = (ImageView) itemView.findViewById(R.id.play);
            this.setAs = (ImageView) itemView.findViewById(R.id.setAs);
            this.like_button_cb = (CheckBox) itemView.findViewById(R.id.like_button_cb);
        }
    }
}
