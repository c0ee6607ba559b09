/*
 * Checks with Robolectric that MarginAnimator moves a child's four margins to their targets and
 * then fires the listener's end callback. A second request made while the first runs leaves the
 * first untouched. The main looper is advanced by hand so the animation frames actually run before
 * the assertions.
 */
package scm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarginAnimatorTest {
  /**
   * It is a one-element array so the anonymous listener can record that onAnimationEnd ran.
   */
  private final boolean[] ended = new boolean[1];

  @Test
  public void movesTheMarginsToTheirTargetAndIgnoresARequestMeanwhile() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout panel = new FrameLayout(activity);
    View view = new View(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
    params.leftMargin = 10;
    panel.addView(view, params);
    activity.setContentView(panel);
    MarginAnimator animator = new MarginAnimator(panel);

    // The targets are in the order left, top, right, bottom, as the assertions below show: 40, 20,
    // 30, 5.
    animator.animateMargins(view, 40, 20, 30, 5, new Animation.AnimationListener() {
      public void onAnimationStart(Animation animation) {}
      public void onAnimationRepeat(Animation animation) {}
      public void onAnimationEnd(Animation animation) {
        ended[0] = true;
      }
    });
    // A second request while the first one runs is dropped.
    animator.animateMargins(view, 0, 0, 0, 0, null);
    // Robolectric's main looper is paused, so nothing animates until this runs the queued frames
    // for 500 ms of simulated time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    assertEquals(40, params.leftMargin);
    assertEquals(20, params.topMargin);
    assertEquals(30, params.rightMargin);
    assertEquals(5, params.bottomMargin);
    // getLeft() equal to the new left margin shows that a layout pass applied the changed params,
    // not just that the fields were set.
    assertEquals(40, view.getLeft());
    assertTrue(ended[0]);
  }
}
