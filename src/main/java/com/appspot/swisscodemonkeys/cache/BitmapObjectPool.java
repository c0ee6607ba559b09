/*
 * Bitmap rules for the generic pool: a cached bitmap matches when width, height and config ordinal
 * all agree, only mutable, unrecycled bitmaps stay reusable, and release recycles.
 */
package com.appspot.swisscodemonkeys.cache;

import android.graphics.Bitmap;

final class BitmapObjectPool extends ObjectPool
{
	final BitmapPool pool;

	BitmapObjectPool(BitmapPool p_pool)
	{
		pool = p_pool;
	}

	final public boolean matches(Object p_object, int width, int height, int config)
	{
		Bitmap bitmap = (Bitmap)p_object;
		return bitmap.getWidth() == width &&
			bitmap.getHeight() == height &&
			bitmap.getConfig().ordinal() == config;
	}

	final public boolean isReusable(Object p_object)
	{
		Bitmap bitmap = (Bitmap)p_object;
		return bitmap.isMutable() && !bitmap.isRecycled();
	}

	final public void release(Object p_object)
	{
		Bitmap bitmap = (Bitmap)p_object;
		bitmap.recycle();
	}
}
