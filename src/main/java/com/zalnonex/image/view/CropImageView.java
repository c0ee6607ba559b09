/*
 * An ImageView that lays a movable, resizable crop rectangle over its bitmap and can copy out the
 * selected region. cropRect is kept in bitmap pixel coordinates: onDraw maps it to the screen
 * through the image matrix, and onTouchEvent maps touches back through the inverse matrix. A touch
 * near a corner resizes through the clamping edge setters, and a touch inside the rectangle moves
 * it whole. A pinch is handed to ScaleListener, and after each change the aspect ratio is applied
 * again. Touch handling does nothing of its own until setImageBitmap has supplied a bitmap.
 */
package com.zalnonex.image.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import com.appspot.swisscodemonkeys.cache.BitmapPool;

public class CropImageView extends ImageView {

	/**
	 * updating this rectangle will update the overlay
	 */
	RectF cropRect;

	/**
	 * the bitmap that will be used for cropping
	 */
	private Bitmap cropBitmap;

	/**
	 * Smallest width or height the edge setters allow, in bitmap pixels; set to the larger of 64
	 * and one eighth of the shorter bitmap side, so 1600x1200 gives 150.
	 */
	private float minCropSize;

	private Paint overlayPaint;

	/**
	 * the radius at which a touch is considered near a corner (drag handle)
	 */
	private float touchRadius;

	private Paint handlePaint;
	private float handleRadius;

	private Paint borderPaint;

	/**
	 * lines that divide the crop area
	 */
	private boolean drawInnerLines;
	private Paint innerLinePaint;

	/**
	 * Width divided by height that the rectangle is held to; 0, the default, turns the constraint
	 * off.
	 */
	private float aspectRatio;

	/**
	 * the corner or position we are dragging
	 */
	private Dragging dragging;
	/**
	 * Set on ACTION_DOWN for whole-rectangle drags so the point that was grabbed stays under the
	 * finger instead of the centre jumping to it.
	 */
	private float dragOffsetX;
	private float dragOffsetY;

	/**
	 * when mapping screen positions to crop positions, use this matrix
	 */
	private final Matrix inverseMatrix = new Matrix();

	private ScaleGestureDetector scaleDetector;

	/**
	 * transient crop rect in screen coordinates
	 */
	private RectF mappedRect;

	/**
	 * Caches the ViewPager ancestor lookup across touch events.
	 */
	private final InterceptState interceptState = new InterceptState();

	/**
	 * Field initializers run before the constructor body, so this listener exists when init builds
	 * the detector.
	 */
	private final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new
			ScaleListener(this);

	public CropImageView(Context context) {
		super(context);
		init();
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		Resources res = getContext().getResources();
		float density = res.getDisplayMetrics().density;
		// Sizes scale with screen density, but touchRadius is compared against distances in bitmap
		// coordinates in onTouchEvent.
		touchRadius = 32 * density;
		handleRadius = 8 * density;
		handlePaint = new Paint();
		handlePaint.setColor(0xFFFFFFFF);
		handlePaint.setStyle(Paint.Style.FILL);
		handlePaint.setAntiAlias(true);
		borderPaint = new Paint();
		borderPaint.setColor(0xFFFFFFFF);
		borderPaint.setStyle(Paint.Style.STROKE);
		// Stroke widths are truncated to whole pixels, so density 1.5 gives 1.
		borderPaint.setStrokeWidth((int) density);
		innerLinePaint = new Paint();
		innerLinePaint.setARGB(0xff, 0xff, 0xff, 0xff);
		innerLinePaint.setStrokeWidth((int) density);
		innerLinePaint.setStyle(Paint.Style.STROKE);
		innerLinePaint.setPathEffect(new DashPathEffect(new float[] { 4 * density,
				4 * density }, 0));
		overlayPaint = new Paint();
		overlayPaint.setColor(0x88000000);
		overlayPaint.setStyle(Paint.Style.FILL);
		cropRect = new RectF();
		mappedRect = new RectF();
		scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
	}

