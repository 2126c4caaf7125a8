package com.bravabex.setcallertunefree.ModelClass;

/**
 * One tune of a category. The stream URL is getBaseUrl() + getSongName(), and getKey() is the
 * PrefMemory key of the category's favourites.
 */
public class SongItem {
    String songID;
    String songName;
    String key;
    String baseUrl;
    /**
     * Null until PrefMemory looks the song up; null reads as not a favourite.
     */
    Boolean fav;

    public SongItem(String songID, String songName, String key, String baseUrl, Boolean fav) {
        this.songID = songID;
        this.songName = songName;
        this.key = key;
        this.baseUrl = baseUrl;
        this.fav = fav;
    }

    public String getSongID() {
        return songID;
    }

    public String getSongName() {
        return songName;
    }

    public String getKey() {
        return key;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean getFav() {
        return fav != null && fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
