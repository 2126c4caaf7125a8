/*
 * Static fields shared between screens; SavePlayActivity reads finalstring as the path and
 * audionamed as the title.
 */
package com.bravabex.setcallertunefree.NameRingtone;

import android.widget.EditText;

public class Utils {

    public static EditText result;
    public static String finalstring;
    public static String audionamed;

    public static int  L;
    public static int position;
}
