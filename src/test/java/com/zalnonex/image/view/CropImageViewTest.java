/*
 * Drives CropImageView with hand-built touch events over an 800 by 600 photo laid out at its own
 * size, and checks its crop rectangle and the cropped bitmap. The photo is blue with a single red
 * pixel at 100,100, so the colour at a crop's corner shows exactly where the copy starts. The
 * tests cover moving a corner, moving the whole area, stopping at the photo's edge, pinching and a
 * fixed aspect ratio.
 */
package com.zalnonex.image.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// Real pixels, so that the test sees which part of the photo is copied.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {
  private CropImageView view;
  /**
   * Event time in milliseconds, raised by 20 for each touch so the events arrive in order.
   */
  private long time;

  @Before
  public void placeView() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    view = new CropImageView(activity);
    Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.BLUE);
    photo.setPixel(100, 100, Color.RED);
    view.setImageBitmap(photo);
    activity.setContentView(view);
    // The view shows the photo at its own size, so screen and photo pixels are the same.
    view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 800, 600);
  }

  /**
   * Builds one MotionEvent with a finger pointer for each x,y pair, with ids counting up from 0,
   * and dispatches it to the view. xy must hold an even number of values.
   */
  private void touch(int action, float... xy) {
    int count = xy.length / 2;
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    time += 20;
    // After the coords come meta state 0, button state 0, x and y precision 1, device 0, edge
    // flags 0, source 0 and flags 0, while down time stays 0.
    MotionEvent event = MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1,
        0, 0, 0, 0);
    view.dispatchTouchEvent(event);
    // Obtained events come from a pool, so each one is recycled after dispatch.
    event.recycle();
  }

  @Test
  public void draggingACornerAndTheAreaCropsThePhoto() {
    // The first crop is inset by 75 pixels (an eighth of 600): 75,75 to 725,525.
    touch(MotionEvent.ACTION_DOWN, 75, 75);
    // Dragging the top-left corner from 75,75 to 200,150 leaves the area at 200,150 to 725,525,
    // 525 by 375.
    touch(MotionEvent.ACTION_MOVE, 200, 150);
    touch(MotionEvent.ACTION_UP, 200, 150);
    // Move the area, now 200,150 to 725,525, by 100 left and 50 up, then past the right edge.
    touch(MotionEvent.ACTION_DOWN, 400, 300);
    // A drag that starts inside the area and not at a corner moves all of it: 100 left and 50 up
    // gives 100,100 to 625,475.
    touch(MotionEvent.ACTION_MOVE, 300, 250);
    touch(MotionEvent.ACTION_UP, 300, 250);

    Bitmap cropped = view.getCroppedBitmap();
    // The size stays 525 by 375; the red pixel at 100,100 is now the crop's first pixel, and its
    // neighbour is blue.
    assertEquals(525, cropped.getWidth());
    assertEquals(375, cropped.getHeight());
    assertEquals(Color.RED, cropped.getPixel(0, 0));
    assertEquals(Color.BLUE, cropped.getPixel(1, 1));

    touch(MotionEvent.ACTION_DOWN, 300, 250);
    // Moving 600 to the right would put the right edge at 1225, so the area stops with its right
    // edge at 800 and left at 800 minus 525, which is 275.
    touch(MotionEvent.ACTION_MOVE, 900, 250);
    touch(MotionEvent.ACTION_UP, 900, 250);
    assertEquals(800 - 525, (int) view.cropRect.left);
  }

  @Test
  public void pinchingScalesTheCropAroundItsCentre() {
    touch(MotionEvent.ACTION_DOWN, 300, 300);
    // A second finger goes down at 500,300, and its pointer index 1 is packed into the action's
    // index bits.
    touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
        300, 300, 500, 300);
    // Each step spreads the fingers 20 further apart, from 200 up to 400 apart.
    for (int spread = 10; spread <= 100; spread += 10) {
      touch(MotionEvent.ACTION_MOVE, 300 - spread, 300, 500 + spread, 300);
    }

    // The crop, 650 by 450 around 400,300, grows by the pinch until it meets the photo's edges.
    assertEquals(400, view.cropRect.centerX(), 0.5f);
    assertEquals(300, view.cropRect.centerY(), 0.5f);
    assertTrue(view.cropRect.width() > 650);
    assertTrue(view.cropRect.height() > 450);
    // The width is held at the photo's 800 while the centre stays at 400.
    assertEquals(0, view.cropRect.left, 0f);
    assertEquals(800, view.cropRect.right, 0f);
  }

  @Test
  public void aFixedAspectRatioHoldsWhileACornerIsDragged() {
    // A ratio of 1 keeps the width equal to the height.
    view.setAspectRatio(1);
    // 725,525 is the bottom-right corner of the first crop, so this drags that corner.
    touch(MotionEvent.ACTION_DOWN, 725, 525);
    touch(MotionEvent.ACTION_MOVE, 700, 300);

    assertEquals(view.cropRect.width(), view.cropRect.height(), 0.5f);
    // The opposite corner stays where it was.
    assertEquals(75, view.cropRect.left, 0f);
    assertEquals(75, view.cropRect.top, 0f);
  }
}
