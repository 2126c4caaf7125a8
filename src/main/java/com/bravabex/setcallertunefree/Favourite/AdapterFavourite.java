/*
 * Shows the activity's favourite songs as rows with a title, a play/pause icon and a favourite
 * toggle, and drives the one MediaPlayer held by FavouriteActivity. A play tap shows a loading
 * dialog and, three seconds later, starts, stops or switches playback. previous_play remembers the
 * row last tapped, so that while a song plays only that row keeps the pause icon when rows are
 * rebound. Tapping the favourite toggle stops playback, updates the stored favourites and calls
 * the activity's init, which refills the list this adapter reads.
 */
package com.bravabex.setcallertunefree.Favourite;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.util.List;

public class AdapterFavourite extends RecyclerView.Adapter<AdapterFavourite.FavouriteViewHolder> {
    /**
     * This is the same list object the activity clears and refills in init, so a
     * notifyDataSetChanged after a refill shows the new contents.
     */
    public List<SongItem> arrayListData;
    FavouriteActivity context;
    ImageView imageView;
    int playIconRes;
    /**
     * Holds the position of the row last tapped to play. It starts at 0, and while the player is
     * playing, each bound row compares its position against it.
     */
    public int previous_play;
    /**
     * This dialog is rebuilt on every bind. Click handlers read this field when they run, so they
     * use the dialog from the most recent bind rather than one made for their own row.
     */
    ProgressDialog progressDialog1;
    SongItem songItem;
    PrefMemory prefMemory;

    public AdapterFavourite(List<SongItem> arrayListData, FavouriteActivity favouriteActivity) {
        this.arrayListData = arrayListData;
        this.context = favouriteActivity;
        this.prefMemory = new PrefMemory(favouriteActivity.context);
    }

    public FavouriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FavouriteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_favourite, viewGroup, false));
    }

    public void onBindViewHolder(final FavouriteViewHolder favouriteViewHolder, final int i) {
        this.progressDialog1 = new ProgressDialog(this.context.context);
        this.progressDialog1.setTitle("Loading");
        this.progressDialog1.setMessage("Please Wait");
        final SongItem songItem = this.arrayListData.get(i);
        songItem.getBaseUrl();
        songItem.getSongName();
        favouriteViewHolder.txt.setText(songItem.getSongName());
        if (songItem.getFav()) {
            favouriteViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_fav1);
        } else {
            favouriteViewHolder.like_button_cb.setBackgroundResource(R.drawable.ic_unfav1);
        }
        // While any song plays, every row first gets a pause icon. The block below then puts the
        // play icon back on each row other than previous_play.
        if (this.context.mediaPlayer.isPlaying()) {
            favouriteViewHolder.play.setImageResource(R.drawable.ic_pause);
            this.progressDialog1.dismiss();
        } else {
            favouriteViewHolder.play.setImageResource(R.drawable.ic_play);
        }
        // For example, with previous_play 2, rows 0, 1 and 3 end up showing play and row 2 keeps
        // pause.
        if (this.context.mediaPlayer.isPlaying()) {
            if (i == this.previous_play) {
                this.imageView = favouriteViewHolder.play;
                this.playIconRes = R.drawable.ic_pause;
                this.progressDialog1.dismiss();
            } else {
                this.imageView = favouriteViewHolder.play;
                this.playIconRes = R.drawable.ic_play;
            }
            this.imageView.setImageResource(this.playIconRes);
        }
        favouriteViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog1.show();

                // Toggle playback after a fixed delay while the loading dialog is shown
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The screen was left during the delay: nothing starts behind it.
                        if (!context.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            progressDialog1.dismiss();
                            return;
                        }

                        // There are three cases: an idle player starts this row's song, tapping
                        // the row that is playing stops it, and tapping another row while a song
                        // plays switches to that row's song.
                        if (!context.mediaPlayer.isPlaying()) {
                            previous_play = i;
                            // Rebinds every row so the icons follow the new previous_play.
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());
                            imageView = favouriteViewHolder.play;
                            favouriteViewHolder.play.setImageResource(R.drawable.ic_pause);
                            playIconRes = R.drawable.ic_pause;
                            progressDialog1.dismiss();

                        } else if (i == previous_play) {
                            previous_play = i;
                            // This only stops the player. The next playSong releases it before it
                            // is replaced.
                            context.mediaPlayer.stop();
                            progressDialog1.dismiss();
                            imageView = favouriteViewHolder.play;
                            favouriteViewHolder.play.setImageResource(R.drawable.ic_play);
                            playIconRes = R.drawable.ic_play;
                        } else {
                            previous_play = i;
                            // Rebinds so the row that was playing can lose its pause icon once it
                            // is rebound.
                            notifyDataSetChanged();
                            playSong(songItem.getBaseUrl() + songItem.getSongName());

                        }
                        // In the switch branch, imageView and playIconRes still hold values from
                        // the last bind or click, and this line applies them again.
                        imageView.setImageResource(playIconRes);

                    }
                }, 3000);

            }
        });
        favouriteViewHolder.like_button_cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The player is stopped first, so once the list is rebuilt every row binds with a
                // play icon.
                AdapterFavourite.this.context.mediaPlayer.stop();
                AdapterFavourite.this.context.prefMemory.manageFav(songItem, songItem.getKey());
                // init refills arrayListData in place and notifies this adapter, so the size check
                // below sees the new count. For example, removing the only favourite leaves size 0
                // and shows the empty view.
                AdapterFavourite.this.context.init();
                if (AdapterFavourite.this.arrayListData.size() == 0) {
                    FavouriteActivity.txtviewempty.setVisibility(View.VISIBLE);
                    FavouriteActivity.img.setVisibility(View.VISIBLE);
                    return;
                }
                FavouriteActivity.txtviewempty.setVisibility(View.GONE);
                FavouriteActivity.img.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The path is baseUrl followed by songName, e.g. "base/" + "tune.mp3" gives "base/tune.mp3".
     * The old player is released and the activity's reference is replaced with a new instance,
     * or with an idle player when create fails (returns null).
     */
    public void playSong(String url) {
        // When the activity holds no player, nothing is played and the dialog is left as it is.
        if (this.context.mediaPlayer != null) {
            this.context.mediaPlayer.release();
            this.context.mediaPlayer = MediaPlayer.create(this.context.context, Uri.parse(url));
            if (this.context.mediaPlayer == null) {
                this.context.mediaPlayer = new MediaPlayer();
                progressDialog1.dismiss();
                return;
            }
            this.context.mediaPlayer.start();
            progressDialog1.dismiss();
            this.context.mediaPlayer.setOnCompletionListener(new CompletionListener());
        }
    }

    public int getItemCount() {
        return this.arrayListData.size();
    }

    /**
     * Rebinds all rows when a song finishes. The finished player no longer reports playing, so
     * every row binds the play icon.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            AdapterFavourite.this.notifyDataSetChanged();
        }
    }

    /**
     * Holds the title, play icon and favourite check box found in listitem_favourite.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        CheckBox like_button_cb;
        ImageView play;
        TextView txt;

        public FavouriteViewHolder(View view) {
            super(view);
            this.txt = (TextView) view.findViewById(R.id.txt);
            this.play = (ImageView) view.findViewById(R.id.play);
            this.like_button_cb = (CheckBox) view.findViewById(R.id.like_button_cb);
        }
    }
}
