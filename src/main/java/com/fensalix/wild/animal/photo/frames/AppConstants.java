/*
 * A single public mutable static string, empty until something reassigns it.
 */
package com.fensalix.wild.animal.photo.frames;

public class AppConstants {
    public static String suffix = "";
}
