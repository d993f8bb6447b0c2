/*
 * Publishes itself in mostCurrent while resumed, using the standinscreen base; getObject gives the
 * class for starting it.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmdailyverse screen: its own code is not part of this project, so it only opens and closes. */
public class frmdailyverse extends standinscreen {
	public static frmdailyverse mostCurrent;

	public static Class<?> getObject() {
		return frmdailyverse.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
