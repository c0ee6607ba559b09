package appbrain.internal;

import android.view.View;

/**
 * A built banner: its view and the id under which its impression is tracked.
 */
class Banner {
  final View view;
  final String trackedView;

  Banner(View view, String id) {
    this.view = view;
    this.trackedView = id;
  }

  /** Called when the banner's screen comes back (AlertViewListener.hide). */
  final void hide() {
    resume();
  }

  /** Called when the banner's screen goes away (AlertViewListener.destroy). */
  final void destroy() {
    pause();
  }

  /**
   * Empty here; subclasses supply the work that hide and destroy trigger.
   */
  public void pause() {
  }

  public void resume() {
  }
}
