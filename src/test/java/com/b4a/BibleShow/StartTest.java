package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 1: the start, run as Android's launcher runs it; prints the app's log and the screen opened next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashPreparesTheSettingsAndOpensTheMenu() throws Exception {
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
		assertTrue(main.isAnyActivityVisible());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Next screen: " + next.getComponent().getClassName());
		assertEquals(whattodo.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Job 17: a screen counts as visible between its resume and its pause.
		controller.pause();
		assertFalse(main.isAnyActivityVisible());
		Robolectric.buildActivity(whattodo.class).setup();
		assertTrue(main.isAnyActivityVisible());
	}
}
