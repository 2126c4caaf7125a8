/*
 * Shows a list of songs, plays one at a time through the owning fragment's shared MediaPlayer,
 * toggles favourites, and sets a song as ringtone, notification or alarm tone, or only downloads
 * it. Each bound row's play button waits 3 seconds and then starts, stops or switches playback
 * through playSong, and previous_play records which row is playing so that rebinding redraws the
 * icons. The set-as button stops playback, opens a dialog and passes the choice to saveas or
 * DownloadRingtone. Both write the mp3 to one fixed folder on external storage and then replace
 * any MediaStore row for that path with a new one; saveas also makes the new row's URI the default
 * tone.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * previous_play, activePlayButton and activePlayIcon are adapter fields rather than per-row state,
 * so every bind and every click reads and overwrites the same values.
 */
public class AdapterNewRingtone2020 extends RecyclerView.Adapter<AdapterNewRingtone2020.NewRingtone2020ViewHolder>{
    /**
     * Rows are read from this list by position, and getItemCount reports its size.
     */
    private List<SongItem> arrayListData;
    /**
     * Owning fragment, used for its mediaPlayer, context, prefMemory, key, init and isResumed;
     * despite the name it is a fragment, not an Android Context.
     */
    FragmentNewRingtone2020 context;
    /**
     * Position of the row last started or stopped. It starts at 0, so before any click row 0 is
     * the row drawn with the pause icon whenever the player is playing.
     */
    public int previous_play;
    /**
     * Set-as dialog, rebuilt on each set-as click; the option handlers cancel whichever dialog the
     * field holds when they run.
     */
    Dialog dialog;
    /**
     * Recreated on every bind, and shown only when a play button is clicked; playSong dismisses
     * whichever instance the field holds at that moment.
     */
    ProgressDialog loadingDialog;
    /**
     * Together with activePlayIcon, holds the last play button and icon chosen; the delayed play
     * handler applies this pair at the end of each run.
     */
    ImageView activePlayButton;
    int activePlayIcon;

    PrefMemory prefMemory;
    /**
     * The fragment's context field must already be set, because PrefMemory is built from it here.
     */
    public AdapterNewRingtone2020(List<SongItem> arrayListData, FragmentNewRingtone2020 fragmentNewRingtone2020) {
        this.arrayListData = arrayListData;
        context = fragmentNewRingtone2020;
        prefMemory = new PrefMemory(context.context);
    }

