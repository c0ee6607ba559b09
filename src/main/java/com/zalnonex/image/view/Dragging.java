package com.zalnonex.image.view;

/**
 * States for what is being dragged in the crop view
 */
enum Dragging {
	/**
	 * The four corners move two edges at once, ALL translates the whole rectangle, and NONE means
	 * no touch is active.
	 */
	NONE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, ALL
}
