// Stand-in for the B4A runtime: the base of view types, and the layout loader that binds views to a module.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public Object getTag() {
		return getObject().getTag();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	/**
	 * Inflates res/layout/<name in lower case> into parent, binds each view whose id is N to the activity's field
	 * _<n in lower case>, and makes each view raise its events, named after its id, on ba.
	 */
	@SuppressWarnings("unchecked")
	static void loadLayout(BA ba, ViewGroup parent, String name) {
		Context context = ba.context;
		// B4A loads the named .bal layout file from the assets, but this stub inflates an Android
		// XML resource in res/layout named after the layout in lower case; getIdentifier gives 0
		// when there is no such resource.
		int id = context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName());
		View root = LayoutInflater.from(context).inflate(id, null, false);
		parent.addView(root, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
		for (Object o : GetAll(root).getObject()) {
			View view = (View) o;
			if (view.getId() == View.NO_ID)
				continue;
			final String eventName = context.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			if (view instanceof WebView) {
				((WebView) view).setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView webView, String url) {
						ba.raiseEvent(webView, eventName + "_pagefinished", url);
					}
				});
			}
			if (ba.activity == null)
				continue;
			try {
				Field field = ba.activity.getClass().getField("_" + eventName);
				Object wrapper = field.get(ba.activity);
				if (wrapper == null) {
					wrapper = field.getType().getDeclaredConstructor().newInstance();
					field.set(ba.activity, wrapper);
				}
				((AbsObjectWrapper<View>) wrapper).setObject(view);
			} catch (NoSuchFieldException e) {
				// the module does not declare this view
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static anywheresoftware.b4a.objects.collections.List GetAll(View root) {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.Initialize();
		list.Add(root);
		for (int i = 0; i < list.getSize(); i++) {
			if (list.Get(i) instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) list.Get(i);
				for (int c = 0; c < group.getChildCount(); c++)
					list.Add(group.getChildAt(c));
			}
		}
		return list;
	}
}
