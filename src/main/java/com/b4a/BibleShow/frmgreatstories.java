/*
 * Keeps the resumed instance in the static mostCurrent through standinscreen, and null otherwise;
 * getObject returns its class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmgreatstories screen: its own code is not part of this project, so it only opens and closes. */
public class frmgreatstories extends standinscreen {
	public static frmgreatstories mostCurrent;

	public static Class<?> getObject() {
		return frmgreatstories.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
