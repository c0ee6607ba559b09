/*
 * Watches, on a daemon thread, for tracked bitmaps being garbage collected, and reports whether
 * each was freed first.
 */
package com.appspot.swisscodemonkeys.cache;

final class BitmapCleanerThread extends Thread
{
	final BitmapPool pool;

	BitmapCleanerThread(BitmapPool p_pool)
	{
		pool = p_pool;
		setPriority(MAX_PRIORITY);
		setName("BitmapPool");
		setDaemon(true);
	}

	public final void run()
	{
		while (true)
		{
			try
			{
				// remove() blocks until the collector enqueues a cleared BitmapEntry, so the loop
				// sleeps between collections.
				BitmapEntry entry = (BitmapEntry)pool.referenceQueue.remove();
				if (entry.freed)
				{
					new StringBuilder().append(entry.description).append(" has been garbage collected after being freed.");
				}
				else
				{
					new StringBuilder().append(entry.description).append(" has been garbage collected without being freed!");
				}
			}
			catch (InterruptedException e)
			{
				// An interrupt does not stop the thread; it logs and waits again.
				e.printStackTrace();
				continue;
			}
		}
	}
}
