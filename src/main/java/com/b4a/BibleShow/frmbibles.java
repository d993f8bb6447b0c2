package com.b4a.BibleShow;

/** Stand-in for the frmbibles screen: its own code is not part of this project, so it only opens and closes. */
public class frmbibles extends android.app.Activity {
	public static frmbibles mostCurrent;

	public static Class<?> getObject() {
		return frmbibles.class;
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
