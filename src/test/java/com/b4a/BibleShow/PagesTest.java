/*
 * With _showallverses set, frmverses shows an entry in a pager with one page per reference, titled
 * "name : page/count". Choosing another bible from the sliding menu should rebuild the pages in
 * that bible, keep the current page and close the menu. The popup menu's Share item should start a
 * chooser, and closing the popup should remove the panel it was anchored to.
 */
package com.b4a.BibleShow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** One page per reference, Change Bible from the sliding menu, the popup menu. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	@Test
	public void pagesChangeBibleAndMenu() throws Exception {
		App.start();
		// Set before the screen is built, so that the entry is split into pages.
		modbibleshow._showallverses = true;
		frmverses screen = App.verses("Bible Promises_Peace", "promises", new Intent());
		assertEquals("Peace : 1/3", screen.getTitle().toString());
		screen._pager.setCurrentPage(2);
		assertEquals("Peace : 3/3", screen.getTitle().toString());
		assertTrue(App.html(screen, 0).contains("Isaiah\\26:3-3</i></b></br></br>3. Thou wilt keep"));

		// The sliding menu lists the bibles by name; picking one reloads the page in it.
		frmverses._cmdbible_click();
		assertNotNull(App.text(screen.getWindow().getDecorView(), "King James Version"));
		App.text(screen.getWindow().getDecorView(), "World English Bible").performClick();
		App.idle();
		// The chosen bible is saved under the key bible by its abbreviation, while the menu lists
		// bibles by full name.
		assertEquals("WEB", statemanager._getsetting2(null, "bible"));
		assertTrue(App.html(screen, 0).contains("3. You will keep whoever’s mind is steadfast in perfect peace"));
		assertFalse(screen._slidingmenu._isopen);
		assertEquals("Peace : 3/3", screen.getTitle().toString());

		// The popup lists the actions; Share starts the chooser; closing removes the anchor panel.
		frmverses._cmdmenu_click();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		String titles = "";
		for (int i = 0; i < popup.getMenu().size(); i++)
			titles += popup.getMenu().getItem(i).getTitle() + ",";
		assertEquals("Change Bible,Facebook,Share,Back,", titles);
		View anchor = screen._popuppanel.getObject();
		assertNotNull(anchor.getParent());
		// Item 2 is Share, by the order checked just above.
		popup.getMenu().performIdentifierAction(popup.getMenu().getItem(2).getItemId(), 0);
		App.idle();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
		assertNull(anchor.getParent());
	}
}
