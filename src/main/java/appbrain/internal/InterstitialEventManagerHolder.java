package appbrain.internal;

/**
 * Creates the singleton InterstitialEventManager on first use.
 */
final class InterstitialEventManagerHolder {
  /**
   * Built when this holder class is first initialized, which the JVM does once.
   */
  final static InterstitialEventManager instance = new InterstitialEventManager();
}
