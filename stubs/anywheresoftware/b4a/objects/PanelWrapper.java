// Stand-in for the B4A runtime: the Panel type, an absolute layout that can load a layout file.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
	}

	public void LoadLayout(String name, BA ba) {
		loadLayout(ba, getObject(), name);
	}

	/** Every view inside the panel, at any depth. */
	public BA.IterableList GetAllViewsRecursive() {
		anywheresoftware.b4a.objects.collections.List all = GetAll(getObject());
		all.getObject().remove(0);
		return all;
	}
}
