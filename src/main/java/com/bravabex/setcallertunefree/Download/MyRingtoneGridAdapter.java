/*
 * Adapter that shows each path from a shared list as a row with its file name and buttons to play
 * or stop, share or delete the file. Playback goes through DownloadActivity's mediaPlayer field. A
 * tap shows a progress dialog, waits three seconds, then plays, stops or switches tracks.
 * previous_play remembers the active row so that each rebind can put the pause icon on that row
 * alone. playSong swaps in a new player for each track and rebinds all rows when the track ends.
 * Deleting removes the path from the list and the file from disk, then updates the activity's
 * static empty-state views.
 */
package com.bravabex.setcallertunefree.Download;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.R;

import java.io.File;
import java.util.ArrayList;

public class MyRingtoneGridAdapter extends RecyclerView.Adapter<MyRingtoneGridAdapter.RingtoneGridViewHolder> {

    /**
     * Static and assigned by the constructor to the caller's list, so the activity and this
     * adapter share one list object; a later constructor call replaces it for every instance.
     */
    public static ArrayList<String> filepath = new ArrayList<>();
    /**
     * Position of the row last started or stopped; it stays 0 until the first tap.
     */
    public int previous_play;
    /**
     * imageView and iconResId form a scratch pair: the bind and tap code set them, and
     * setImageResource applies them together.
     */
    ImageView imageView;
    int iconResId;
    /**
     * Recreated on every bind, so the field holds the dialog of the most recently bound row; show
     * and dismiss in any click handler act on that one.
     */
    ProgressDialog progressDialog1;
    DownloadActivity context;
    Activity activity;


    public MyRingtoneGridAdapter(Activity activity, ArrayList<String> filepath, DownloadActivity context) {
        this.activity = activity;
        MyRingtoneGridAdapter.filepath = filepath;
        this.context = context;
    }

