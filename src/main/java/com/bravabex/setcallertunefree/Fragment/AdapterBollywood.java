/*
 * Lists one category's songs, each row with play, favourite and set-as controls, and connects
 * those controls to the owning FragmentBollywood. Play taps wait 3000 ms and then go through
 * playSong, which puts a new player in the fragment's mediaPlayer field and hooks
 * CompletionListener so the list rebinds when the tune ends. The set-as dialog sends each tone
 * choice to saveas, which registers an existing file in SetCallerTuneNewRingtone with MediaStore
 * and RingtoneManager at once, or downloads it on an AsyncTask and registers it when the download
 * finishes. DownloadRingtone runs the same download but changes no default. The fields
 * previous_play, imageView and imageResource are shared by binding and the delayed play handler,
 * and together they decide which row shows the pause icon.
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
 * Rows of the Bollywood list (listitem_alarm) with play, favourite and set-as actions. All rows
 * share FragmentBollywood's single MediaPlayer; previous_play is the row last started.
 */
public class AdapterBollywood extends RecyclerView.Adapter<AdapterBollywood.BollywoodViewHolder> {
    /**
     * The owning fragment. The adapter reaches its Context, mediaPlayer, prefMemory, key, init(),
     * isResumed() and startActivityForResult through this field.
     */
    FragmentBollywood context;
    /**
     * imageView and imageResource hold the last play button touched and the icon meant for it.
     * Binding and the delayed tap handler both set this pair, and it is applied as one unit.
     */
    int imageResource;
    ImageView imageView;
    PrefMemory prefMemory;
    /**
     * The download dialog of DownloadRingtone. It is kept on the adapter so that task's
     * onProgressUpdate and onPostExecute can reach it.
     */
    ProgressDialog progressDialog;
    /**
     * The "Loading" dialog is rebuilt on every bind, so it belongs to whichever row was bound
     * last. Play taps show it, and playSong and the tap handler dismiss it.
     */
    ProgressDialog progressDialog1;
    /**
     * Adapter position of the row last started. Until a tap sets it, it is 0, the Java default for
     * an int field.
     */
    public int previous_play;
    private List<SongItem> arrayListData;

    /**
     * Keeps the fragment's list by reference, since FragmentBollywood.init() refills it in place.
     */
    public AdapterBollywood(List<SongItem> arrayListData, FragmentBollywood fragmentBollywood) {
        this.arrayListData = arrayListData;
        this.context = fragmentBollywood;
        this.prefMemory = new PrefMemory(this.context.context);
    }

