/*
 * Holds the instance in mostCurrent between resume and pause, through standinscreen; getObject
 * supplies the class.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmpromises screen: its own code is not part of this project, so it only opens and closes. */
public class frmpromises extends standinscreen {
	public static frmpromises mostCurrent;

	public static Class<?> getObject() {
		return frmpromises.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