	/**
	 * Shortens only the dimension that is too long, so the result lies inside the previous
	 * rectangle. Left or top corners move that edge and keep the opposite one fixed. Any other
	 * value recentres the shortened side; right and bottom corners also pass through the
	 * recentring, which leaves their corrected size unchanged. Example: 300x100 with ratio 1 and
	 * NONE has centre x 150, giving left 100 and right 200.
	 */
	final void enforceAspectRatio(Dragging against) {
		if (aspectRatio == 0) {
			return;
		}
		float currentRatio = cropRect.width() / cropRect.height();
		float centerX;
		if (currentRatio > aspectRatio) {
			switch (against) {
			case TOP_LEFT:
			case BOTTOM_LEFT:
				cropRect.left = cropRect.right - cropRect.height() * aspectRatio;
				return;
			case TOP_RIGHT:
			case BOTTOM_RIGHT:
				cropRect.right = cropRect.left + cropRect.height() * aspectRatio;
				break;
			}
			float newSize = cropRect.height() * aspectRatio / 2;
			centerX = cropRect.centerX();
			cropRect.left = centerX - newSize;
			cropRect.right = centerX + newSize;
		} else if (currentRatio < aspectRatio) {
			float centerY;
			switch (against) {
			case TOP_LEFT:
			case TOP_RIGHT:
				cropRect.top = cropRect.bottom - cropRect.width() / aspectRatio;
				return;
			case BOTTOM_LEFT:
			case BOTTOM_RIGHT:
				cropRect.bottom = cropRect.top + cropRect.width() / aspectRatio;
				break;
			}
			float newSize = cropRect.width() / aspectRatio / 2;
			centerY = cropRect.centerY();
			cropRect.top = centerY - newSize;
			cropRect.bottom = centerY + newSize;
		}
	}

	/**
	 * @return true if the provided (x,y) point is within the touch radius of
	 *         the provided (px, py) point
	 */
	private boolean isNearPoint(float x, float y, float px, float py) {
		// Squared distances avoid a square root; a point exactly on the radius does not count.
		float xdist = x - px;
		float ydist = y - py;
		return xdist * xdist + ydist * ydist < touchRadius * touchRadius;
	}

	/**
	 * Any drag in progress is cancelled. A first bitmap whose sides both exceed three times
	 * minCropSize gets a rectangle inset by minCropSize, so 1600x1200 gives (150,150,1450,1050). A
	 * first bitmap that is smaller, or one whose size differs from the previous one, gets the full
	 * bitmap. A replacement of the same size keeps the current rectangle. The ratio is then
	 * applied around the centre.
	 */
	private void setCropBitmap(Bitmap bitmap) {
		Bitmap oldBitmap = this.cropBitmap;
		this.cropBitmap = bitmap;
		int width = cropBitmap == null ? 0 : cropBitmap.getWidth();
		int height = cropBitmap == null ? 0 : cropBitmap.getHeight();
		minCropSize = Math.max(64, (float) Math.min(width, height) / 8);
		dragging = Dragging.NONE;
		// only reset the cropping bounds if the image changed
		if (oldBitmap == null && width > minCropSize * 3
				&& height > minCropSize * 3) {
			cropRect.left = minCropSize;
			cropRect.top = minCropSize;
			cropRect.right = width - minCropSize;
			cropRect.bottom = height - minCropSize;
		} else if (oldBitmap == null || oldBitmap.getWidth() != width
				|| oldBitmap.getHeight() != height) {
			cropRect.left = 0;
			cropRect.top = 0;
			cropRect.right = width;
			cropRect.bottom = height;
		}
		enforceAspectRatio(Dragging.NONE);
	}

	/**
	 * Keeps the bottom at least minCropSize below the top, with the bitmap height applied last, so
	 * the bitmap bound wins over the minimum; top 100, minimum 64 and bottom 120 give 164. Needs a
	 * non-null cropBitmap, as does setCropRight.
	 */
	final void setCropBottom(float bottom) {
		cropRect.bottom = Math.min(cropBitmap.getHeight(),
				Math.max(cropRect.top + minCropSize, bottom));
	}

	/**
	 * Keeps the left edge at least minCropSize left of the right edge; 0 is applied last and wins.
	 */
	final void setCropLeft(float left) {
		cropRect.left = Math.max(0, Math.min(cropRect.right - minCropSize, left));
	}

	final void setCropRight(float right) {
		cropRect.right = Math
				.min(cropBitmap.getWidth(), Math.max(cropRect.left + minCropSize,
						right));
	}

	final void setCropTop(float top) {
		cropRect.top = Math.max(0, Math.min(cropRect.bottom - minCropSize, top));
	}

