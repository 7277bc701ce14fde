/*
 * One public static string field, empty unless some code reassigns it.
 */
package com.garnobex;

public class EffectConstants {
	public static String part = "";
}
