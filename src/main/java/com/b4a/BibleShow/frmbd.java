/*
 * Sets mostCurrent while resumed and null after pause, through standinscreen; getObject returns
 * the class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbd screen: its own code is not part of this project, so it only opens and closes. */
public class frmbd extends standinscreen {
	public static frmbd mostCurrent;

	public static Class<?> getObject() {
		return frmbd.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
