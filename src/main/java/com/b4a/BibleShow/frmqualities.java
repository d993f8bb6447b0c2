/*
 * Gets its mostCurrent field written by standinscreen's reflection on resume and pause; getObject
 * returns its class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmqualities screen: its own code is not part of this project, so it only opens and closes. */
public class frmqualities extends standinscreen {
	public static frmqualities mostCurrent;

	public static Class<?> getObject() {
		return frmqualities.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
