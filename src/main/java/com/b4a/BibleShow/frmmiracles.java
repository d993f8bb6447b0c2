/*
 * Keeps the public static mostCurrent, found by name through reflection in standinscreen, on the
 * resumed instance.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmmiracles screen: its own code is not part of this project, so it only opens and closes. */
public class frmmiracles extends standinscreen {
	public static frmmiracles mostCurrent;

	public static Class<?> getObject() {
		return frmmiracles.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
