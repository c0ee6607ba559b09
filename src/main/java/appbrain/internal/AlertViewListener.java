package appbrain.internal;

/**
 * Listener to an alert view.
 *
 * @hide
 */
public interface AlertViewListener {
  /**
   * Callbacks sent by the host as the alert view's visibility, size and lifetime change.
   */
  void resume();

  void refresh();

  void show();

  void resize(int left, int top);

  void pause();
}
