/*
 * Holds one public mutable static string that starts out empty.
 */
package com.garnobex;

public class EffectConfig {
	public static String prefix = "";
}
