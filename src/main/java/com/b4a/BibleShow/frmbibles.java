/*
 * Keeps mostCurrent public and static under that exact name, since standinscreen finds it by
 * reflection.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbibles screen: its own code is not part of this project, so it only opens and closes. */
public class frmbibles extends standinscreen {
	public static frmbibles mostCurrent;

	public static Class<?> getObject() {
		return frmbibles.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
