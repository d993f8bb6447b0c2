// Stand-in for the B4A runtime: the Map type, which keeps its keys in insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public int getSize() {
		return getObject().size();
	}

	public Object GetKeyAt(int index) {
		return entryAt(index).getKey();
	}

	public Object GetValueAt(int index) {
		return entryAt(index).getValue();
	}

	private java.util.Map.Entry<Object, Object> entryAt(int index) {
		Iterator<java.util.Map.Entry<Object, Object>> it = getObject().entrySet().iterator();
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}
}
