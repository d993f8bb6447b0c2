// Stand-in for the B4A runtime: the Intent type.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void PutExtra(String name, Object value) {
		// Every value is stored as its String.valueOf text, so GetExtra returns a String even for
		// a number or boolean, where B4A keeps the value's own type.
		getObject().putExtra(name, String.valueOf(value));
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	public Object GetExtra(String name) {
		return getObject().getExtras().get(name);
	}
}
