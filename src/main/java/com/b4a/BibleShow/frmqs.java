/*
 * Keeps mostCurrent set while resumed via standinscreen, null otherwise; getObject returns the
 * class for starting.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmqs screen: its own code is not part of this project, so it only opens and closes. */
public class frmqs extends standinscreen {
	public static frmqs mostCurrent;

	public static Class<?> getObject() {
		return frmqs.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
