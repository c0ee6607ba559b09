package appbrain.internal;

/**
 * The advertising id and the user's limit-ad-tracking choice.
 */
final class AdIdInfo {
  final String id;
  final boolean limitAdTracking;

  AdIdInfo(String id, boolean limitAdTracking) {
    this.id = id;
    this.limitAdTracking = limitAdTracking;
  }

  @Override
  public String toString() {
    // For logs: the id, with " (limited)" added when tracking is limited.
    return id + (limitAdTracking ? " (limited)" : "");
  }
}
