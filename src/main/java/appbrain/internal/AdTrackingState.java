package appbrain.internal;

/**
 * Whether the user limited ad tracking, as the last ad id lookup said.
 */
final class AdTrackingState {
  private static final AdTrackingState instance = new AdTrackingState();

  /**
   * Volatile, as the id lookup writes it off the main thread; false until a lookup succeeds.
   */
  volatile boolean limited;

  static AdTrackingState getInstance() {
    return instance;
  }
}
