/*
 * Shows each saved ringtone file (name and path) as a row with a share button and an overflow
 * menu. The menu dialog can set the file as the phone ringtone, delete it after a confirmation, or
 * share it. The adapter keeps the very ArrayList its screen passes in, so a delete here also
 * changes that screen's list, and notifyDataSetChanged then rebinds every row. Both binding and
 * deleting write to the static NameCreationFragment.nodata, so that screen must assign it before
 * any row is bound.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.R;

import java.io.File;
import java.util.ArrayList;

public class MycreationAdapter1 extends RecyclerView.Adapter<MycreationAdapter1.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter and its
     * screen share one list object.
     */
    ArrayList<MycreationModel> list = new ArrayList<>();
    private boolean flag;
    private MediaPlayer mediaPlayer;
    Activity context;
    /**
     * Each tap on the overflow button replaces this field with a new dialog. The dialog's
     * listeners dismiss whichever dialog the field holds when they are clicked.
     */
    public Dialog dialog;


    public MycreationAdapter1(ArrayList<MycreationModel> list, Activity context) {

        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MycreationAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mp3mycreation, viewGroup, false);
        return new MycreationAdapter1.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MycreationAdapter1.ViewHolder viewHolder, final int i) {

        // The second line of every row gets this fixed text, not a playing time.
        viewHolder.songname.setText(list.get(i).name);
        viewHolder.duration.setText("Best Ringtone");


        // RecyclerView binds only positions below getItemCount, so while a row is being bound the
        // list has entries and this normally hides the empty-state text.
        if (list.isEmpty()) {
            NameCreationFragment.nodata.setVisibility(View.VISIBLE);

        } else {
            NameCreationFragment.nodata.setVisibility(View.GONE);

        }

        // Sends the file for row i.
        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + context.getResources().getString(R.string.app_name) + "" + " Created By : " + "https://play.google.com/store/apps/details?id=" + context.getPackageName());

                Log.e("fdfjkdfdjf", "onClick: " + Comon.path);

                // Uses the absolute path stored by the screen's folder scan. getUriForFile throws
                // IllegalArgumentException if that file is outside the provider's configured
                // paths.
                File file = new File(list.get(i).getPath());

                Uri fileUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);


                Log.e("URI", "onClick: " + fileUri);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                // Without this flag the receiving app can't open the content Uri.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(Intent.createChooser(shareIntent, "Share Image!"));


            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // i is the position at bind time. After a delete, notifyDataSetChanged rebinds all rows,
        // so every listener gets a fresh index.
        viewHolder.mPopUpMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPopUpMenuClick(view, i);

            }
        });

    }

    private void onPopUpMenuClick(View view, final int position) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog12);


        TextView txt_ddtitle = (TextView) dialog.findViewById(R.id.txt_ddtitle);
        txt_ddtitle.setText(list.get(position).name);


        TextView txt_ddelete = (TextView) dialog.findViewById(R.id.txt_ddelete);
        TextView txt_dShare = (TextView) dialog.findViewById(R.id.txt_dSharee);
        TextView txt_dSetRingtone = (TextView) dialog.findViewById(R.id.txt_dSetRingtonee);
        txt_dSetRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The file is registered in MediaStore, as SavePlayActivity does, so the
                    // ringtone is a content Uri the system can resolve. Setting a system ringtone
                    // throws if the app may not write system settings, and the catch below absorbs
                    // that without a success message.
                    String path = list.get(position).getPath();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, path);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                    values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                    // Picks the internal or external audio table from the path's prefix, so the
                    // delete and insert below act on the table that holds this file.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
                    // Removing any row already stored for this path means the insert below creates
                    // exactly one entry for it.
                    context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
                    Uri newUri = context.getContentResolver().insert(uri, values);
                    if (newUri != null) {
                        RingtoneManager.setActualDefaultRingtoneUri(context.getApplicationContext()

                                ,
                                RingtoneManager.TYPE_RINGTONE, newUri);


                        Toast.makeText(context, "Successfully Ring tune set", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {

                }

                // This runs after the try/catch, so the dialog closes whether or not the ringtone
                // was set.
                dialog.dismiss();


            }
        });

        txt_ddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = LayoutInflater.from(context);
                // The confirmation is a separate dialog. The overflow dialog is dismissed straight
                // away, and only this one stays on screen.
                View confirmView = inflater.inflate(R.layout.custome_dailog_banner1, null);

                final TextView message = (TextView) confirmView.findViewById(R.id.message);

                final TextView cancel = (TextView) confirmView.findViewById(R.id.btn_cancel);
                final TextView ok = (TextView) confirmView.findViewById(R.id.btn_ok);

                final Dialog confirmDialog = new Dialog(context);
                confirmDialog.setContentView(confirmView);
                confirmDialog.show();

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rebuilds the path from the storage root, the "My Name Ringtone" folder
                        // and the entry's name, which is the same folder NameCreationFragment
                        // scans.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/My Name Ringtone/" + list.get(position).getName());
                        Log.e("ContentValues", "onClick: " + file.getAbsolutePath());


                        // If the file is already gone, the entry stays in the list and is only
                        // rebound.
                        if (file.exists()) {
                            file.delete();
                            list.remove(position);
                        }
                        // No row is left to bind, so the empty-state text is shown here.
                        if (list.isEmpty()) {
                            NameCreationFragment.nodata.setVisibility(View.VISIBLE);
                        }
                        notifyDataSetChanged();
                        confirmDialog.dismiss();

                    }
                });

                // This only closes the confirmation and deletes nothing.
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        confirmDialog.dismiss();

                    }
                });

                dialog.dismiss();


            }
        });
        txt_dShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + context.getResources().getString(R.string.app_name));

                Log.e("fdfjkdfdjf", "onClick: " + Comon.path);

                // Like delete, this builds the path from the folder and the name, not from the
                // stored path, and it uses a fixed provider authority string.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/My Name Ringtone/" + list.get(position).getName());
                Uri fileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.bravabex.setcallertunefree.fileprovider", file);

                Log.e("abc", "onClick: " + fileUri);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);


                context.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so a removal shows up after notifyDataSetChanged.
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row, and onBindViewHolder reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView songname, duration;
        public ImageView share, delete, play;
        ImageView mPopUpMenu;

        public ViewHolder(View view) {
            super(view);
            songname = (TextView) view.findViewById(R.id.songname);
            share = (ImageView) view.findViewById(R.id.share);
            delete = (ImageView) view.findViewById(R.id.delete);
            play = (ImageView) view.findViewById(R.id.play);
            duration = (TextView) view.findViewById(R.id.duration);
            mPopUpMenu = (ImageView) view.findViewById(R.id.overflow);
        }
    }
}
