/*
 * Keeps a list of protobuf messages in one preferences string, with one Base64 entry per line. The
 * list loads lazily on first access, and every mutating call rewrites the whole string, so each
 * write costs time in proportion to the list size. Reads, iterators and subList work on the
 * in-memory copy. Changes made through an iterator or a subList are written only when a later
 * mutating call saves.
 */
package appbrain.internal;

import android.util.Base64;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A list that stores proto entries in the preferences. */
final class PrefsList implements List {

	private final String key;
	private final com.google.protobuf.Parser codec;
	/**
	 * Null until first access, then holds the decoded messages.
	 */
	private List list;

	PrefsList(String key, com.google.protobuf.Parser codec) {
		this.key = key;
		this.codec = codec;
	}

	private void ensureLoaded() {
		if (list == null) {
			list = new ArrayList();
			Prefs.getInstance();
			String storage = Settings2.getPreferences().getString(key, "");
			// Splitting an empty string yields one empty piece, which decodeProto turns into null,
			// so it is skipped. Lines that fail to decode are dropped the same way.
			for (String p : storage.split("\n")) {
				MessageLite e = (MessageLite) PrefsCodec.decodeProto(codec, p);
				if (e != null) {
					list.add(e);
				}
			}
		}
	}

	private void saveToPrefs() {
		StringBuilder sb = new StringBuilder();
		for (Object o : list) {
			MessageLite e = (MessageLite) o;
			if (sb.length() > 0) {
				sb.append("\n");
			}
			// NO_WRAP keeps each encoded entry free of line breaks, so a newline can safely
			// separate entries.
			sb.append(Base64.encodeToString(e.toByteArray(), Base64.NO_WRAP));
		}
		Prefs.getInstance();
		// apply writes in the background, so the in-memory list stays the source of truth for this
		// instance.
		Settings2.getPreferences().edit().putString(key, sb.toString()).apply();
	}

	public void add(int location, Object object) {
		// A value that is not a message fails the cast before anything is loaded or changed.
		MessageLite e = (MessageLite) object;
		ensureLoaded();
		list.add(location, e);
		saveToPrefs();
	}

	public boolean add(Object object) {
		MessageLite e = (MessageLite) object;
		ensureLoaded();
		boolean result = list.add(e);
		saveToPrefs();
		return result;
	}

	/**
	 * Saves only when the backing list reports a change.
	 */
	public boolean addAll(int location, Collection collection) {
		ensureLoaded();
		if (list.addAll(location, collection)) {
			saveToPrefs();
			return true;
		} else {
			return false;
		}
	}

	public boolean addAll(Collection collection) {
		ensureLoaded();
		if (list.addAll(collection)) {
			saveToPrefs();
			return true;
		} else {
			return false;
		}
	}

	public void clear() {
		ensureLoaded();
		list.clear();
		saveToPrefs();
	}

	public boolean contains(Object object) {
		ensureLoaded();
		return list.contains(object);
	}

	public boolean containsAll(Collection collection) {
		ensureLoaded();
		return list.containsAll(collection);
	}

	public Object get(int location) {
		ensureLoaded();
		return (MessageLite) list.get(location);
	}

	public int indexOf(Object object) {
		ensureLoaded();
		return list.indexOf(object);
	}

	public boolean isEmpty() {
		ensureLoaded();
		return list.isEmpty();
	}

	public Iterator iterator() {
		ensureLoaded();
		return list.iterator();
	}

	public int lastIndexOf(Object object) {
		ensureLoaded();
		return list.lastIndexOf(object);
	}

	public ListIterator listIterator() {
		ensureLoaded();
		return list.listIterator();
	}

	public ListIterator listIterator(int location) {
		ensureLoaded();
		return list.listIterator(location);
	}

	public Object remove(int location) {
		ensureLoaded();
		// An index out of range throws before anything is saved.
		MessageLite e = (MessageLite) list.remove(location);
		saveToPrefs();
		return e;
	}

	/**
	 * Matches by equals, and saves only if an element was actually removed.
	 */
	public boolean remove(Object object) {
		ensureLoaded();
		if (list.remove(object)) {
			saveToPrefs();
			return true;
		} else {
			return false;
		}
	}

	public boolean removeAll(Collection collection) {
		ensureLoaded();
		if (list.removeAll(collection)) {
			saveToPrefs();
			return true;
		} else {
			return false;
		}
	}

	public boolean retainAll(Collection collection) {
		ensureLoaded();
		if (list.retainAll(collection)) {
			saveToPrefs();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Replaces the element in place and rewrites the stored string with the new entry.
	 */
	public Object set(int location, Object object) {
		MessageLite e = (MessageLite) object;
		ensureLoaded();
		MessageLite old = (MessageLite) list.set(location, e);
		saveToPrefs();
		return old;
	}

	public int size() {
		ensureLoaded();
		return list.size();
	}

	public List subList(int start, int end) {
		ensureLoaded();
		return list.subList(start, end);
	}

	public Object[] toArray() {
		ensureLoaded();
		return list.toArray();
	}

	public Object[] toArray(Object[] array) {
		ensureLoaded();
		return list.toArray(array);
	}
}
