package com.bravabex.setcallertunefree.ModelClass;

/**
 * One tab of RingtoneActivity's category strip; the name is the label shown.
 */
public class SongRingtone {
    String name;

    public SongRingtone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
