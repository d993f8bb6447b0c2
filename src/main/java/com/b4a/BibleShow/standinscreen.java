/*
 * Publishes the resumed instance in the subclass's static mostCurrent and resets it to null on
 * pause.
 */
package com.b4a.BibleShow;

/** The base of the stand-in screens: each one's mostCurrent holds it while it is visible, as main.isAnyActivityVisible reads. */
public class standinscreen extends android.app.Activity {
	@Override
	public void onResume() {
		super.onResume();
		setMostCurrent(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		setMostCurrent(null);
	}

	private void setMostCurrent(standinscreen value) {
		try {
			// getField needs a public static field named mostCurrent on the runtime class. Without
			// it the lookup fails and the error is rethrown unchecked.
			getClass().getField("mostCurrent").set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
