/*
 * Publishes the resumed instance in mostCurrent through standinscreen; _process_globals has
 * nothing to initialize.
 */
package com.b4a.BibleShow;

/** Stand-in for the frmpicture screen: its own code is not part of this project, so it only opens and closes. */
public class frmpicture extends standinscreen {
	public static frmpicture mostCurrent;

	public static Class<?> getObject() {
		return frmpicture.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
