/*
 * Lets standinscreen keep mostCurrent on this screen while resumed and null afterwards; getObject
 * returns the class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmpictures screen: its own code is not part of this project, so it only opens and closes. */
public class frmpictures extends standinscreen {
	public static frmpictures mostCurrent;

	public static Class<?> getObject() {
		return frmpictures.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
