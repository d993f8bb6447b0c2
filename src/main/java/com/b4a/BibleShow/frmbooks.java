/*
 * Leaves mostCurrent non-null only between onResume and onPause, through standinscreen;
 * _process_globals returns an empty string.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbooks screen: its own code is not part of this project, so it only opens and closes. */
public class frmbooks extends standinscreen {
	public static frmbooks mostCurrent;

	public static Class<?> getObject() {
		return frmbooks.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
