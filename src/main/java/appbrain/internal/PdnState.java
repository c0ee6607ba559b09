package appbrain.internal;

/**
 * Holds the current pdn host list and the last time it was resolved.
 */
public final class PdnState {
  private static PdnState instance;
  /**
   * pdnTime is an elapsedRealtime value, 0 until the first resolve.
   */
  String pdn;
  long pdnTime = 0;

  /**
   * Make constructor private.
   */
  private PdnState() {
  }

  static synchronized PdnState getInstance() {
    if (instance == null) {
      instance = new PdnState();
    }
    return instance;
  }
}
