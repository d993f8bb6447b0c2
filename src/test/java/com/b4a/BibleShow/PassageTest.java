package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassageTest {
	@Test
	public void showsThePassageOfTheEntry() throws Exception {
		App.start();
		frmverses screen = App.verses("Bible Promises_Fear", "promises", new Intent());
		String html = App.html(screen, 0);
		System.out.println(html);
		assertEquals("Fear", screen.getTitle().toString());
	}
}
