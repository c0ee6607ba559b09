package appbrain.internal;

/**
 * Options that hold for the whole process.
 */
public final class GlobalOptions {
  private static final GlobalOptions instance = new GlobalOptions();

  /** Id of the SDK's scheduled job; null or 0 keeps the default. */
  public volatile Integer jobId;

  public static GlobalOptions getInstance() {
    return instance;
  }
}
