package appbrain.internal;

import android.app.Activity;

import com.appbrain.AppBrainActivity;

/**
 * Helpers for the SDK's own screens.
 */
public final class ContextHelper {
  private ContextHelper() {
  }

  /** True for the activity that shows the SDK's ads. */
  public static boolean isAdActivity(Activity activity) {
    return activity instanceof AppBrainActivity;
  }
}
