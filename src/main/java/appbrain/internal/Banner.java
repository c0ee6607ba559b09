package appbrain.internal;

import android.view.View;

/**
 * A built banner: its view and the id under which its impression is tracked.
 */
class Banner {
  final View view;
  /**
   * The id that the impression is tracked under, not a view.
   */
  final String trackedView;

  Banner(View view, String id) {
    this.view = view;
    this.trackedView = id;
  }

  public void pause() {
  }

  public void resume() {
  }
}
