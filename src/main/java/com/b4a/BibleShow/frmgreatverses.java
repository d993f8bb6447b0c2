/*
 * Relies on standinscreen to write mostCurrent by reflection at resume and pause; _process_globals
 * has no globals to set.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmgreatverses screen: its own code is not part of this project, so it only opens and closes. */
public class frmgreatverses extends standinscreen {
	public static frmgreatverses mostCurrent;

	public static Class<?> getObject() {
		return frmgreatverses.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
