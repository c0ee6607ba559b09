package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Common interface for alert hosts, such as dialogs and banners.
 */
public interface AlertHost {
  /**
   * While loading, the dialog ignores back presses.
   */
  boolean isLoading();

  boolean isReady();

  boolean isVisible();

  Context getContext();

  int getWidth();

  int getHeight();

  void setSize(int w, int h);

  /**
   * Lets dialogs and banners take the alert view under the same layout parameters.
   */
  void addAlertView(View view, FrameLayout.LayoutParams params);

  void post(Runnable r);
}
