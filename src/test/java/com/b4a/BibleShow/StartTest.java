/*
 * Starts main as the launcher does and checks that the splash loads its image, fills the settings
 * (the current bible, the entries' references and more), then opens whattodo after two seconds and
 * finishes. It then checks main.isAnyActivityVisible across pause and setup. Next it uses
 * whattodo's list to open an entry in frmverses, by click for one page and by long click for a
 * page per reference. Robolectric only records a started intent, so the open helper builds each
 * next activity from the intent the previous one recorded.
 */
package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start, run as Android's launcher runs it; prints the app's log and the screen opened next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashPreparesTheSettingsAndOpensTheMenu() throws Exception {
		// Sends Robolectric's log output to the console, so the app's log lines print with the
		// test.
		ShadowLog.stream = System.out;
		ActivityController<main> controller = Robolectric.buildActivity(main.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		main splash = controller.get();
		assertEquals("Bible.Show", splash.getTitle().toString());
		assertTrue(splash._imgsplash.getObject().getDrawable() instanceof BitmapDrawable);
		assertEquals("KJV", statemanager._getsetting2(null, "bible"));
		assertEquals("Isaiah\\41:10-10;Psalm\\23:1-4", statemanager._getsetting2(null, "Bible Promises_Fear"));
		assertEquals("43~21", statemanager._getsetting2(null, "John"));
		assertEquals("6", statemanager._getsetting2(null, "19~23"));
		// The splash is between its resume and its pause, so it counts as visible.
		assertTrue(main.isAnyActivityVisible());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Next screen: " + next.getComponent().getClassName());
		assertEquals(whattodo.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A screen counts as visible between its resume and its pause.
		controller.pause();
		assertFalse(main.isAnyActivityVisible());
		whattodo menu = Robolectric.buildActivity(whattodo.class, next).setup().get();
		assertTrue(main.isAnyActivityVisible());

		// whattodo lists the entries; a click opens one in frmverses, Back returns, a long click gives a page per reference.
		frmverses screen = open(menu, "Bible Promises: Fear", false);
		assertEquals("Fear", screen.getTitle().toString());
		assertTrue(App.html(screen, 0).contains("<i><b>Isaiah\\41:10-10</i></b>"));
		frmverses._activity_keypress(android.view.KeyEvent.KEYCODE_BACK);
		// Back from frmverses leads to whattodo, and the intent it recorded builds the next menu.
		menu = Robolectric.buildActivity(whattodo.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("Fear : 1/2", open(menu, "Bible Promises: Fear", true).getTitle().toString());
	}

	private static frmverses open(whattodo menu, String row, boolean longClick) {
		// Expects the list to be the first child of the content view.
		ListView list = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		int position = 0;
		// Searches the adapter for the row by its text; the row must be present.
		while (!row.equals(list.getAdapter().getItem(position)))
			position++;
		// A long click opens the entry with a page per reference, a plain click as one page.
		if (longClick)
			list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		else
			list.performItemClick(null, position, position);
		// whattodo finishes when it opens an entry.
		assertTrue(menu.isFinishing());
		frmverses screen = Robolectric.buildActivity(frmverses.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		App.idle();
		return screen;
	}
}
