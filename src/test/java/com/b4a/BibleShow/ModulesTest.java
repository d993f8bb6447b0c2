/*
 * Checks the class modules (clshistory, clstrial, clspb) and the code-module helpers (modmashiane,
 * modbibleshow, frmverses, dbutils, statemanager), each called directly with a process BA rather
 * than through a screen. Class modules are used as the app uses them. _initialize comes first with
 * the BA, then _sql is set from open, then _createtable runs, since the table methods need that
 * connection. databaseRules reopens KJV.db to show that an existing copy is kept unless a fresh
 * copy is asked for.
 */
package com.b4a.BibleShow;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The class and code modules and the rules they rest on, called as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
	private BA ba;

	@Before
	public void processBA() {
		// applicationContext is set before the constructor, because the BA stub fills it only when
		// it is null; the null layout and parent make this a process BA with its own
		// SharedProcessBA.
		BA.applicationContext = RuntimeEnvironment.getApplication();
		ba = new BA(BA.applicationContext, null, null, "com.b4a.BibleShow", "com.b4a.BibleShow.main");
	}

	/**
	 * Opens the named database through modmashiane; with copyAnew true, a fresh copy replaces any
	 * existing file, as databaseRules shows.
	 */
	private SQL open(String file, boolean copyAnew) throws Exception {
		SQL sql = new SQL();
		modmashiane._opendatabase(ba, sql, file, copyAnew);
		return sql;
	}

	/**
	 * Each row of the List is a map from column name to value; this reads one column of one row.
	 */
	private static Object col(List rows, int row, String name) {
		return ((java.util.Map<?, ?>) rows.Get(row)).get(name);
	}

	@Test
	public void history() throws Exception {
		clshistory h = new clshistory();
		h._initialize(ba);
		h._sql = open("history.db", false);
		h._createtable();
		// an older reading, saved through the class's own fields and save
		h._scripture = "7";
		h._dateread = "2001-02-03";
		h._yearread = 2001;
		h._yearmonthread = "2001-02";
		h._saverecord();
		assertEquals(1, h._countrecords());

		// Locale.US keeps the date digits ASCII, so the string matches the date the class is
		// expected to store for a reading opened today.
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
		// The ~ form is stored with \ between book and chapter, and the row is keyed by that text
		// joined to today's date with a dash. Opening the same reference again on the same day
		// adds no row.
		h._openscripture("John~3:16-18");
		assertEquals(2, h._countrecords());
		assertEquals("John\\3:16-18-" + today, h._scripturedateread);
		assertTrue(h._recordexists("John\\3:16-18", today));
		h._openscripture("John~3:16-18");
		assertEquals(2, h._countrecords());

		// Today's reading is expected ahead of the 2001 one.
		List rows = h._listhistory();
		assertEquals(2, rows.getSize());
		assertEquals("John\\3:16-18", col(rows, 0, "scripture"));
		assertEquals("7", col(rows, 1, "scripture"));

		h._loadrecord(7, "2001-02-03");
		assertEquals("7", h._scripture);
		assertEquals("2001-02-03", h._dateread);
		assertEquals(2001, h._yearread);
		assertEquals("2001-02", h._yearmonthread);
		int older = h._recordid;
		assertTrue(older > 0);
		// A key with no row clears the fields, leaving an empty scripture and record id 0.
		h._loadrecord(8, "2001-02-03");
		assertEquals("", h._scripture);
		assertEquals(0, h._recordid);

		h._deleterecord(older);
		assertEquals(1, h._countrecords());
		assertFalse(h._recordexists("7", "2001-02-03"));

		h._openscripture("John~3:16-18");
		// _closerecord clears the fields in memory but leaves the saved row in place.
		h._closerecord();
		assertEquals("", h._scripture);
		assertEquals("", h._dateread);
		assertTrue(h._recordexists("John\\3:16-18", today));
	}

	@Test
	public void trial() throws Exception {
		clstrial t = new clstrial();
		t._initialize(ba);
		t._sql = open("history.db", false);
		t._createtable();
		// A new key starts at "32" runs, kept as text. Each _decrementruns stores and returns the
		// new count. _createrecord on an existing key does not reset it, so the count stays at 31.
		t._createrecord("IMEI1");
		assertEquals("32", t._getruns("IMEI1"));
		assertEquals("31", t._decrementruns("IMEI1"));
		t._createrecord("IMEI1");
		assertEquals("31", t._getruns("IMEI1"));

		// After runs is saved as 1, one decrement gives "0", and further decrements stay at "0"
		// rather than going negative.
		t._imei = "IMEI1";
		t._runs = "1";
		t._saverecord();
		assertEquals("0", t._decrementruns("IMEI1"));
		assertEquals("0", t._decrementruns("IMEI1"));
		assertEquals("0", t._getruns("IMEI1"));

		List rows = t._listrecords();
		assertEquals(1, rows.getSize());
		assertEquals("IMEI1", col(rows, 0, "imei"));
		assertEquals(1, t._countrows());
		t._deletebyid("IMEI1");
		assertEquals(0, t._countrows());
		// A deleted key reads back as the empty string.
		assertEquals("", t._getruns("IMEI1"));
	}

	@Test
	public void pageBuilder() throws Exception {
		clspb pb = new clspb();
		pb._initialize(ba);
		pb._append("<p>");
		pb._appendline("x");
		assertEquals("<p>x\n", pb._gettext());

		// A repeated key replaces its value but keeps its first place, so lang=en still comes
		// ahead of dir.
		pb._put("lang", "fr");
		pb._put("dir", "ltr");
		pb._put("lang", "en");
		assertEquals("lang=\"en\" dir=\"ltr\"\n", pb._buildattributes());
		assertEquals("lang:en,dir:ltr\n", pb._buildpairs());

		List l = new List();
		l.Initialize();
		l.Add("a");
		l.Add("b");
		l.Add("c");
		// The separator goes only between items, and the result ends with a newline: a, b, c
		// joined with "," give "a,b,c\n".
		assertEquals("a,b,c\n", pb._join(l, ","));
		// _hashquote puts # inside the double quotes; _singlequote only adds single quotes.
		assertEquals("\"#x#\"", pb._hashquote("x"));
		assertEquals("'x'", pb._singlequote("x"));
	}

	@Test
	public void lastTwoSegmentsAndDelimitedFields() throws Exception {
		// Keeps the last two \-separated parts: KJV\John\3:16 gives John\3:16.
		assertEquals("John\\3:16", modbibleshow._lasttwosegments(ba, "KJV\\John\\3:16"));

		// Positive indexes start at 1, so 2 in a|b gives b. Negative indexes count from the end,
		// so -3 in a three-field string gives the first field. -4 and 4 fall outside and give the
		// empty string.
		assertEquals("a", modmashiane._getdelimitedfield(ba, "a~b~c", -3, "~"));
		assertEquals("", modmashiane._getdelimitedfield(ba, "a~b~c", -4, "~"));
		assertEquals("", modmashiane._getdelimitedfield(ba, "a~b~c", 4, "~"));
		assertEquals("b", modmashiane._getdelimitedfield(ba, "a|b", 2, "|"));
		// A trailing delimiter still counts as a part, so a;b; has three.
		assertEquals(3, modmashiane._countparts(ba, "a;b;", ";"));
	}

	@Test
	public void markupConversions() throws Exception {
		// A red tag {\cf6 ...} becomes italic red font text; a lone } with no opening tag is left
		// as it is.
		assertEquals("<i><font color='red'>For God</font></i> so", frmverses._convertredtags("{\\cf6 For God} so"));
		assertEquals("a}b", frmverses._convertredtags("a}b"));
		assertEquals("The LORD (<i><font color='gray'>is</font></i>) my", frmverses._convertgraytags("The LORD {\\cf15\\I is} my"));
		assertEquals("<b>Jesus</b> wept", frmverses._convertbldtags("{\\b Jesus} wept"));
		// A bold tag with no closing brace is left unchanged.
		assertEquals("{\\b Jesus", frmverses._convertbldtags("{\\b Jesus"));
		// The plain form runs from \cf6 up to the next bare \cf.
		assertEquals("<i><font color='red'>Verily</font></i> said", frmverses._convertredtagsplain("\\cf6 Verily\\cf said"));

		// The leading verse numbers (12. and 150.), the tags and </br> are removed, each </br>
		// becomes a line break, and ~ becomes \.
		assertEquals("For God\n(is) John\\3", frmverses._stripmarkup(
				"12. <i><font color='red'>For God</font></i></br>150. (<i><font color='gray'>is</font></i>) <b>John~3</b>"));
	}

	@Test
	public void databaseRules() throws Exception {
		SQL kjv = new SQL();
		modmashiane._opendatabase(ba, kjv, "KJV.db", false);
		// After rows are deleted, reopening without copyAnew still shows fewer rows, so the
		// existing file was kept; reopening with true restores the full count.
		int all = modmashiane._table_countrows(ba, kjv, "Bible");
		kjv.ExecNonQuery("DELETE FROM Bible WHERE Book = 43");
		modmashiane._opendatabase(ba, kjv, "KJV.db", false);
		assertTrue(modmashiane._table_countrows(ba, kjv, "Bible") < all);
		modmashiane._opendatabase(ba, kjv, "KJV.db", true);
		assertEquals(all, modmashiane._table_countrows(ba, kjv, "Bible"));

		Map filter = new Map();
		filter.Initialize();
		// Each filter key is a column with its operator and each value its operand; these four
		// keys select verses 16 to 18 of one chapter, three rows.
		filter.Put("Book = ", "43");
		filter.Put("Chapter = ", "3");
		filter.Put("Verse >= ", "16");
		filter.Put("Verse <= ", "18");
		SQL.CursorWrapper cur = modmashiane._table_select(ba, kjv, "Bible", filter);
		assertEquals(3, cur.getRowCount());
		cur.setPosition(0);
		assertTrue(cur.GetString("Scripture").startsWith("{\\cf6 For God so loved the world"));
		cur.Close();

		String q = "SELECT * FROM Bible WHERE Book = ? AND Chapter = ? AND Verse = ?";
		// _executemap gives the first matching row as a map with lower-case keys, or null when no
		// row matches.
		Map row = dbutils._executemap(ba, kjv, q, new String[] { "19", "23", "1" });
		assertEquals("The LORD {\\cf15\\I is} my shepherd; I shall not want.", row.Get("scripture"));
		assertNull(dbutils._executemap(ba, kjv, q, new String[] { "19", "23", "99" }));
		kjv.Close();
	}

	@Test
	public void settingsOutliveTheProcess() throws Exception {
		// Calling _process_globals again resets the module's in-memory state, so the read after it
		// must come from what _savesettings wrote.
		statemanager._process_globals();
		statemanager._savesetting2(ba, "bible", "WEB");
		statemanager._savesettings(ba);
		statemanager._process_globals();
		assertEquals("WEB", statemanager._getsetting2(ba, "bible"));
		// A missing key gives the empty string, not null.
		assertEquals("", statemanager._getsetting2(ba, "missing"));
	}
}
