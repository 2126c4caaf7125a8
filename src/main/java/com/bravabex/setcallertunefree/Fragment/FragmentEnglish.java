/*
 * Lists one category of songs in a single-column RecyclerView with dividers, filled from the
 * English source of ArraySource. onCreateView builds the adapter over a list it keeps as a field.
 * init() then refills that list with what PrefMemory.getFavList returns for the source and the key
 * "EnglishFav". The fragment also holds a MediaPlayer, which it stops in onPause and releases in
 * onDestroyView. The adapter gets this fragment, so it can reach the fragment's package-visible
 * fields.
 */
package com.bravabex.setcallertunefree.Fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravabex.setcallertunefree.ArraySource;
import com.bravabex.setcallertunefree.ModelClass.SongItem;
import com.bravabex.setcallertunefree.PrefMemory;
import com.bravabex.setcallertunefree.R;

import java.util.ArrayList;

public class FragmentEnglish extends Fragment {
    /**
     * A new instance is made in every onCreateView call; it is stopped when the fragment pauses
     * and released when its view is destroyed.
     */
    MediaPlayer mediaPlayer;
    RecyclerView recyclerViewWallpapers;
    AdapterEnglish adapter;
    /**
     * The adapter holds this same list object, so init edits it in place and notifies; giving the
     * field a new list would leave the adapter showing the old one.
     */
    ArrayList<SongItem> arrayList;
    Context context;
    PrefMemory prefMemory;
    ArraySource arraySource = new ArraySource();
    /**
     * Passed to getFavList together with the English source list.
     */
    String key = "EnglishFav";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same layout serves the other category fragments and must contain
        // recyclerViewWallpapers.
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        context = getActivity();
        prefMemory=new PrefMemory(context);
        mediaPlayer = new MediaPlayer();
        arrayList = new ArrayList<>();
        arrayList.addAll(arraySource.getArrayListEnglish());
        // The adapter must exist before init runs, because init calls notifyDataSetChanged on it.
        adapter = new AdapterEnglish(arrayList, this);
        recyclerViewWallpapers = view.findViewById(R.id.recyclerViewWallpapers);
        // A span count of 1 makes the grid a single vertical column.
        recyclerViewWallpapers.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerViewWallpapers.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerViewWallpapers.setAdapter(adapter);
        init();
        return view;
    }

    /**
     * Public, so it can be called again to refresh the list; if getFavList returns an empty list,
     * the list is left empty.
     */
    public void init() {
        arrayList.clear();
        arrayList.addAll(prefMemory.getFavList(arraySource.getArrayListEnglish(),key));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The player is stopped only while it is playing; a player that is idle stays as it is.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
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
