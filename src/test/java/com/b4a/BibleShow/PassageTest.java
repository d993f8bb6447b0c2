/*
 * Opens frmverses for the entry saved under promise, with promises as the caller. One page is then
 * taken through display, history, speech, share, pause and resume, and Back. State passes through
 * statemanager settings and modbibleshow's static fields, which the test sets before the activity
 * is built and between steps; _callingform decides where Back goes. The last part calls
 * _buildversetext directly and reads the _verserange and _bibleabbr it leaves behind.
 */
package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/** One page of an entry: the passage, its history, Share, Speak, Back and the saved state; then the reference rules of buildversetext. */
@RunWith(RobolectricTestRunner.class)
public class PassageTest {
	@Test
	public void showsReadsSharesSpeaksAndGoesBack() throws Exception {
		App.start();
		// The screen reads which entry to show from the promise setting, so this must be saved
		// before setup.
		statemanager._savesetting2(null, "promise", "Bible Promises_Fear");
		modbibleshow._callingform = "promises";
		ActivityController<frmverses> controller = Robolectric.buildActivity(frmverses.class, new Intent()).setup();
		App.idle();
		frmverses screen = controller.get();

		// 3: the references of the entry, from the current bible, markup converted, a range kept to its end
		assertEquals("Fear", screen.getTitle().toString());
		String html = App.html(screen, 0);
		assertTrue(html.contains("<i><b>Isaiah\\41:10-10</i></b>"));
		assertTrue(html.contains("1. The LORD (<i><font color='gray'>is</font></i>) my shepherd"));
		assertTrue(html.contains("4. Yea, though I walk"));
		// Psalm\23:1-4 stops at verse 4, so verse 5 must not appear.
		assertFalse(html.contains("5. Thou preparest"));

		// 7: each reference shown went to the history and to "History_Last Scripture"
		assertEquals(2, modbibleshow._history._countrecords());
		assertTrue(modbibleshow._history._recordexists("Psalm\\23:1-4", modmashiane._currentdate(null)));
		assertEquals("Psalm\\23:1-4", statemanager._getsetting2(null, "History_Last Scripture"));

		// 10: the plain passage is spoken, and Stop ends it
		frmverses._cmdspeak_click();
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertTrue(tts.getLastSpokenText().contains("Fear thou not; for I (am) with thee"));
		// The spoken text is the passage with its tags removed.
		assertFalse(tts.getLastSpokenText().contains("<"));
		frmverses._cmdstop_click();
		assertTrue(tts.isStopped());

		// 9: a chooser for ACTION_SEND with the passage as plain text
		frmverses._cmdshare_click();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("The LORD (is) my shepherd; I shall not want."));

		// 18: pausing saves the state, read back by the next process
		statemanager._savesetting2(null, "unsaved", "kept");
		controller.pause();
		statemanager._process_globals();
		assertEquals("kept", statemanager._getsetting2(null, "unsaved"));
		// Resume is expected to rebuild the same page from the saved state.
		controller.resume();
		App.idle();
		assertEquals("Fear", screen.getTitle().toString());
		assertTrue(App.html(screen, 0).contains("<i><b>Isaiah\\41:10-10</i></b>"));

		// 12: Back closes the open sliding menu first, then opens the screen that callingform names
		frmverses._cmdbible_click();
		assertTrue(screen._slidingmenu._isopen);
		// While the menu is open, Back only closes it and starts no screen.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertFalse(screen._slidingmenu._isopen);
		assertNull(shadowOf(screen).getNextStartedActivity());
		// With history as the caller, Back starts frmhistorydays and finishes this screen.
		modbibleshow._callingform = "history";
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertEquals(frmhistorydays.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
		modbibleshow._callingform = "speak";
		// Calling the key handler directly: speak leads to whattodo, and an unknown name starts no
		// screen.
		frmverses._activity_keypress(KeyEvent.KEYCODE_BACK);
		assertEquals(whattodo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		modbibleshow._callingform = "unknown";
		frmverses._activity_keypress(KeyEvent.KEYCODE_BACK);
		assertNull(shadowOf(screen).getNextStartedActivity());

		// buildversetext: no bible part means KJV; a chapter alone runs to its stored verse count; a chapter
		// with no stored count shows verse 1 only; an empty bible part falls back to KJV
		String text = frmverses._buildversetext("x", "John\\3:16-18", true);
		assertTrue(text.startsWith("<i><b>KJV\\John\\3:16-18</i></b>"));
		assertTrue(text.contains("16. <i><font color='red'>For God so loved the world"));
		assertTrue(frmverses._buildversetext("x", "WEB\\Psalm\\23", true).contains("6. Surely goodness"));
		// Each call leaves _verserange and _bibleabbr in modbibleshow, so each check reads the
		// values from the call just before it.
		assertEquals("1-6", modbibleshow._verserange);
		assertEquals("WEB", modbibleshow._bibleabbr);
		frmverses._buildversetext("x", "KJV\\John\\1", true);
		assertEquals("1-1", modbibleshow._verserange);
		assertTrue(frmverses._buildversetext("x", "\\Romans\\8:28", true).contains("28. And we know"));
		assertEquals("KJV", modbibleshow._bibleabbr);
		// a single verse as bibleshow.db gives it shows alone, not the rest of its chapter
		text = frmverses._buildversetext("x", statemanager._getsetting2(null, "Great Verses_God So Loved"), true);
		assertTrue(text.contains("16. "));
		assertFalse(text.contains("17. "));
	}
}
