/*
 * Exercises frmverses twice through App. With a Notification_Tag extra it shows the daily verse,
 * and Back hands over to whattodo. Without the extra, a Dictionary_ key shows its stored text,
 * with the part after the prefix as the title.
 */
package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A notification's daily verse (Back returns to whattodo), then a dictionary entry shown as stored. */
@RunWith(RobolectricTestRunner.class)
public class DailyVerseTest {
	@Test
	public void dailyVerseThenDictionaryEntry() throws Exception {
		App.start();
		frmverses screen = App.verses("Bible Promises_Fear", "promises", new Intent().putExtra("Notification_Tag", "2"));
		// The doubled backslash is Java escaping; the expected HTML holds one backslash before #.
		assertTrue(App.html(screen, 0).contains("Daily Verse\\# 2</i></b></br></br>Trust in the LORD with all thine heart;"));
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertEquals(whattodo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		// Opened again from the dictionary, without the extra.
		statemanager._savesetting2(null, "Dictionary_Grace", "some text <b>x</b>");
		screen = App.verses("Dictionary_Grace", "dictionary", new Intent());
		assertEquals("Grace", screen.getTitle().toString());
		assertTrue(App.html(screen, 0).contains("<i><b>Dictionary\\Grace</i></b></br></br>some text <b>x</b></br>"));
	}
}
