/*
 * Drives frmverses' Facebook share through four states on one screen: offline, online with a
 * failing sign-in, a successful sign-in, and an error response from the post call. The static
 * fields of facebook act both as the test's controls (signedInName, loggedIn) and as its record of
 * what was asked (lastPermissions, lastPost). The steps must therefore run in this order, each
 * relying on what the one before left. App.answer is called before the dialog appears, and its
 * array is read only after the dialog has been answered.
 */
package com.b4a.BibleShow;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Arrays;

import njdude.facebook.sample.facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Facebook share through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
	@Test
	public void offlineSignInPostAndError() throws Exception {
		App.start();
		frmverses screen = App.verses("Bible Promises_Fear", "promises", new Intent());
		ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// The network info saved above is restored in the next step; null here makes the device
		// count as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		String[] seen = App.answer(BUTTON_POSITIVE);
		frmverses._sharetofacebook();
		assertEquals("Internet Error", seen[0]);
		// Empty permissions show that the offline branch stopped before any sign-in was tried.
		assertTrue(facebook.lastPermissions.isEmpty());

		// Online and signed out: sign-in with the publish permissions; it fails, so nothing is posted.
		shadowOf(cm).setActiveNetworkInfo(online);
		frmverses._sharetofacebook();
		App.idle();
		assertEquals(Arrays.asList("publish_stream", "publish_actions"), facebook.lastPermissions);
		assertNull(facebook.lastPost);

		// Sign-in succeeds: login, profile, post, toast.
		facebook.signedInName = "Test User";
		frmverses._sharetofacebook();
		App.idle();
		assertTrue(facebook.lastPost.startsWith("Bible Promises\\Fear\n\nIsaiah\\41:10-10\n\nFear thou not; for I (am) with thee"));
		// With no '<' in it, the posted text is plain, with the verse markup removed.
		assertFalse(facebook.lastPost.contains("<"));
		assertEquals("You have succesfully shared your scripture reading on Facebook!", ShadowToast.getTextOfLatestToast());

		// An error response is shown to the user.
		facebook.loggedIn = false;
		screen._facebook._posttotimeline("me", "x", "");
		seen = App.answer(BUTTON_POSITIVE);
		App.idle();
		assertEquals("Facebook Error", seen[0]);
		assertEquals("You are not signed in to Facebook.", seen[1]);
	}
}
