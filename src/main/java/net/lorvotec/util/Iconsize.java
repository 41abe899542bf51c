/*
 * Sizes icons: set(240) gives 48*240/160 = 72 pixels, and size is 0 before any set.
 */
package net.lorvotec.util;

/**
 * The launcher icon size for the screen: 48 dp in pixels.
 */
public class Iconsize {
	public static int size;

	static public void set(int densityDpi) {
		size = 48 * densityDpi / 160;
	}
}
