/*
 * Tracks the resumed instance in mostCurrent via standinscreen; getObject returns the class for
 * starting it.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmlife screen: its own code is not part of this project, so it only opens and closes. */
public class frmlife extends standinscreen {
	public static frmlife mostCurrent;

	public static Class<?> getObject() {
		return frmlife.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
