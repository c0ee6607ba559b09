/*
 * Pools int arrays, matching a cached array only when its length equals the requested size.
 */
package com.appspot.swisscodemonkeys.cache;

final class IntArrayObjectPool extends ObjectPool
{
	final BitmapPool pool;

	IntArrayObjectPool(BitmapPool p_pool)
	{
		pool = p_pool;
	}

	final public boolean matchesSize(Object p_object, int size)
	{
		int[] arr = (int[])p_object;
		return arr.length == size;
	}
}