    public BollywoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout params of listitem_alarm and
        // leaves attaching the row to RecyclerView.
        return new BollywoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_alarm, parent, false));
    }

    public void onBindViewHolder(final BollywoodViewHolder bollywoodViewHolder, final int i) {
        // The field is replaced on every bind, which is why the play listener copies it into a
        // local before its delay starts.
        this.progressDialog1 = new ProgressDialog(this.context.context);
        this.progressDialog1.setTitle("Loading");
        this.progressDialog1.setMessage("Please Wait");
        final SongItem songItem = this.arrayListData.get(i);
        // Only the label drops ".mp3"; the URL and the saved file use the full name.
        bollywoodViewHolder.txt.setText(songItem.getSongName().replace(".mp3", ""));
        // The heart is drawn with a background drawable taken from the stored favourite flag, not
        // from the CheckBox's own checked state.
        if (songItem.getFav()) {
            bollywoodViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_fav1);
        } else {
            bollywoodViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_unfav1);
        }
        // First pass: while the player runs, every row gets pause; otherwise every row gets play.
        // The block below then narrows pause to the previous_play row.
        if (this.context.mediaPlayer.isPlaying()) {
            bollywoodViewHolder.play.setImageResource(R.drawable.ic_pause);
            this.progressDialog1.dismiss();
        } else {
            bollywoodViewHolder.play.setImageResource(R.drawable.ic_play);
        }
        // While something plays, only the previous_play row keeps the pause icon.
        if (this.context.mediaPlayer.isPlaying()) {
            // Example: with row 3 playing, binding row 3 keeps pause and binding row 5 switches to
            // play.
            if (i == this.previous_play) {
                this.imageView = bollywoodViewHolder.play;
                this.imageResource = R.drawable.ic_pause;
                this.progressDialog1.dismiss();
            } else {
                this.imageView = bollywoodViewHolder.play;
                this.imageResource = R.drawable.ic_play;
            }
            this.imageView.setImageResource(this.imageResource);
        }

        // Acts 3000 ms after the tap: start this row, stop it if it is the one playing, or switch
        // to it from another row.
        bollywoodViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bind during the wait replaces the field, so the dialog shown here is kept.
                final ProgressDialog shown = progressDialog1;
                progressDialog1.show();
                // A Handler built with no looper uses the current thread's looper. Click callbacks
                // arrive on the main thread, so the delayed run happens there too.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // If the fragment is no longer resumed after the 3 s wait, nothing is
                        // started or stopped and only the dialog closes.
                        if (!context.isResumed()) {
                            shown.dismiss();
                            return;
                        }
                        // Nothing is playing, so this row starts. The full rebind runs on a later
                        // layout pass, when the new player is already running, so only this row
                        // keeps the pause icon.
                        if (!context.mediaPlayer.isPlaying()) {
                            previous_play = i;
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                            imageView = bollywoodViewHolder.play;
                            bollywoodViewHolder.play.setImageResource(R.drawable.ic_pause);
                            imageResource = R.drawable.ic_pause;
                            progressDialog1.dismiss();
                        } else if (i == previous_play) {
                            previous_play = i;
                            context.mediaPlayer.stop();
                            progressDialog1.dismiss();
                            imageView = bollywoodViewHolder.play;
                            bollywoodViewHolder.play.setImageResource(R.drawable.ic_play);
                            imageResource = R.drawable.ic_play;
                        } else {
                            previous_play = i;
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                        }
                        // Applies the stored button and icon pair. In the switch branch, this is
                        // the pair left by the last bind or tap.
                        imageView.setImageResource(imageResource);
                        // Closes the dialog this tap opened, even if a bind during the wait
                        // replaced progressDialog1.
                        shown.dismiss();
                    }
                }, 3000);
            }
        });

        bollywoodViewHolder.like_button_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the song under "BollywoodFav", then the fragment rebuilds its list.
                context.prefMemory.manageFav(songItem, context.key);
                context.init();
            }
        });

        bollywoodViewHolder.setAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only opens the system screen, and the dialog below appears at once. Without
                // the WRITE_SETTINGS grant, setActualDefaultRingtoneUri throws, so saveas returns
                // false and no success toast shows.
                settingPermission();
                // Playback stops before the choices open. The stopped player then reads as not
                // playing at the next bind.
                context.mediaPlayer.stop();
                // Rebinding previous_play resets the icon of the row that was playing.
                notifyItemChanged(previous_play);
                bollywoodViewHolder.play.setImageResource(R.drawable.ic_play);
                // Full-screen style with the dialog_mores layout, which holds the ringtone,
                // notification, alarm and download buttons.
                final Dialog dialog = new Dialog(context.context, R.style.fulldialog);
                dialog.setContentView(R.layout.dialog_mores);

                dialog.findViewById(R.id.ringtone).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog closes at once either way, even while a download started by
                        // saveas is still running.
                        if (saveas(RingtoneManager.TYPE_RINGTONE, songItem)) {
                            Toast.makeText(context.context, "Ringtone Set Successfully", Toast.LENGTH_LONG).show();
                        }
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
                        // Saves the tune and registers it as audio, without calling
                        // settingPermission's grant into play.
                        DownloadRingtone(songItem);
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * From API 23, setting a default tone needs the WRITE_SETTINGS grant, given by the user on
     * the system screen opened here (request code 200).
     */
    public void settingPermission() {
        // Settings.System.canWrite exists only from API 23, so older versions skip the check and
        // need no grant screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context.context.getApplicationContext())) {
            // The "package:" URI opens the permission screen directly on this app's own entry.
            this.context.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + this.context.context.getPackageName())), 200);
        }
    }

    /**
     * When a tune ends, rebinding shows play on every row.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            AdapterBollywood.this.notifyDataSetChanged();
        }
    }

    /**
     * Plays the full stream URL through a new player that replaces (and releases) the fragment's
     * one; an idle player takes the field when the stream cannot be prepared.
     */
    public void playSong(String url) {
        try {
            // When the field is null, playSong does nothing; the tap handler still closes its own
            // dialog.
            if (this.context.mediaPlayer != null) {
                // The old player is released before a new one is created, and the field is
                // reassigned right after, so the released object is not touched again.
                this.context.mediaPlayer.release();
                // MediaPlayer.create prepares the stream synchronously on the calling thread, here
                // the main thread, and returns null if it cannot prepare it.
                this.context.mediaPlayer = MediaPlayer.create(this.context.context, Uri.parse(url));
                if (this.context.mediaPlayer == null) {
                    // An idle player keeps the field non-null, so the isPlaying calls in
                    // onBindViewHolder keep working and read false.
                    this.context.mediaPlayer = new MediaPlayer();
                    this.progressDialog1.dismiss();
                    return;
                }
                this.context.mediaPlayer.start();
                this.progressDialog1.dismiss();
                this.context.mediaPlayer.setOnCompletionListener(new CompletionListener());
            }
        } catch (Exception e) {
            // Any failure is only printed. The tap handler still dismisses its dialog afterwards.
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.arrayListData.size();
    }

    /**
     * Makes the tune the default of the given RingtoneManager type. A tune
     * not yet in SetCallerTuneNewRingtone is downloaded there first and registered afterwards.
     * True only when the tone was set here at once; the download reports by itself when it ends.
     */
    public boolean saveas(final int type, final SongItem songItem) {
        // The folder sits at the root of shared external storage and is the same path
        // DownloadRingtone writes to.
        final File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        // ".mp3" is added to the full song name. For "tune.mp3" the file is
        // SetCallerTuneNewRingtone/tune.mp3.mp3, so saveas and DownloadRingtone find each other's
        // file.
        final File file = new File(dir, songItem.getSongName() + ".mp3");
        if (file.exists()) {
            // The three branches differ only in which is_ flag is true and which RingtoneManager
            // type is set. A type outside the three skips registration and still returns true.
            if (type == RingtoneManager.TYPE_RINGTONE) {
                try {
                    ContentValues contentValues = new ContentValues();
                    // The keys are MediaStore audio columns written as plain strings: file path,
                    // title, MIME type, size in bytes, and artist, which is the app name here.
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", this.context.context.getString(R.string.app_name));
                    // Exactly one of the three is_ flags is true, which marks the kind of tone the
                    // new row is.
                    contentValues.put("is_ringtone", true);
                    contentValues.put("is_alarm", false);
                    contentValues.put("is_notification", false);
                    // Picks the internal or external audio table from the file's path.
                    Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    // Any older row for this path is removed, so one fresh row becomes the default.
                    this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                    try {
                        // The insert returns the content URI of the new row, and that URI becomes
                        // the default ringtone. Any throw here makes saveas return false.
                        RingtoneManager.setActualDefaultRingtoneUri(this.context.context, RingtoneManager.TYPE_RINGTONE, this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                    } catch (Throwable th) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                // Same steps as the ringtone branch, with only is_notification true.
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
                // Same steps again, with only is_alarm true.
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
            // True tells the dialog listener to show its success toast.
            return true;
        } else {
            // The task captures file, type and songItem as finals. Its execute argument is not
            // read, because doInBackground uses songItem directly.
            new AsyncTask<SongItem, Integer, String>() {
                // This task keeps its own dialog, separate from the adapter-wide one
                // DownloadRingtone uses.
                ProgressDialog progressDialog;

                public void onPreExecute() {
                    progressDialog = new ProgressDialog(AdapterBollywood.this.context.context);
                    progressDialog.setTitle("Downloading in Progress ...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }

                public String doInBackground(SongItem... arg) {
                    try {
                        URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                        // This first connection only reads Content-Length. The bytes come over a
                        // second connection opened by openStream.
                        int fileLength = url.openConnection().getContentLength();
                        // The result of mkdirs is not checked. If the folder cannot be made,
                        // createNewFile throws, and the catch below handles it.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // Checked again because the file may have appeared after saveas looked,
                        // for example from a DownloadRingtone run.
                        if (!file.exists()) {
                            file.createNewFile();
                            Log.e("songdownload", "File: " + file.getAbsolutePath());
                            // Wraps the stream in an 8192-byte buffer, and the loop below reads it
                            // in 1024-byte chunks.
                            BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                            byte[] data = new byte[1024];
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            int total = 0;
                            while (true) {
                                int count = input.read(data);
                                if (count != -1) {
                                    total += count;
                                    fileOutputStream.write(data, 0, count);
                                    // Whole-percent progress in integer math. Example: 512000 of
                                    // 1024000 bytes gives 51200000 / 1024000 = 50.
                                    publishProgress((total * 100) / fileLength);
                                } else {
                                    input.close();
                                    fileOutputStream.close();
                                    // A non-null result tells onPostExecute to register the file.
                                    return "Download Complete ...";
                                }
                            }
                        } else {
                            // doInBackground runs on a worker thread, so the toast is posted to
                            // the main looper.
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterBollywood.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                            return "Download Complete ...";
                        }
                    } catch (Exception e) {
                        Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterBollywood.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                        // Deleting the partial file means the next try downloads again instead of
                        // reporting the file as already downloaded.
                        file.delete();
                        return null;
                    }
                }

                public void onProgressUpdate(Integer... progress) {
                    // AsyncTask delivers progress on the main thread, so the dialog can be updated
                    // directly.
                    progressDialog.setProgress(progress[0]);
                }

                public void onPostExecute(String v) {
                    progressDialog.dismiss();
                    // A null v is a failed download, already reported from doInBackground.
                    if (v == null) {
                        return;
                    }
                    // The toast appears before registration, so it shows even when the setting
                    // call below fails.
                    if (type == RingtoneManager.TYPE_RINGTONE) {
                        Toast.makeText(AdapterBollywood.this.context.context, "Now ringtone has been changing on .", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                        Toast.makeText(AdapterBollywood.this.context.context, "Now notification tone has been changing on.", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_ALARM) {
                        Toast.makeText(AdapterBollywood.this.context.context, "Now alarm tone has been changing on.", Toast.LENGTH_SHORT).show();
                    }
                    // Builds the same MediaStore row as the immediate branches, with the is_ flags
                    // chosen by type.
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_data", file.getAbsolutePath());
                        contentValues.put("title", songItem.getSongName());
                        contentValues.put("mime_type", "audio/mp3");
                        contentValues.put("_size", file.length());
                        contentValues.put("artist", AdapterBollywood.this.context.context.getString(R.string.app_name));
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
                        Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                        // Removes any older row for this path before the insert, as the immediate
                        // branches do.
                        AdapterBollywood.this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                        try {
                            // The captured type goes straight to RingtoneManager. A throw here is
                            // swallowed without a message.
                            RingtoneManager.setActualDefaultRingtoneUri(AdapterBollywood.this.context.context, type, AdapterBollywood.this.context.context.getContentResolver().insert(ringtoneUri, contentValues));
                        } catch (Throwable th) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(songItem);
            // False means the caller shows no success toast. The task keeps running, and its own
            // toast follows when it ends.
            return false;
        }
    }

    /**
     * Downloads the tune into SetCallerTuneNewRingtone, the folder saveas uses, then registers it
     * with MediaStore, as the other category adapters do; no default tone changes.
     */
    public void DownloadRingtone(final SongItem songItem) {
        final File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        final File file = new File(dir, songItem.getSongName() + ".mp3");
        new AsyncTask<SongItem, Integer, String>() {
            public void onPreExecute() {
                // The dialog lives on the adapter field, so onProgressUpdate and onPostExecute of
                // this task read it from there.
                AdapterBollywood.this.progressDialog = new ProgressDialog(AdapterBollywood.this.context.context);
                AdapterBollywood.this.progressDialog.setTitle("Downloading in Progress ...");
                AdapterBollywood.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                AdapterBollywood.this.progressDialog.setMax(100);
                AdapterBollywood.this.progressDialog.setProgress(0);
                AdapterBollywood.this.progressDialog.show();
            }

            public String doInBackground(SongItem... arg) {
                try {
                    URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                    // As in saveas, a separate connection only reads the length before the data is
                    // streamed.
                    int fileLength = url.openConnection().getContentLength();
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    // An existing file skips the download and falls through to the "already
                    // downloaded" block below.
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
                                // Same integer percentage as in saveas's download.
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
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterBollywood.this.context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                    // Removes the partial file so a later tap starts the download afresh.
                    file.delete();
                    return null;
                }
                // Reached only when the file was already there.
                try {
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AdapterBollywood.this.context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                    return "Download Complete ...";
                } catch (Exception e) {
                    return null;
                }
            }

            public void onProgressUpdate(Integer... progress) {
                AdapterBollywood.this.progressDialog.setProgress(progress[0]);
            }

            public void onPostExecute(String v) {
                AdapterBollywood.this.progressDialog.dismiss();
                if (v == null) {
                    return;
                }
                try {
                    ContentValues contentValues = new ContentValues();
                    // No is_ flag is set, so the row is registered as plain audio and no default
                    // tone changes.
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", AdapterBollywood.this.context.context.getString(R.string.app_name));
                    Uri ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    AdapterBollywood.this.context.context.getContentResolver().delete(ringtoneUri, "_data=?", new String[]{file.getAbsolutePath()});
                    try {
                        // A failed insert is swallowed, and the downloaded file stays on disk.
                        AdapterBollywood.this.context.context.getContentResolver().insert(ringtoneUri, contentValues);
                    } catch (Throwable th) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(songItem);
    }

    /**
     * Holds the views of one listitem_alarm row.
     */
    public class BollywoodViewHolder extends RecyclerView.ViewHolder {
        /**
         * Favourite toggle. Its look comes from the background drawable set in onBindViewHolder.
         */
        CheckBox like_button_cb;
        ImageView play;
        ImageView setAs;
        TextView txt;

        public BollywoodViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused each time the row is rebound.
            this.txt = (TextView) itemView.findViewById(R.id.txt);
            this.play = (ImageView) itemView.findViewById(R.id.play);
            this.setAs = (ImageView) itemView.findViewById(R.id.setAs);
            this.like_button_cb = (CheckBox) itemView.findViewById(R.id.like_button_cb);
        }
    }
}
