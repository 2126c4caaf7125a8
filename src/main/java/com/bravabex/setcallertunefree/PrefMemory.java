/*
 * Keeps favourite song IDs in one private SharedPreferences file, as one comma-joined string per
 * category key such as the *_FAV constants. Each method re-reads and splits the stored string, so
 * the saved preference is the only shared state. manageFav toggles one ID and writes the whole
 * string back.
 */
package com.bravabex.setcallertunefree;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravabex.setcallertunefree.ModelClass.SongItem;

import java.util.ArrayList;
import java.util.Arrays;

public class PrefMemory {
    public static final String NEWRINGTONE2020_FAV = "Newringtone2020Fav";
    public static final String BOLLYWOOD_FAV = "BollywoodFav";
    public static final String ENGLISH_FAV = "EnglishFav";
    public static final String INSTRUMENT_FAV = "InstrumentFav";

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;

    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "SetCallerTuneNewRingtone";

    private Context mContext;

    public PrefMemory(Context context) {
        this.mContext = context;
        pref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is made here and reused by every later setPrefValue call.
        editor = pref.edit();
    }

    public String getPrefValue(String _key) {
        return pref.getString(_key, "");
    }

    public void setPrefValue(String _key, String _value) {
        // commit writes synchronously on the calling thread before returning.
        editor.putString(_key, _value).commit();
    }

    public String getSongFav() {
        return getPrefValue(BOLLYWOOD_FAV);
    }

    /**
     * Marks each song in place: true when its ID is in the stored list, false otherwise. It
     * returns the same list object it was given.
     */
    public ArrayList<SongItem> getFavList(ArrayList<SongItem> songList, String pref) {
        ArrayList<String> fav = new ArrayList<String>();
        fav.addAll(Arrays.asList(getPrefValue(pref).split(",")));
        for (int i = 0; i < songList.size(); i++) {
            if (fav.contains(songList.get(i).getSongID())) {
                songList.get(i).setFav(true);
            } else {
                songList.get(i).setFav(false);
            }
        }
        return songList;
    }

    /**
     * Unlike getFavList, only matching songs are touched (set true) and collected into a new list.
     * Non-favourites keep whatever flag they had.
     */
    public ArrayList<SongItem> getFavOnlyList(ArrayList<SongItem> songList, String pref) {
        ArrayList<String> fav = new ArrayList<String>();
        fav.addAll(Arrays.asList(getPrefValue(pref).split(",")));
        ArrayList<SongItem> filter = new ArrayList<>();
        for (int i = 0; i < songList.size(); i++) {
            if (fav.contains(songList.get(i).getSongID())) {
                songList.get(i).setFav(true);
                filter.add(songList.get(i));
            }
        }
        return filter;
    }

    /**
     * Example: the stored value "a,b," splits to [a, b], because String.split drops trailing empty
     * strings. Toggling c then writes "a,b,c,", and toggling a after that writes "b,c,".
     */
    public void manageFav(SongItem songItem, String pref) {
        ArrayList<String> fav = new ArrayList<String>();
        fav.addAll(Arrays.asList(getPrefValue(pref).split(",")));
        if (isFav(songItem, pref)) { //is already added
            fav.remove(songItem.getSongID());
        } else { //not added
            fav.add(songItem.getSongID());
        }
        String favulrite = "";
        for (String id : fav) {
            favulrite += id + ",";
        }
        setPrefValue(pref, favulrite);
    }

    /**
     * Matches whole IDs only, so an ID of 1 does not match a stored 12.
     */
    public boolean isFav(SongItem songItem, String pref) {
        ArrayList<String> fav = new ArrayList<String>();
        fav.addAll(Arrays.asList(getPrefValue(pref).split(",")));
        if (fav.contains(songItem.getSongID())) {
            return true;
        } else {
            return false;
        }
    }

}
