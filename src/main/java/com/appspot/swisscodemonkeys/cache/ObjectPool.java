/*
 * Keeps pooled objects behind soft references and returns the first live, reusable one that
 * matches a request; subclasses decide matching, reusability and release.
 */
package com.appspot.swisscodemonkeys.cache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ObjectPool
{
	final List objects;

	public ObjectPool()
	{
		objects = new ArrayList();
	}

	public boolean matchesSize(Object p_object, int size)
	{
		return false;
	}

	public boolean matches(Object p_object, int width, int height, int config)
	{
		// The width serves as the size, so one-dimensional pools override only matchesSize.
		return matchesSize(p_object, width);
	}

	public boolean isReusable(Object p_object)
	{
		return true;
	}

	public void release(Object p_object)
	{
		
	}
	
	public final Object obtain(int width, int height, int config)
	{
		for (Iterator iterator = objects.iterator(); iterator.hasNext();)
		{
			SoftReference reference = (SoftReference)iterator.next();
			Object obj = reference.get();
			// Entries the collector has cleared, or that are no longer reusable, are pruned during
			// the scan.
			if (obj == null || !isReusable(obj))
			{
				iterator.remove();
			}
			else
			if (matches(obj, width, height, config))
			{
				// Removing the match before returning it means the caller owns it and it cannot be
				// handed out twice.
				iterator.remove();
				return obj;
			}
		}

		return null;
	}

	public final void clear()
	{
		for (Iterator iterator = objects.iterator(); iterator.hasNext();)
		{
			Object obj = ((SoftReference)iterator.next()).get();
			if (obj != null)
				release(obj);
		}

		objects.clear();
	}
}
