/*
 * Relies on standinscreen to assign mostCurrent at resume and null at pause; getObject returns its
 * class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmparables screen: its own code is not part of this project, so it only opens and closes. */
public class frmparables extends standinscreen {
	public static frmparables mostCurrent;

	public static Class<?> getObject() {
		return frmparables.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