    @NonNull
    @Override
    public RingtoneGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RingtoneGridViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.gridringtone,
                        parent,
                        false
                )
        );
    }


    @Override
    public void onBindViewHolder(@NonNull final RingtoneGridViewHolder ringtoneGridViewHolder, final int position) {

        progressDialog1 = new ProgressDialog(context.context);
        progressDialog1.setTitle("Loading");
        progressDialog1.setMessage("Please Wait");

        String path = filepath.get(position);
        // Takes the text after the last slash, so "/storage/x/Song.mp3" gives "Song.mp3"; a path
        // with no slash yields the whole string, because lastIndexOf returns -1 and the substring
        // starts at 0.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        ringtoneGridViewHolder.txt.setText(fileName);

        Log.e("kokokokokoko", "hmmmmm" + fileName);

        // Icons are reset on every bind because row views are recycled, so a reused row cannot
        // keep the icon of the row it last showed.
        if (context.mediaPlayer.isPlaying()) {
            ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_pause);
            progressDialog1.dismiss();
        } else {
            ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_play);
        }

        // While a track plays, the block above gave every row the pause icon; this block keeps it
        // only on previous_play. Example: with row 2 playing, binding row 4 ends with ic_play.
        if (context.mediaPlayer.isPlaying()) {
            if (position == previous_play) {
                imageView = ringtoneGridViewHolder.play;
                iconResId = R.drawable.ic_pause;
                progressDialog1.dismiss();
            } else {
                imageView = ringtoneGridViewHolder.play;
                iconResId = R.drawable.ic_play;
            }
            imageView.setImageResource(iconResId);

        }
        //play songs on click


        ringtoneGridViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                progressDialog1.show();
                // The no-argument Handler posts to the calling thread's looper, here the main
                // thread, so run executes on the UI thread about 3000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The screen was left during the delay: nothing starts behind it.
                        if (!context.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            progressDialog1.dismiss();
                            return;
                        }

                        if (!context.mediaPlayer.isPlaying()) {
                            // notifyDataSetChanged only schedules a rebind, which runs after this
                            // Runnable returns and the new player is already playing, so the
                            // rebind shows pause on this row and play on the others.
                            previous_play = position;
                            notifyDataSetChanged();

                            playSong(filepath.get(position));
                            imageView = ringtoneGridViewHolder.play;
                            ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_pause);
                            iconResId = R.drawable.ic_pause;
                            progressDialog1.dismiss();

                        } else {
                            // Tapping the same row while it plays stops playback; tapping a
                            // different row switches tracks, and the rebind marks the new row.
                            if (position == previous_play) {

                                previous_play = position;
                                context.mediaPlayer.stop();
                                progressDialog1.dismiss();
                                imageView = ringtoneGridViewHolder.play;
                                ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_play);
                                iconResId = R.drawable.ic_play;

                            } else {
                                previous_play = position;
                                notifyDataSetChanged();
                                playSong(filepath.get(position));

                            }
                        }

                        // Applies whichever view and icon the branches above left in the pair; the
                        // switch branch sets neither, so there the pair holds values from an
                        // earlier bind or tap.
                        imageView.setImageResource(iconResId);
                    }
                }, 3000);
            }
        });

        //share songs on click


        ringtoneGridViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.mediaPlayer.stop();
                ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_play);


                // The authority string must match a FileProvider declared by the app, and
                // getUriForFile throws IllegalArgumentException for a file outside that provider's
                // configured paths.
                Uri uri = FileProvider.getUriForFile(context.context, "com.bravabex.setcallertunefree.fileprovider", new File(filepath.get(position)).getAbsoluteFile());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                // The chooser lets the user pick the receiving app, and the content URI carries
                // the file in place of a raw path.
                context.startActivity(Intent.createChooser(shareIntent, "Share Sound File"));
            }
        });

        //delete songs on click


        ringtoneGridViewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.mediaPlayer.stop();
                ringtoneGridViewHolder.play.setImageResource(R.drawable.ic_play);

                final Dialog dialog_discard = new Dialog(context.context, R.style.fulldialog);
                // The feature must be requested before setContentView.
                dialog_discard.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_discard.setContentView(R.layout.dialog_delete_confirmation);
                dialog_discard.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_discard.setCanceledOnTouchOutside(true);

                Button yes = (Button) dialog_discard.findViewById(R.id.yes);

                yes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // position is the value captured at bind time; since notifyDataSetChanged
                        // rebinds every row after a delete, each listener gets a current position
                        // again.
                        remove(filepath.get(position));

                        notifyDataSetChanged();
                        Toast.makeText(context.context,"Deleted.",Toast.LENGTH_SHORT).show();

                        // Only the empty-state views are toggled here, and the list's own
                        // visibility stays as the activity last set it.
                        if (filepath.size() == 0) {
                            DownloadActivity.noimage.setVisibility(View.VISIBLE);
                            DownloadActivity.txtnoimg.setVisibility(View.VISIBLE);

                        } else {
                            DownloadActivity.noimage.setVisibility(View.GONE);
                            DownloadActivity.txtnoimg.setVisibility(View.GONE);
                        }

                        dialog_discard.dismiss();
                    }
                });
                Button no = (Button) dialog_discard.findViewById(R.id.no);
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_discard.dismiss();
                    }
                });

                dialog_discard.show();

            }
        });
    }

    /**
     * Removes by value: the first entry equal to path leaves the list, then the file at that path
     * is deleted from disk.
     */
    public void remove(String path) {
        filepath.remove(path);
        File file = new File(path);
        file.delete();
        // The yes handler calls notifyDataSetChanged again right after this; each call only
        // schedules a rebind.
        notifyDataSetChanged();
    }


    /**
     * Holds the row's name text and its three buttons, looked up once for each inflated row.
     */
    public class RingtoneGridViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView imgShare, play, imgDelete;

        public RingtoneGridViewHolder(View view) {
            super(view);

            txt = view.findViewById(R.id.txt);
            play = view.findViewById(R.id.play);
            imgShare = view.findViewById(R.id.imgShare);
            imgDelete = view.findViewById(R.id.imgDelete);

        }
    }


    /**
     * Plays path from its start on a newly created player; the old player is released first, so
     * any earlier track stops, and nothing happens while the field is null.
     */
    public void playSong(final String path) {
        try {

            if (context.mediaPlayer != null) {
                context.mediaPlayer.release();
                // create returns a new, already prepared player, or null on failure. If it is
                // null, an idle player takes the field, since every bind and tap reads it.
                context.mediaPlayer = MediaPlayer.create(context.context, Uri.parse(path));
                if (context.mediaPlayer == null) {
                    context.mediaPlayer = new MediaPlayer();
                    progressDialog1.dismiss();
                    return;
                }
                context.mediaPlayer.start();
                progressDialog1.dismiss();
                // The listener is attached after start; when the track ends, isPlaying is false,
                // so the rebind shows play on every row.
                context.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        notifyDataSetChanged();
                    }
                });

            }
        } catch (Exception e) {
            // Exceptions are only printed to the log, and playSong returns without rethrowing.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the static list, so removals made through remove are counted at the next layout.
        return filepath.size();
    }
}
