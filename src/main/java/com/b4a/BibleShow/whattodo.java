package com.b4a.BibleShow;

/** Stand-in for the whattodo screen: its own code is not part of this project, so it only opens and closes. */
public class whattodo extends standinscreen {
	public static whattodo mostCurrent;

	public static Class<?> getObject() {
		return whattodo.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
