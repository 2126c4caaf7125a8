/*
 * Collects the paths of .mp3 files larger than 1 KB in one folder into a static shared list.
 */
package com.bravabex.setcallertunefree;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class UtilsRingtone {
    public static ArrayList<String> RINGTONEGELLARY = new ArrayList<>();

    public static final long MIN_RINGTONE_SIZE = 1024;

    /**
     * Only the folder's direct entries are scanned, last to first. listFiles returns null for a
     * non-directory or an I/O error, which falls to the else branch. The list is never cleared
     * here, so each call appends.
     */
    public static void listAllRingtones(File file) {

        File[] files = file.listFiles();

        if (files != null) {
            for (int i = files.length - 1; i >= 0; --i) {
                String string = files[i].toString();
                File mFile = new File(string);
                Log.d(mFile.length() + "", mFile.length() + "");
                // Skip files of 1 KB or less
                if (mFile.length() > MIN_RINGTONE_SIZE) {
                    // The check looks at the whole path string, so a name such as a.mp3.bak also
                    // matches.
                    if (mFile.toString().contains(".mp3")) {
                        RINGTONEGELLARY.add(string);
                    }
                } else {
                    Log.i("Invalid Image", "Delete Image");
                }
                System.out.println(string);
            }
        } else {
            System.out.println("Empty Folder");
        }

    }
}
