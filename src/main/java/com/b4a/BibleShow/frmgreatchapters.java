/*
 * Has standinscreen set mostCurrent on resume and clear it on pause; getObject returns the class
 * to callers.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmgreatchapters screen: its own code is not part of this project, so it only opens and closes. */
public class frmgreatchapters extends standinscreen {
	public static frmgreatchapters mostCurrent;

	public static Class<?> getObject() {
		return frmgreatchapters.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
