/*
 * Gets mostCurrent set on resume and cleared on pause by standinscreen; _process_globals returns
 * an empty string.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmlessons screen: its own code is not part of this project, so it only opens and closes. */
public class frmlessons extends standinscreen {
	public static frmlessons mostCurrent;

	public static Class<?> getObject() {
		return frmlessons.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
