/*
 * Checks the splash screen's quit question over two runs. In the first, Back and then the Exit
 * menu item are each answered No. The splash stays, and the timer, stopped while Exit asks, still
 * opens whattodo after two seconds. In the second run, Yes finishes the splash and writes
 * settings.properties again after the test has deleted it, and no screen opens even after three
 * seconds.
 */
package com.b4a.BibleShow;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Quit from the splash: Back or Exit with No keeps the splash and its timer; Yes saves and quits before the timer fires. */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {
	@Test
	public void quitAsksAndYesSavesAndFinishes() throws Exception {
		main splash = Robolectric.buildActivity(main.class).setup().get();
		App.idle();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The answer is set before the key that brings up the dialog; index 1 of the array holds
		// the message and index 2 the No button's text.
		String[] asked = App.answer(BUTTON_NEGATIVE);
		App.idle();
		assertEquals("Do you really want to quit the program?", asked[1]);
		assertEquals("No", asked[2]);
		assertFalse(splash.isFinishing());
		// Exit (the options menu) stops the timer for the question; No starts it again.
		android.view.Menu menu = shadowOf(splash).getOptionsMenu();
		MenuItem exit = menu.getItem(0);
		assertEquals("Exit", exit.getTitle().toString());
		// Set before the menu action, since the dialog appears during it.
		App.answer(BUTTON_NEGATIVE);
		menu.performIdentifierAction(exit.getItemId(), 0);
		assertFalse(splash.isFinishing());
		// Two seconds on the main looper let the restarted timer fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(whattodo.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		// The app started again: Back, Yes.
		main again = Robolectric.buildActivity(main.class).setup().get();
		App.idle();
		File settings = new File(again.getFilesDir(), "settings.properties");
		// Deleted so that its reappearance proves Yes saved the settings.
		assertTrue(settings.delete());
		again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		App.answer(BUTTON_POSITIVE);
		App.idle();
		assertTrue(again.isFinishing());
		assertTrue(settings.exists());
		// Three seconds pass the timer's delay; no next screen shows that the timer no longer
		// opens one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
