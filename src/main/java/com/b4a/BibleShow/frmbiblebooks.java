/*
 * Lets the standinscreen base fill the static mostCurrent by reflection while resumed;
 * _process_globals has nothing to reset.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmbiblebooks screen: its own code is not part of this project, so it only opens and closes. */
public class frmbiblebooks extends standinscreen {
	public static frmbiblebooks mostCurrent;

	public static Class<?> getObject() {
		return frmbiblebooks.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
