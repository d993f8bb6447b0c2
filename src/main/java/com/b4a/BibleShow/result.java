/*
 * Keeps mostCurrent on this screen only while resumed, via standinscreen; getObject returns its
 * class.
 */
package com.b4a.BibleShow;

/** Stand-in for the result screen: its own code is not part of this project, so it only opens and closes. */
public class result extends standinscreen {
	public static result mostCurrent;

	public static Class<?> getObject() {
		return result.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
