package appbrain.internal;

/**
 * Options that hold for the whole process.
 */
public final class GlobalOptions {
  private static final GlobalOptions instance = new GlobalOptions();

  /** Id of the SDK's scheduled job; null or 0 keeps the default. */
  public volatile Integer jobId;
  /** The border of the SDK's ad screens; null or NONE draws none. */
  public volatile com.appbrain.AdService.BorderSize borderSize;
  /**
   * Opaque mid-gray as ARGB.
   */
  public volatile int borderColor = 0xFF808080;

  public static GlobalOptions getInstance() {
    return instance;
  }
}
