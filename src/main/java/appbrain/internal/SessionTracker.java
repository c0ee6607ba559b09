package appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the user's session time.
 */
public final class SessionTracker {

  /**
   * Number of milliseconds until a session is considered expired.
   */
  private static final long SESSION_EXPIRY_TIME = 30 * 60 * 1000L;

  /**
   * Activities currently started; the session is active only while this set is non-empty.
   */
  private final Set activities = new HashSet();

  volatile boolean enabled;

  final cmn.CallbackList listeners = new cmn.CallbackList();

  // Time from which the session time is counted next, in elapsed time.
  private long resumeTime = -1;
  // Time of when the session became inactive, in elapsed time.
  private long pauseTime = -1;
  /**
   * Active time of the current session, in milliseconds.
   */
  private long sessionDuration;
  /**
   * Wall-clock start of the session; 0 means no session has started yet.
   */
  private long sessionStartTime;

  private boolean hasActivities() {
    return !activities.isEmpty();
  }

  private boolean isSessionExpired(long elapsedTime) {
    // An unpaused session (pauseTime -1) never expires; e.g. paused at 1,000,000 ms, it expires
    // after 2,800,000 ms.
    return pauseTime != -1 && pauseTime < elapsedTime - SESSION_EXPIRY_TIME;
  }

  /**
   * Credits the time since resumeTime to both the session and the persisted total, then moves
   * resumeTime forward so no time is counted twice.
   */
  private void addSessionTime(long elapsedTime) {
    long diff = elapsedTime - resumeTime;
    sessionDuration += diff;
    Prefs.getInstance();
    SharedPreferences prefs = Settings2.getPreferences();
    long total = prefs.getLong("sest_totta", 0) + diff;
    prefs.edit().putLong("sest_totta", total).apply();
    resumeTime = elapsedTime;
  }

  /**
   * Can be called from any thread.
   */
  final synchronized void onActivityStarted(Activity activity) {
    // Only the first started activity resumes the session; later ones just join the set.
    boolean resumed = hasActivities();
    activities.add(activity);
    if (!resumed) {
      long now = SystemClock.elapsedRealtime();
      // A new session starts on first use or after more than 30 minutes of inactivity; otherwise
      // the old one continues.
      if (sessionStartTime == 0 || isSessionExpired(now)) {
        sessionStartTime = System.currentTimeMillis();
        sessionDuration = 0;
      }
      resumeTime = now;
      pauseTime = -1;
    }
  }

  /**
   * Fills in the session-related information for the proto.
   */
  public final synchronized void fillProto(scm.promo.proto.OptionsBuilder b) {
    if (!enabled) {
      return;
    }
    long now = SystemClock.elapsedRealtime();
    // Flushes the running time first so the reported duration is up to date.
    if (hasActivities()) {
      addSessionTime(now);
    } else if (isSessionExpired(now)) {
      // Clear the current session if it's been inactive for too long.
      sessionStartTime = sessionDuration = 0;
    }
    b.setSessionStart(sessionStartTime);
    b.setSessionDuration(sessionDuration);
    Prefs.getInstance();
    b.setTotalSessionTime(Settings2.getPreferences().getLong("sest_totta", 0));
  }

  final synchronized void onActivityStopped(Activity activity) {
    boolean resumed = hasActivities();
    activities.remove(activity);
    // Only the last stopped activity pauses the session.
    if (resumed && !hasActivities()) {
      long now = SystemClock.elapsedRealtime();
      addSessionTime(now);
      // Set the current active time to -1 since the session is inactive.
      resumeTime = -1;
      pauseTime = now;
    }
  }
}
