/*
 * Makes mostCurrent point at the resumed instance and back to null on pause, through the
 * standinscreen lifecycle hooks.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmhistorymonths screen: its own code is not part of this project, so it only opens and closes. */
public class frmhistorymonths extends standinscreen {
	public static frmhistorymonths mostCurrent;

	public static Class<?> getObject() {
		return frmhistorymonths.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