	/**
	 * Width and height are truncated from the float difference, not from the truncated edges: left
	 * 10.7 and right 110.2 give left 10 and width 99. An empty or out-of-range rectangle returns
	 * the source bitmap object itself. Otherwise a pooled bitmap of the crop size receives the
	 * region, drawn with filtering.
	 */
	public Bitmap getCroppedBitmap() {
		if (cropBitmap == null) {
			return null;
		}
		int left = (int) cropRect.left;
		int top = (int) cropRect.top;
		int width = (int) (cropRect.right - cropRect.left);
		int height = (int) (cropRect.bottom - cropRect.top);
		if (left < 0 || top < 0 || width > cropBitmap.getWidth()
				|| height > cropBitmap.getHeight() || width <= 0 || height <= 0) {
			return cropBitmap;
		}
		Rect src = new Rect(left, top, left + width, top + height);
		Rect dst = new Rect(0, 0, width, height);
		Paint paint = new Paint();
		paint.setFilterBitmap(true);
		BitmapPool bitmapPool = BitmapPool.getInstance();
		Bitmap croppedBitmap = bitmapPool.getBitmap(width, height);
		Canvas canvas = bitmapPool.getCanvas(croppedBitmap);
		canvas.drawBitmap(cropBitmap, src, dst, paint);
		return croppedBitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Drawable drawable = getDrawable();
		// Without a drawable of known size, only the image is drawn and no overlay.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		// mappedRect is overwritten on every frame. The four overlay bands below tile the area
		// outside it without overlapping, because the side bands span only from top to bottom, so
		// no region is darkened twice.
		Matrix m = getImageMatrix();
		// map crop rectangle coordinates to screen coordinates
		m.mapRect(mappedRect, cropRect);
		if (drawInnerLines) {
			float centerX = mappedRect.centerX();
			float centerY = mappedRect.centerY();

			// The outer edges of these dashed rectangles sit two thirds of the way toward the
			// centre, giving two lines on each axis that divide it into thirds. For example, top 0
			// and centre 90 place the line at 60.
			canvas.drawRect(mappedRect.left, (mappedRect.top + 2 * centerY) / 3,
					mappedRect.right, (mappedRect.bottom + 2 * centerY) / 3,
					innerLinePaint);
			canvas.drawRect((mappedRect.left + 2 * centerX) / 3, mappedRect.top,
					(mappedRect.right + 2 * centerX) / 3, mappedRect.bottom,
					innerLinePaint);
		}
		// darken everything outside the cropping area
		// top rectangle
		canvas.drawRect(0, 0, canvas.getWidth(), mappedRect.top, overlayPaint);
		// bottom rectangle
		canvas.drawRect(0, mappedRect.bottom, canvas.getWidth(),
				canvas.getHeight(), overlayPaint);
		// left rectangle
		canvas.drawRect(0, mappedRect.top, mappedRect.left, mappedRect.bottom,
				overlayPaint);
		// right rectangle
		canvas.drawRect(mappedRect.right, mappedRect.top, canvas.getWidth(),
				mappedRect.bottom, overlayPaint);
		// The border and then the handles are drawn after the overlay so they sit on top of it;
		// each handle is centred on a corner.
		canvas.drawRect(mappedRect, borderPaint);
		// corner handles
		canvas.drawCircle(mappedRect.left, mappedRect.top, handleRadius,
				handlePaint);
		canvas.drawCircle(mappedRect.right, mappedRect.top, handleRadius,
				handlePaint);
		canvas.drawCircle(mappedRect.left, mappedRect.bottom, handleRadius,
				handlePaint);
		canvas.drawCircle(mappedRect.right, mappedRect.bottom, handleRadius,
				handlePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a bitmap there is nothing to crop, so the event gets plain ImageView handling.
		if (cropBitmap == null) {
			return super.onTouchEvent(event);
		}
		// give the event to the scale detector
		scaleDetector.onTouchEvent(event);
		// there's no need to continue to process the event if we're scaling
		if (scaleDetector.isInProgress()) {
			// Clearing the drag means MOVE events that arrive after the pinch resize nothing.
			dragging = Dragging.NONE;
			invalidate();
			return true;
		}
		// Mapping touches into bitmap coordinates lets them be compared with cropRect directly; if
		// the matrix cannot be inverted, the event is consumed with no effect.
		if (getImageMatrix().invert(inverseMatrix)) {
			float touchX;
			float touchY;
			float[] touchPoints = new float[] { event.getX(), event.getY() };
			inverseMatrix.mapPoints(touchPoints);
			touchX = touchPoints[0];
			touchY = touchPoints[1];
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Corners are tested in a fixed order, so where touch radii overlap on a small
				// rectangle, the earlier corner wins.
				if (isNearPoint(touchX, touchY, cropRect.left, cropRect.top)) {
					dragging = Dragging.TOP_LEFT;
				} else if (isNearPoint(touchX, touchY, cropRect.right, cropRect.top)) {
					dragging = Dragging.TOP_RIGHT;
				} else if (isNearPoint(touchX, touchY, cropRect.left, cropRect.bottom)) {
					dragging = Dragging.BOTTOM_LEFT;
				} else if (isNearPoint(touchX, touchY, cropRect.right, cropRect.bottom)) {
					dragging = Dragging.BOTTOM_RIGHT;
				} else if (cropRect.contains(touchX, touchY)) {
					dragging = Dragging.ALL;
					dragOffsetX = cropRect.centerX() - touchX;
					dragOffsetY = cropRect.centerY() - touchY;
				} else {
					// A touch outside the rectangle still reaches the parent request below and is
					// consumed.
					break;
				}
				// Returning here skips the parent request and the redraw; both happen on the first
				// MOVE.
				return true;
			case MotionEvent.ACTION_UP:
				// With the drag over, the request below passes false and hands gestures back to
				// the ViewPager.
				dragging = Dragging.NONE;
				break;
			case MotionEvent.ACTION_MOVE:
				float newSize;
				float newCenterX;
				float newCenterY;
				// update the crop rectangle based on which of the corners we're
				// dragging
				switch (dragging) {
				// Corner drags go through the edge setters, which clamp to the bitmap and to
				// minCropSize.
				case TOP_LEFT:
					setCropLeft(touchX);
					setCropTop(touchY);
					break;
				case TOP_RIGHT:
					setCropRight(touchX);
					setCropTop(touchY);
					break;
				case BOTTOM_LEFT:
					setCropLeft(touchX);
					setCropBottom(touchY);
					break;
				case BOTTOM_RIGHT:
					setCropRight(touchX);
					setCropBottom(touchY);
					break;
				// Size is kept and the centre is clamped to [half size, bitmap size minus half
				// size]. With a bitmap width of 1000 and a rectangle width of 400, a target centre
				// of 900 becomes 800, giving left 600 and right 1000.
				case ALL:
					newSize = cropRect.width() / 2;
					float newSizeY = cropRect.height() / 2;
					newCenterX = Math.min(
							Math.max(touchX + dragOffsetX, newSize), cropBitmap
									.getWidth()
									- newSize);
					newCenterY = Math.min(
							Math.max(touchY + dragOffsetY, newSizeY), cropBitmap
									.getHeight()
									- newSizeY);
					cropRect.left = newCenterX - newSize;
					cropRect.right = newCenterX + newSize;
					cropRect.top = newCenterY - newSizeY;
					cropRect.bottom = newCenterY + newSizeY;
					break;
				}
				// enforce aspect ratio
				Dragging holding = dragging;
				// newSize is the width of a rectangle with the same area at the target ratio:
				// 400x100 with ratio 1 gives 200x200. Only the dragged corner's edges move, and
				// the opposite corner stays anchored. enforceAspectRatio then trims whatever the
				// clamping left too long. Whole-rectangle moves skip the switch and are recentred
				// instead.
				if (aspectRatio != 0) {
					newSize = (float) Math.sqrt(cropRect.width()
							* cropRect.height() * aspectRatio);
					float newSizeY = newSize / aspectRatio;
					switch (holding) {
					case TOP_LEFT:
						setCropLeft(cropRect.right - newSize);
						setCropTop(cropRect.bottom - newSizeY);
						break;
					case TOP_RIGHT:
						setCropRight(cropRect.left + newSize);
						setCropTop(cropRect.bottom - newSizeY);
						break;
					case BOTTOM_LEFT:
						setCropLeft(cropRect.right - newSize);
						setCropBottom(cropRect.top + newSizeY);
						break;
					case BOTTOM_RIGHT:
						setCropRight(cropRect.left + newSize);
						setCropBottom(cropRect.top + newSizeY);
						break;
					}
					enforceAspectRatio(holding);
				}
				break;
			}
			InterceptState state = interceptState;
			boolean disallowIntercept = dragging != Dragging.NONE;
			// The ancestor walk runs once; it stops at the first ViewPager or at a parent that is
			// not a View.
			if (!state.parentSearched) {
				state.parentSearched = true;
				View v = this;
				while (true) {
					ViewParent parent = v.getParent();
					if (parent instanceof ViewPager) {
						state.scrollParent = (ViewPager) parent;
						break;
					}
					if (parent instanceof View) {
						v = (View) parent;
					} else {
						state.scrollParent = null;
						break;
					}
				}
			}
			if (state.scrollParent != null) {
				// Keeps the ViewPager from turning horizontal drags of the crop area into page
				// swipes.
				state.scrollParent.requestDisallowInterceptTouchEvent(disallowIntercept);
			}
			invalidate();
			return true;
		}
		// matrix is not invertible
		return true;
	}

	/**
	 * The new ratio does not touch the current rectangle; it applies on the next bitmap, drag or
	 * pinch.
	 */
	public void setAspectRatio(float aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// The crop state is updated before ImageView receives the bitmap.
		setCropBitmap(bitmap);
		super.setImageBitmap(bitmap);
	}

	/**
	 * No redraw is requested; the change shows on the next draw.
	 */
	public void setShowInnerLines(boolean showInnerLines) {
		this.drawInnerLines = showInnerLines;
	}
}
