/*
 * Stores a map from string keys to protobuf messages in one preferences string, with one "key
 * Base64" line per entry. Like PrefsList, it loads lazily on first access and rewrites the whole
 * string on every put, putAll, remove or clear, while views such as entrySet and values change
 * only the in-memory map.
 */
package appbrain.internal;

import android.util.Base64;

import com.google.protobuf.MessageLite;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A map that stores proto entries in the preferences. */
final class PrefsMap implements Map {

	private final String key;
	private final com.google.protobuf.Parser codec;
	private Map map;

	PrefsMap(String key, com.google.protobuf.Parser codec) {
		this.key = key;
		this.codec = codec;
	}

	private void ensureLoaded() {
		if (map == null) {
			map = new HashMap();
			Prefs.getInstance();
			String storage = Settings2.getPreferences().getString(key, "");
			for (String p : storage.split("\n")) {
				// The limit of 2 splits only at the first space. Lines without a space, lines with
				// an empty key, and values that fail to decode are skipped. Example: "pkg X="
				// gives key "pkg" and a value decoded from "X=".
				String[] keyAndValue = p.split(" ", 2);
				if (keyAndValue.length != 2) {
					continue;
				}
				String k = keyAndValue[0];
				MessageLite v = (MessageLite) PrefsCodec.decodeProto(codec,
						keyAndValue[1]);
				if (k.length() > 0 && v != null) {
					map.put(keyAndValue[0], v);
				}
			}
		}
	}

	private void saveToPrefs() {
		StringBuilder sb = new StringBuilder();
		for (Object entry : map.entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			if (sb.length() > 0) {
				sb.append("\n");
			}
			// A key with a space or newline in it would not read back as the same entry, so keys
			// must contain neither.
			sb.append((String) e.getKey());
			sb.append(" ");
			sb.append(Base64.encodeToString(((MessageLite) e.getValue()).toByteArray(), Base64.NO_WRAP));
		}
		Prefs.getInstance();
		Settings2.getPreferences().edit().putString(key, sb.toString()).apply();
	}

	public void clear() {
		ensureLoaded();
		map.clear();
		saveToPrefs();
	}

	public boolean containsKey(Object keyObject) {
		ensureLoaded();
		return map.containsKey(keyObject);
	}

	public boolean containsValue(Object valueObject) {
		ensureLoaded();
		return map.containsValue(valueObject);
	}

	public Set entrySet() {
		ensureLoaded();
		return map.entrySet();
	}

	public Object get(Object keyObject) {
		ensureLoaded();
		return (MessageLite) map.get(keyObject);
	}

	public boolean isEmpty() {
		ensureLoaded();
		return map.isEmpty();
	}

	public Set keySet() {
		ensureLoaded();
		return map.keySet();
	}

	public Object put(Object keyObject, Object valueObject) {
		String k = (String) keyObject;
		MessageLite v = (MessageLite) valueObject;
		ensureLoaded();
		MessageLite oldValue = (MessageLite) map.put(k, v);
		saveToPrefs();
		return oldValue;
	}

	public void putAll(Map newMap) {
		ensureLoaded();
		map.putAll(newMap);
		saveToPrefs();
	}

	/**
	 * Saves even when the key was absent, returning null in that case.
	 */
	public Object remove(Object keyObject) {
		ensureLoaded();
		MessageLite old = (MessageLite) map.remove(keyObject);
		saveToPrefs();
		return old;
	}

	public int size() {
		ensureLoaded();
		return map.size();
	}

	public Collection values() {
		ensureLoaded();
		return map.values();
	}
}
