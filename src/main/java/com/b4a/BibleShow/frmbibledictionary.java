/*
 * Returns its Class from getObject so callers can start it; standinscreen keeps mostCurrent on the
 * resumed instance.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbibledictionary screen: its own code is not part of this project, so it only opens and closes. */
public class frmbibledictionary extends standinscreen {
	public static frmbibledictionary mostCurrent;

	public static Class<?> getObject() {
		return frmbibledictionary.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
