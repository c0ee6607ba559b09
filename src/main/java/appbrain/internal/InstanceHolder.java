package appbrain.internal;

/**
 * Holds the default instance.
 */
final class InstanceHolder {
  /**
   * Shared instance created when this holder class is first loaded.
   */
  static final ClickReporter DEFAULT_INSTANCE = new ClickReporter();
}
