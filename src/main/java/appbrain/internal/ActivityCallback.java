package appbrain.internal;

/**
 * Hears the lifecycle of the one activity it was registered for in ActivityCallbackRegistry.
 */
public interface ActivityCallback {
  /**
   * Called on the main thread, where the registry is used.
   */
  void onPaused();

  void onResumed();

  void onDestroyed();
}