    @NonNull
    @Override
    public NewRingtone2020ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates listitem_alarm without attaching it to the parent; the view holder then looks
        // up the row's four views once.
        return new NewRingtone2020ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_alarm,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NewRingtone2020ViewHolder holder, final int position) {
        // A fresh loading dialog for every bind, titled and worded here but not shown until this
        // row's play button is clicked.
        loadingDialog = new ProgressDialog(context.context);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please Wait");
        // position and songItem are final locals, so the click handlers below use the bind-time
        // position even if the list changes later.
        final SongItem songItem= arrayListData.get(position);

        songItem.getBaseUrl();
        songItem.getSongName();
        // The title removes every ".mp3" in the name, e.g. "Tune.mp3" is shown as "Tune".
        holder.txt.setText(songItem.getSongName().replace(".mp3", ""));

        // Picks the heart drawable from the item's fav flag; only the background changes, not the
        // CheckBox's checked state.
        if (songItem.getFav()){
            holder.like_button_cb.setBackgroundResource(R.drawable.ic_fav1);
        }else {
            holder.like_button_cb.setBackgroundResource(R.drawable.ic_unfav1);
        }

        // First pass: while the player is playing, every row gets the pause icon; the block below
        // then corrects the rows that are not playing.
        if(context.mediaPlayer.isPlaying()) {
            holder.play.setImageResource(R.drawable.ic_pause);
            loadingDialog.dismiss();
        }else {
            holder.play.setImageResource(R.drawable.ic_play);
        }
        // Overrides the first pass so that only the row at previous_play keeps pause. For example,
        // with previous_play 3 and a song playing, row 3 shows pause and row 4 shows play. In both
        // branches activePlayButton ends up pointing at this holder's button.
        if(context.mediaPlayer.isPlaying()) {
            if(position == previous_play) {
                activePlayButton = holder.play;
                activePlayIcon = R.drawable.ic_pause;
                loadingDialog.dismiss();

            } else {
                activePlayButton = holder.play;
                activePlayIcon = R.drawable.ic_play;
            }
            activePlayButton.setImageResource(activePlayIcon);
        }

        // The handler is created inside onClick, which runs on the main thread, so the 3000 ms
        // runnable also runs on the main thread.
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bind during the wait replaces the field, so the dialog shown here is kept.
                final ProgressDialog shown = loadingDialog;
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the fragment has left the resumed state by the time the delay ends,
                        // nothing is played and only the dialog is closed.
                        if (!context.isResumed()) {
                            shown.dismiss();
                            return;
                        }
                        // Three cases: if nothing is playing, this row starts; if the playing row
                        // is clicked again, it stops; if another row is clicked, playback switches
                        // to this row.
                        if (!context.mediaPlayer.isPlaying()) {
                            // notifyDataSetChanged only schedules the rebinds, which run after
                            // this runnable returns. By then playSong has started the player, so
                            // this row draws pause and the other rows draw play.
                            previous_play = position;
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                            // The icon is set directly as well, so it changes before the scheduled
                            // rebind happens.
                            activePlayButton = holder.play;
                            holder.play.setImageResource(R.drawable.ic_pause);
                            activePlayIcon = R.drawable.ic_pause;
                            loadingDialog.dismiss();


                        }  else {
                            if (position == previous_play) {
                                previous_play = position;
                                // stop leaves this player in the stopped state; the next start on
                                // any row goes through playSong, which releases it and creates a
                                // new one.
                                context.mediaPlayer.stop();
                                loadingDialog.dismiss();
                                activePlayButton = holder.play;
                                holder.play.setImageResource(R.drawable.ic_play);
                                activePlayIcon = R.drawable.ic_play;
                            } else {
                                // Switching rows relies on playSong releasing the current player
                                // before loading the new URL.
                                previous_play = position;
                                notifyDataSetChanged();
                                playSong(songItem.getBaseUrl() + songItem.getSongName());

                            }
                        }
                        // In the play and stop branches this applies the pair set just above. In
                        // the switch branch it applies whatever pair an earlier bind or click
                        // left.
                        activePlayButton.setImageResource(activePlayIcon);
                        shown.dismiss();
                    }
                },3000);

            }
        });
        holder.like_button_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this song among the favourites stored under the fragment's key, then
                // calls the fragment's init.
                context.prefMemory.manageFav(songItem, context.key);
                context.init();
            }
        });
        holder.setAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above, if the app cannot write system settings, this only launches
                // the settings screen; the dialog below opens at once without waiting for the
                // result.
                settingPermission();
                // Playback stops before the dialog opens; rebinding previous_play puts the
                // playing row's icon back to play.
                context.mediaPlayer.stop();
                notifyItemChanged(previous_play);
                holder.play.setImageResource(R.drawable.ic_play);

                // Full-screen dialog rebuilt on every click; each of its four options cancels it
                // after acting.
                dialog = new Dialog(context.context,R.style.fulldialog);
                dialog.setContentView(R.layout.dialog_mores);


                dialog.findViewById(R.id.ringtone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast appears only when saveas returns true. False covers both a
                        // failed set and the download path, which reports through its own toasts.
                        if (saveas(RingtoneManager.TYPE_RINGTONE,songItem)) {
                            Toast.makeText(context.context, "Ringtone Set Successfully", Toast.LENGTH_LONG).show();
                        }
                        dialog.cancel();
                    }
                });

                dialog.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (saveas(RingtoneManager.TYPE_NOTIFICATION,songItem)) {
                            Toast.makeText(context.context, "Notification Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.alarm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (saveas(RingtoneManager.TYPE_ALARM,songItem)) {
                            Toast.makeText(context.context, "Alarm Set Successfully", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();


                    }
                });
                dialog.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download option also ends by registering the file with MediaStore.
                        DownloadRingtone(songItem);
                        dialog.cancel();
                    }
                });
                dialog.show();

            }
        });
    }
    /**
     * Sends the request through the fragment with request code 200, so the result returns to the
     * fragment. Below API 23 no check is made.
     */
    public void settingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context.context.getApplicationContext()))
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:"+context.context.getPackageName()));
                context.startActivityForResult(intent, 200);
            }
        }
    }
    /**
     * Holds the row's title, play button, set-as button and favourite checkbox, found by id once
     * for each inflated row.
     */
    public class NewRingtone2020ViewHolder extends RecyclerView.ViewHolder{
        TextView txt;
        ImageView play;
        ImageView setAs;
        CheckBox like_button_cb;
        public NewRingtone2020ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.txt);
            play = (ImageView) itemView.findViewById(R.id.play);
            setAs = (ImageView) itemView.findViewById(R.id.setAs);
            like_button_cb = (CheckBox) itemView.findViewById(R.id.like_button_cb);

        }
    }
    /**
     * Does nothing when the fragment's player is null. MediaPlayer.create prepares synchronously,
     * so the main thread waits here while the URL loads.
     */
    public void playSong(String url) {
        try {
            if (context.mediaPlayer != null) {
                // The old player is released, then replaced by a new one from
                // MediaPlayer.create, which comes back already prepared. The fragment field then
                // points at the new instance, or at an idle player when create gives null.
                context.mediaPlayer.release();
                context.mediaPlayer = MediaPlayer.create(context.context, Uri.parse(url));
                if (context.mediaPlayer == null) {
                    context.mediaPlayer = new MediaPlayer();
                    loadingDialog.dismiss();
                    return;
                }
                context.mediaPlayer.start();
                loadingDialog.dismiss();
                context.mediaPlayer.setOnPreparedListener(new Prepared());
                // When a track ends every row rebinds; isPlaying is then false, so every row shows
                // the play icon.
                context.mediaPlayer.setOnCompletionListener(new CompletionListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return arrayListData.size();
    }

    class Prepared implements MediaPlayer.OnPreparedListener {
        public void onPrepared(MediaPlayer mediaPlayer) {
        }
    }

    class CompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            notifyDataSetChanged();
        }
    }
    /**
     * Registers the song as the default tone of the given type. If the local file is missing,
     * it is downloaded first and then registered. True only when the tone was set here at once;
     * the download reports by itself when it ends.
     */
    public boolean saveas(final int type, SongItem songItem) {
        // saveas and DownloadRingtone build the same path, so a file downloaded by either one
        // makes later saveas calls take the direct branch. The file name is the song name plus
        // ".mp3"; for example, "Tune.mp3" is stored as "Tune.mp3.mp3".
        File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        File file = new File(dir, songItem.getSongName() + ".mp3");
        // If the file exists, the tone is registered and set now and the method returns true. If
        // it is missing, the download task starts and the method returns false straight away.
        if (file.exists()) {
            if (type == RingtoneManager.TYPE_RINGTONE) {
                try {
                    ContentValues contentValues = new ContentValues();
                    // The keys are MediaStore audio column names: _data links the row to the file
                    // path, and only is_ringtone is true.
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", songItem.getSongName());
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", file.length());
                    contentValues.put("artist", context.context.getString(R.string.app_name));
                    contentValues.put("is_ringtone", true);
                    contentValues.put("is_alarm", false);
                    contentValues.put("is_notification", false);
                    // getContentUriForPath chooses the external or internal audio table based on
                    // where the path lies.
                    Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    // Deletes any earlier row for this path first, so repeated sets leave one row
                    // instead of duplicates; the path is quoted directly in the where clause.
                    context.context.getContentResolver().delete(contentUriForPath, "_data=\"" + file.getAbsolutePath() + "\"", null);
                    try {
                        // insert returns the URI of the new row, and that URI becomes the default
                        // tone. A Throwable from this call means nothing was set.
                        RingtoneManager.setActualDefaultRingtoneUri(context.context, RingtoneManager.TYPE_RINGTONE, context.context.getContentResolver().insert(contentUriForPath, contentValues));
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
                contentValues.put("artist", context.context.getString(R.string.app_name));
                contentValues.put("is_notification", true);
                contentValues.put("is_ringtone", false);
                contentValues.put("is_alarm", false);
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                context.context.getContentResolver().delete(contentUriForPath, "_data=\"" + file.getAbsolutePath() + "\"", null);
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(context.context, RingtoneManager.TYPE_NOTIFICATION, context.context.getContentResolver().insert(contentUriForPath, contentValues));
                } catch (Throwable unused) {
                    return false;
                }
            } else if (type == RingtoneManager.TYPE_ALARM) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", context.context.getString(R.string.app_name));
                contentValues.put("is_alarm", true);
                contentValues.put("is_notification", false);
                contentValues.put("is_ringtone", false);
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                context.context.getContentResolver().delete(contentUriForPath, "_data=\"" + file.getAbsolutePath() + "\"", null);
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(context.context, RingtoneManager.TYPE_ALARM, context.context.getContentResolver().insert(contentUriForPath, contentValues));
                } catch (Throwable unused) {
                    return false;
                }
            }
            // Reached for any type once the file exists, including a value other than the three
            // types, which sets nothing but still returns true.
            return true;
        } else {
            // Not downloaded yet: fetch the file first, then apply it as the chosen tone
            new AsyncTask<SongItem, Integer, String>() {

                // The task builds its own copies of the outer dir and file paths, which point to
                // the same location.
                ProgressDialog progressDialog;
                File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
                File file = new File(dir, songItem.getSongName() + ".mp3");

                @Override
                public void onPreExecute() {
                    // Horizontal bar from 0 to 100, fed with the percentages published from
                    // doInBackground.
                    progressDialog = new ProgressDialog(context.context);
                    progressDialog.setTitle("Downloading in Progress ...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }

                @Override
                public String doInBackground(SongItem... params) {
                    try {
                        // The base URL and song name are joined with no separator added.
                        URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                        // This connection is used only to read Content-Length, which is -1 when
                        // the server does not send one; the bytes come through a second connection
                        // opened by openStream.
                        int lenghtOfFile = url.openConnection().getContentLength();

                        // Creates the folder on first use. mkdirs' result is not checked, so a
                        // failure only appears later as an exception from createNewFile or the
                        // output stream.
                        if(!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }

                        // An existing file is not downloaded again. The toast is posted to the
                        // main looper because doInBackground runs on a worker thread.
                        if (!file.exists()) {
                            file.createNewFile();
                            Log.e("songdownload", "File: " + file.getAbsolutePath());
                            InputStream input = new BufferedInputStream(url.openStream(), 8192);
                            byte data[] = new byte[1024];
                            int total = 0;
                            int count;
                            FileOutputStream output = new FileOutputStream(file);
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                output.write(data, 0, count);
                                // Percentage of bytes received so far. For example, 512,000 bytes
                                // of a 1,024,000-byte file gives 512000 * 100 / 1024000 = 50.
                                publishProgress(total * 100 / lenghtOfFile);
                            }

                            input.close();
                            output.close();

                            // Any non-null result tells onPostExecute to go on and register and
                            // set the tone.
                            return "Download Complete ...";

                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                            return "Download Complete ...";

                        }

                    } catch (Exception e) {
                        Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                        // Removes a partly written file, so the next attempt downloads it again
                        // instead of finding it and skipping the download.
                        file.delete();
                        return null;
                    }
                }


                @Override
                public void onProgressUpdate(Integer... progress) {
                    progressDialog.setProgress(progress[0]);
                }

                @Override
                public void onPostExecute(String message) {
                    // A null message is a failed download, already reported from doInBackground.
                    progressDialog.dismiss();
                    if (message == null) {
                        return;
                    }
                    // The toast is chosen by type and shown before the tone is actually set below.
                    if (type == RingtoneManager.TYPE_RINGTONE) {
                        Toast.makeText(context.context, "Now ringtone has been changing on .", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                        Toast.makeText(context.context, "Now notification tone has been changing on.", Toast.LENGTH_SHORT).show();
                    } else if (type == RingtoneManager.TYPE_ALARM) {
                        Toast.makeText(context.context, "Now alarm tone has been changing on.", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_data", file.getAbsolutePath());
                        contentValues.put("title", songItem.getSongName());
                        contentValues.put("mime_type", "audio/mp3");
                        contentValues.put("_size", file.length());
                        contentValues.put("artist", context.context.getString(R.string.app_name));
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
                        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                        context.context.getContentResolver().delete(contentUriForPath, "_data=\"" + file.getAbsolutePath() + "\"", null);
                        try {
                            // type is passed straight through, so one call covers ringtone,
                            // notification and alarm; a Throwable here ends the task with no
                            // message.
                            RingtoneManager.setActualDefaultRingtoneUri(context.context, type, context.context.getContentResolver().insert(contentUriForPath, contentValues));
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
 * Downloads the song to the shared folder, then registers it with MediaStore.
 */
public void DownloadRingtone(SongItem songItem) {
    // The same download as in saveas, but the MediaStore row gets none of the three is_ flags.
    new AsyncTask<SongItem, Integer, String>() {
        ProgressDialog progressDialog;
        File dir = new File(Environment.getExternalStorageDirectory() + "/SetCallerTuneNewRingtone");
        File file = new File(dir, songItem.getSongName() + ".mp3");

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(context.context);
            progressDialog.setTitle("Downloading in Progress ...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        @Override
        public String doInBackground(SongItem... params) {
            try {
                URL url = new URL(songItem.getBaseUrl() + songItem.getSongName());
                int lenghtOfFile = url.openConnection().getContentLength();

                if(!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Only a missing file is downloaded. An existing file skips to the second try
                // below, which posts the "already downloaded" toast and still returns a message,
                // so onPostExecute registers the file again.
                if (!file.exists()) {
                    file.createNewFile();
                    Log.e("songdownload", "File: " + file.getAbsolutePath());
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    byte data[] = new byte[1024];
                    int total = 0;
                    int count;
                    FileOutputStream output = new FileOutputStream(file);
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        output.write(data, 0, count);
                        // Integer division, so the bar moves in whole-percent steps.
                        publishProgress(total * 100 / lenghtOfFile);
                    }

                    input.close();
                    output.close();

                    return "Download Complete ...";
                }
            } catch (Exception e) {
                Log.e("download", "CreateNewFile: create New File error " + e.getMessage());
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.context, "Can not create new folder in your phone please provide us read and write permission of storage in setting ...!", Toast.LENGTH_SHORT).show());
                // The partial file is removed, and null tells onPostExecute to stop after closing
                // the dialog.
                file.delete();
                return null;
            }
            try {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.context, "Already been downloaded ...", Toast.LENGTH_SHORT).show());
                return "Download Complete ...";
            } catch (Exception e) {
                return null;
            }

        }


        @Override
        public void onProgressUpdate(Integer... progress) {
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String message) {
            // Dismissed before the null check, so a failed download also closes the dialog.
            progressDialog.dismiss();
            if (message == null) {
                return;
            }

            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("title", songItem.getSongName());
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("_size", file.length());
                contentValues.put("artist", context.context.getString(R.string.app_name));

                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                // Deleting the old row with the same _data first keeps one MediaStore row per file
                // across repeated downloads.
                context.context.getContentResolver().delete(contentUriForPath, "_data=\"" + file.getAbsolutePath() + "\"", null);
                try {
                    // Registers the downloaded file; the default tones stay as they are.
                    context.context.getContentResolver().insert(contentUriForPath, contentValues);
                } catch (Throwable unused) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }.execute(songItem);
}

}
