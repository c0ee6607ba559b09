/*
 * Shows the overlay if needed on each resume, and keeps this hook registered with RunnableRegistry
 * only between resume and pause.
 */
package appbrain.internal;

import android.app.Activity;

import cmn.RunnableRegistry;
import cmn.LifecycleListener;

final class ResumeHook implements LifecycleListener, Runnable {
  Activity activity;
  public ResumeHook(Activity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResume() {
    OverlayManager.showOverlayIfNeeded(activity);
    RunnableRegistry.register(this);
  }
  
  @Override
  public void onPause() {
    RunnableRegistry.unregister(this);
  }

  @Override
  public void run() {
    // run moves to the activity's UI thread through UiThreadTask before checking the overlay.
    activity.runOnUiThread(new UiThreadTask(this));
  }
}
