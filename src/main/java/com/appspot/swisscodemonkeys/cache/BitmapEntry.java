/*
 * Weak reference to a bitmap, registered on a queue so its collection can be seen, carrying a
 * numbered description and a freed flag.
 */
package com.appspot.swisscodemonkeys.cache;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class BitmapEntry extends WeakReference
{
	private static int count = 0;
	final String description;
	volatile boolean freed;

	public BitmapEntry(Bitmap p_bmp, ReferenceQueue p_queue)
	{
		super(p_bmp, p_queue);
		count++;
		description = BitmapPool.describeBitmap(p_bmp, "Bitmap #" + count);
	}
}
