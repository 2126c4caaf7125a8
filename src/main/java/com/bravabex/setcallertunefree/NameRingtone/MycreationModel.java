package com.bravabex.setcallertunefree.NameRingtone;

/**
 * One saved file of "My Name Ringtone": its file name and its absolute path.
 */
public class MycreationModel {
    public String name;
    public String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
