/*
 * Builds its list in onCreate from settings keys of the form category + "_" + name, shown as
 * "category: name"; for example "Bible Promises_Fear" appears as "Bible Promises: Fear". keys and
 * rows are filled together, so one list position indexes both. Choosing an entry stores its key as
 * "promise", sets the calling form and verse mode in modbibleshow, starts frmverses and finishes
 * this screen.
 */
package com.b4a.BibleShow;

/** The whattodo screen, on the stand-in base: lists the entries of the categories that frmverses shows; a click
 * opens one in frmverses, a long click opens it one page per reference. */
public class whattodo extends standinscreen {
	public static whattodo mostCurrent;
	private static final String[] categories = {"Bible Promises", "Great Chapters", "Bible Says", "Great Stories",
			"Great Verses", "Parables", "Miracles", "Life"};

	public static Class<?> getObject() {
		return whattodo.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final java.util.List<String> keys = new java.util.ArrayList<String>();
		java.util.List<String> rows = new java.util.ArrayList<String>();
		try {
			// Keys arrive sorted from statemanager, so rows follow key order, not the category
			// order. A prefix must match with case included.
			for (Object key : statemanager._getkeys(null).getObject())
				for (String category : categories)
					if (((String) key).startsWith(category + "_")) {
						keys.add((String) key);
						rows.add(category + ": " + ((String) key).substring(category.length() + 1));
					}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		android.widget.ListView list = new android.widget.ListView(this);
		list.setAdapter(new android.widget.ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		list.setOnItemClickListener((parent, view, position, id) -> open(keys.get(position), false));
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			open(keys.get(position), true);
			// Returning true consumes the long click, so the plain click handler does not run as
			// well.
			return true;
		});
		setContentView(list);
	}

	// As frmverses starts its target, then finishes.
	private void open(String key, boolean showAllVerses) {
		try {
			// The key is set in memory only and is not written to the settings file.
			statemanager._savesetting2(null, "promise", key);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		modbibleshow._callingform = "whattodo";
		modbibleshow._showallverses = showAllVerses;
		startActivity(new android.content.Intent(this, frmverses.class));
		finish();
	}
}
