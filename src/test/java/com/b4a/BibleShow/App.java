package com.b4a.BibleShow;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Runs the app as its own screens join it: the splash first, then the scripture viewer on a chosen entry. */
class App {
	static main start() {
		main splash = Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		shadowOf(splash).getNextStartedActivity(); // whattodo, opened by the splash
		return splash;
	}

	/** Opens frmverses on the entry that whattodo and the list screens name in "promise". */
	static frmverses verses(String promise, String callingForm, Intent intent) throws Exception {
		statemanager._savesetting2(null, "promise", promise);
		modbibleshow._callingform = callingForm;
		frmverses screen = Robolectric.buildActivity(frmverses.class, intent).setup().get();
		idle();
		return screen;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The HTML that the WebView of each page shows. */
	static String html(frmverses screen, int page) {
		java.util.List<WebView> views = new java.util.ArrayList<>();
		collect(screen.getWindow().getDecorView(), views);
		ShadowWebView.LoadDataWithBaseURL data = shadowOf(views.get(page)).getLastLoadDataWithBaseURL();
		return data == null ? null : data.data;
	}

	private static void collect(android.view.View v, java.util.List<WebView> out) {
		if (v instanceof WebView)
			out.add((WebView) v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}
}
