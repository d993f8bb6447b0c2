/*
 * Exposes its Class through getObject and its resumed instance through mostCurrent, which the
 * standinscreen base maintains.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmhistoryyears screen: its own code is not part of this project, so it only opens and closes. */
public class frmhistoryyears extends standinscreen {
	public static frmhistoryyears mostCurrent;

	public static Class<?> getObject() {
		return frmhistoryyears.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
