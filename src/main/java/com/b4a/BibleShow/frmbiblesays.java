/*
 * Stores the instance in mostCurrent on resume and resets it to null on pause, via the
 * standinscreen base.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbiblesays screen: its own code is not part of this project, so it only opens and closes. */
public class frmbiblesays extends standinscreen {
	public static frmbiblesays mostCurrent;

	public static Class<?> getObject() {
		return frmbiblesays.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
