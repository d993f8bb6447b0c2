/*
 * Drives the real activities under Robolectric on the paused main looper. Queued work runs only
 * when idle or idleFor is called, so helpers that start screens idle before returning. State
 * reaches the screens through the static statemanager store and the modbibleshow fields, which
 * persist between helper calls within a test.
 */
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
		// Advances the looper clock two seconds so tasks posted with delays up to that point run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Pops that started intent off the splash's queue; the returned intent is not used.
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

	/** Msgbox2 is modal: posts the press of the button for the next dialog; the array gets its title, message and button text. */
	static String[] answer(int button) {
		String[] seen = new String[3];
		// Posted rather than run now, so it fires once the code under test shows the dialog and
		// the looper runs. seen stays unfilled until then.
		new android.os.Handler(Looper.getMainLooper()).post(() -> {
			android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
			seen[0] = String.valueOf(shadowOf(d).getTitle());
			seen[1] = String.valueOf(shadowOf(d).getMessage());
			seen[2] = String.valueOf(d.getButton(button).getText());
			d.getButton(button).performClick();
		});
		return seen;
	}

	/** The shown TextView under v (e.g. a screen's decor view) whose text is the one given, or null. */
	static android.widget.TextView text(android.view.View v, String text) {
		// isShown needs every ancestor visible, so text inside a GONE panel is not found; the text
		// must match exactly.
		if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText()))
			return (android.widget.TextView) v;
		for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			android.widget.TextView t = text(((android.view.ViewGroup) v).getChildAt(i), text);
			if (t != null)
				return t;
		}
		return null;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The HTML that the WebView of each page shows. */
	static String html(frmverses screen, int page) {
		java.util.List<WebView> views = new java.util.ArrayList<>();
		collect(screen.getWindow().getDecorView(), views);
		// page counts WebViews in depth-first tree order. The result is null if that view never
		// received loadDataWithBaseURL.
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
