package cmn;

/** Settings of the feedback e-mails. */
public final class FeedbackSettings {
  /**
   * Null until setExtraEmailLine is called; the getter hands out null until then.
   */
  private static String extraEmailLine;

  private FeedbackSettings() {
  }

  /** A line that is added to each feedback e-mail. */
  public static void setExtraEmailLine(String line) {
    extraEmailLine = line;
  }

  public static String getExtraEmailLine() {
    return extraEmailLine;
  }
}
