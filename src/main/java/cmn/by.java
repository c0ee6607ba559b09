package cmn;

/** The start of this session of the app, and the landing URL of promoted apps. */
public final class by {
  /** Wall-clock time in ms at which this process, and so the session, started. */
  private static final long SESSION_START = System.currentTimeMillis();

  private by() {
  }

  /** When the current session started, in ms since the epoch. */
  public static long a() {
    // Set when the class is initialised, not at process start, and never changes after that.
    return SESSION_START;
  }

  /**
   * The market search for the app of the given short name, carrying the same referrer as a
   * market details link.
   */
  public static String a(String appShortName, String source, String campaign) {
    // Only appShortName is encoded. Source and campaign go in as given inside the percent-encoded
    // referrer, e.g. source "x" gives "utm_source%3Dx".
    return "market://search?q=" + UrlEncoding.encode(appShortName)
        + "&referrer=utm_source%3D" + source
        + "%26utm_medium%3Dscmref"
        + "%26utm_campaign%3D" + campaign;
  }
}
