/*
 * Holds one public static string that any class can read or change.
 */
package com.fensalix.wild.animal.photo.frames;

public class ABCMNO {
    public static String namePart = "";
}
