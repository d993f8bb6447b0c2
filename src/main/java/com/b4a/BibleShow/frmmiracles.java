package com.b4a.BibleShow;

/** Stand-in for the frmmiracles screen: its own code is not part of this project, so it only opens and closes. */
public class frmmiracles extends android.app.Activity {
	public static frmmiracles mostCurrent;

	public static Class<?> getObject() {
		return frmmiracles.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
}
