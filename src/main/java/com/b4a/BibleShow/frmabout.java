/*
 * Holds the resumed instance in mostCurrent through the standinscreen base; getObject returns the
 * class for starting it.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmabout screen: its own code is not part of this project, so it only opens and closes. */
public class frmabout extends standinscreen {
	public static frmabout mostCurrent;

	public static Class<?> getObject() {
		return frmabout.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
