package com.zalnonex.image.view;

import android.support.v4.view.ViewPager;

/**
 * Remembers the ancestor that is asked not to intercept touch events while
 * the crop area is being dragged.
 */
public final class InterceptState {
	/**
	 * the closest ancestor of type ViewPager, or null if none
	 */
	ViewPager scrollParent;
	/**
	 * false until we recurse up the view hierarchy to find a scroll parent
	 */
	boolean parentSearched;
}
