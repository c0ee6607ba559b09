package appbrain.internal;

import android.content.Context;
import android.util.DisplayMetrics;

import cmn.AppContext;

/** Holds information about the screen size. */
public final class ScreenSize {

	/** Width in dip. */
	final int widthDp;

	/** Height in dip. */
	final int heightDp;

	/** Screen dpi. */
	final int densityDpi;

	private ScreenSize(int widthDp, int heightDp, int densityDpi) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
		this.densityDpi = densityDpi;
	}

	/** Gets the current screen size. */
	public static ScreenSize current() {
		Context c = AppContext.get();
		DisplayMetrics m = c.getResources().getDisplayMetrics();
		// Pixels over density, truncated: 1080 px at density 2.625 gives 411 dp.
		int widthDp = (int) (m.widthPixels / m.density);
		int heightDp = (int) (m.heightPixels / m.density);
		return new ScreenSize(widthDp, heightDp, m.densityDpi);
	}

	/** Returns the smaller of width and height. */
	public int minDimension() {
		// The smaller side, independent of orientation.
		return Math.min(widthDp, heightDp);
	}
}
