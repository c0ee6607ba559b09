/*
 * Process-wide cache that hands out bitmaps, reusing a pooled one of the same size and config
 * before allocating, and keeps one canvas per bitmap. getInstance creates the single instance
 * lazily, and its public getters synchronize on it. In debug mode each newly allocated bitmap gets
 * a BitmapEntry keyed by the bitmap, and a cleaner thread drains the shared reference queue. An
 * allocation failure empties all pools and maps, then retries with garbage collection.
 */
package com.appspot.swisscodemonkeys.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import cmn.DebugMode;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class BitmapPool {
    private final ObjectPool bitmapPool = new BitmapObjectPool(this);
    private final ObjectPool arrayPool = new IntArrayObjectPool(this);
    final ReferenceQueue referenceQueue;
    private final Map entryMap;
    /**
     * Weak keys let a collected bitmap drop out, and the canvas is held only through a
     * WeakReference, so the map keeps neither alive.
     */
    private final Map canvasMap;
    private final Map secondaryMap;
    private final boolean debugEnabled;
    private final Paint paint;
    private static BitmapPool instance;

    private BitmapPool() {
        this.debugEnabled = DebugMode.isEnabled();
        this.paint = new Paint();
        // The queue, entry map and cleaner thread exist only in debug mode, so code touching them
        // must check debugEnabled first.
        this.referenceQueue = this.debugEnabled ? new ReferenceQueue() : null;
        this.entryMap = this.debugEnabled ? new WeakHashMap() : null;
        this.canvasMap = new WeakHashMap();
        this.secondaryMap = new WeakHashMap();
        // SRC makes drawing replace destination pixels, alpha included, instead of blending;
        // filtering smooths scaled bitmaps.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.paint.setFilterBitmap(true);
        if (this.debugEnabled) {
            final BitmapCleanerThread bitmapCleanerThread = new BitmapCleanerThread(this);
            bitmapCleanerThread.start();
        }
    }

    public final synchronized Bitmap getBitmap(final int n, final int n2) {
        // ARGB_8888 stores four bytes per pixel, so a 100x50 request needs 20,000 bytes.
        return this.getBitmapWithConfig(n, n2, Bitmap.Config.ARGB_8888);
    }

    private synchronized Bitmap getBitmapWithConfig(final int n, final int n2, final Bitmap.Config obj) {
        new StringBuilder("BitmapPool.getBitmap() called:").append(getCallerStack());
        // The config goes in as its ordinal, the same form BitmapObjectPool.matches compares; null
        // means nothing pooled fits.
        final Bitmap bitmap = (Bitmap)this.bitmapPool.obtain(n, n2, obj.ordinal());
        Bitmap bitmap2;
        if (bitmap == null) {
            bitmap2 = this.createBitmap(n, n2, obj);
        } else {
            bitmap2 = bitmap;
            if (this.debugEnabled) {
                // A reused bitmap with no entry is described from its own fields under the label
                // Unknown.
                final BitmapEntry bitmapEntry = (BitmapEntry)this.entryMap.get(bitmap);
                if (bitmapEntry == null) {
                    new StringBuilder("Reusing: ").append(describeBitmap(bitmap, "Unknown"));
                    bitmap2 = bitmap;
                } else {
                    new StringBuilder("Reusing: ").append(bitmapEntry.description);
                    bitmap2 = bitmap;
                }
            }
        }
        return bitmap2;
    }

    private Bitmap createBitmap(final int i, final int i2, final Bitmap.Config config) {
        new StringBuilder("Creating new bitmap: ").append(i).append("x").append(i2).append(" ").append(config);
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(i, i2, config);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            // After the first OutOfMemoryError the pools are emptied and allocation is retried; an
            // error from the last retry reaches the caller.
            bitmap = this.createBitmapWithRetry(i, i2, config);
        }
        if (this.debugEnabled) {
            // The entry is enqueued on referenceQueue once the bitmap is collected, which wakes
            // the cleaner thread.
            final BitmapEntry bitmapEntry = new BitmapEntry(bitmap, this.referenceQueue);
            this.entryMap.put(bitmap, bitmapEntry);
            new StringBuilder("Created ").append(bitmapEntry.description).append(", ").append(getMemoryStats());
        }
        return bitmap;
    }

    private Bitmap createBitmapWithRetry(final int n, final int n2, final Bitmap.Config config) {
        // Read before clear() empties the list, so the message reports how many references were
        // dropped.
        final int size = this.bitmapPool.objects.size();
        this.clear();
        new StringBuilder("Out of memory, cleared ").append(size).append(" bitmap references, ").append(getMemoryStats());
        int n3 = 0;
        while (true) {
            // Attempts 0, 1 and 2 each follow a System.gc(); the fourth, after the loop, is
            // outside any try.
            while (n3 < 3) {
                new StringBuilder("Attempt ").append(n3).append("...");
                System.gc();
                try {
                    return Bitmap.createBitmap(n, n2, config);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    ++n3;
                    continue;
                }
            }
            System.gc();
            return Bitmap.createBitmap(n, n2, config);
        }
    }

    private synchronized void clear() {
        // ObjectPool.clear releases each live entry, so pooled bitmaps are recycled here; the
        // array pool's release does nothing.
        this.bitmapPool.clear();
        this.canvasMap.clear();
        this.secondaryMap.clear();
        this.arrayPool.clear();
    }

    private static String getMemoryStats() {
        final Runtime runtime = Runtime.getRuntime();
        // 1048576 is bytes per mebibyte, so 3145728 free bytes prints 3.00MB.
        return String.format("memory free: %.2fMB, total: %.2fMB, max: %.2fMB", runtime.freeMemory() / 1048576.0f, runtime.totalMemory() / 1048576.0f, runtime.maxMemory() / 1048576.0f);
    }

    /**
     * A 64x32 immutable ARGB_8888 bitmap labelled Bitmap #2 gives [Bitmap #2, 64x32 ARGB_8888,
     * immutable].
     */
    static String describeBitmap(final Bitmap bitmap, final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(s);
        sb.append(", ");
        sb.append(bitmap.getWidth());
        sb.append('x');
        sb.append(bitmap.getHeight());
        sb.append(' ');
        sb.append(bitmap.getConfig());
        if (!bitmap.isMutable()) {
            sb.append(", immutable");
        }
        if (bitmap.isRecycled()) {
            sb.append(", recycled");
        }
        sb.append(']');
        return sb.toString();
    }

    private static String getCallerStack() {
        final StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        final StringBuilder sb = new StringBuilder();
        int n = 0;
        // Frames starting with the given prefix are skipped; at most three others are kept, each
        // on its own indented line.
        for (final StackTraceElement stackTraceElement : stackTrace) {
            final String string = stackTraceElement.toString();
            if (!string.startsWith("com.appspot.swisscodemonkeys.image.BitmapPool")) {
                sb.append("\n    ");
                sb.append(string);
                if (++n == 3) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public final synchronized Canvas getCanvas(final Bitmap bitmap) {
        Canvas canvas = null;
        final WeakReference weakReference = (WeakReference)this.canvasMap.get(bitmap);
        if (weakReference != null) {
            canvas = (Canvas)weakReference.get();
        }
        Canvas canvas2 = canvas;
        // A missing entry and a collected canvas both lead to a new canvas being created and
        // cached.
        if (canvas == null) {
            canvas2 = new Canvas(bitmap);
            this.canvasMap.put(bitmap, new WeakReference(canvas2));
        }
        return canvas2;
    }

    public static synchronized BitmapPool getInstance() {
        // The class-level lock keeps concurrent first calls from building two instances.
        if (BitmapPool.instance == null) {
            BitmapPool.instance = new BitmapPool();
        }

        return BitmapPool.instance;
    }
}
