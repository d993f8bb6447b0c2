/*
 * Holds the visible instance in mostCurrent via standinscreen, clearing it on pause; getObject
 * returns the class for starting.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmhistorydays screen: its own code is not part of this project, so it only opens and closes. */
public class frmhistorydays extends standinscreen {
	public static frmhistorydays mostCurrent;

	public static Class<?> getObject() {
		return frmhistorydays.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
