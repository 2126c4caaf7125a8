/*
 * Static fields shared across the app; any class can read or overwrite them without making an
 * instance.
 */
package com.bravabex.setcallertunefree.NameRingtone;

public class Comon {
    public static String name1;
    public static String path;
    public static String path1;
    public static String  subdir;
    public static int pos;
    public static String parentdir;
}
