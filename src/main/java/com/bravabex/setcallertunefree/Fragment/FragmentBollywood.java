/*
 * Shows the Bollywood song list in a single-column RecyclerView and owns the MediaPlayer that its
 * adapter receives through the fragment reference. onCreateView creates the player, the list and
 * the adapter, then init replaces the list contents with the result of prefMemory.getFavList and
 * redraws. onPause stops playback and onDestroyView releases the player.
 */
package com.bravabex.setcallertunefree.Fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ArraySource;
import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.util.ArrayList;

public class FragmentBollywood extends Fragment {
    ArraySource arraySource = new ArraySource();
    MediaPlayer mediaPlayer;
    RecyclerView recyclerViewWallpapers;
    AdapterBollywood adapter;
    ArrayList<SongItem> arrayList;
    /**
     * Passed with the source song list to prefMemory.getFavList in init.
     */
    String key = "BollywoodFav";
    Context context;
    PrefMemory prefMemory;

    public FragmentBollywood() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_alarm, viewGroup, false);

        // PrefMemory and the adapter both depend on this context, so it is set before either is
        // built.
        context = getActivity();
        prefMemory = new PrefMemory(context);
        mediaPlayer = new MediaPlayer();
        arrayList = new ArrayList<>();

        // Initial fill from the source list, which the init call below replaces straight away.
        arrayList.addAll(arraySource.getArrayListbollywood());
        adapter = new AdapterBollywood(arrayList, this);
        recyclerViewWallpapers = (RecyclerView) rootView.findViewById(R.id.recyclerViewWallpapers);
        recyclerViewWallpapers.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerViewWallpapers.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerViewWallpapers.setAdapter(adapter);
        init();
        return rootView;
    }
    /**
     * Clears and refills the same list object the adapter holds, so notifyDataSetChanged is enough
     * to redraw. prefMemory and adapter must already be set, so init can only run after
     * onCreateView has built them.
     */
    public void init() {
        arrayList.clear();
        arrayList.addAll(prefMemory.getFavList(arraySource.getArrayListbollywood(), key));
        adapter.notifyDataSetChanged();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Uses stop, not release, so the player object remains after a pause; once stopped it has
        // to be prepared again before it can play.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    /**
     * onCreateView makes a new player each time, so the one of this view is released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
