/*
 * Scales the crop rectangle of its CropImageView about the rectangle's centre by each pinch
 * factor, then applies the aspect ratio again around that centre.
 */
package com.zalnonex.image.view;

import android.view.ScaleGestureDetector;

final class ScaleListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	final CropImageView view;

	ScaleListener(CropImageView v) {
		view = v;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();
		float centerX = view.cropRect.centerX();
		float centerY = view.cropRect.centerY();

		// Each edge's distance from the centre, captured beforehand, is multiplied by the factor:
		// centre 200, left 100 and factor 1.5 give left 50.
		view.setCropLeft(centerX - (centerX - view.cropRect.left) * scaleFactor);
		view.setCropRight(centerX
				- (centerX - view.cropRect.right) * scaleFactor);
		view.setCropTop(centerY - (centerY - view.cropRect.top) * scaleFactor);
		view.setCropBottom(centerY
				- (centerY - view.cropRect.bottom) * scaleFactor);

		view.enforceAspectRatio(Dragging.ALL);
		return true;
	}
}
