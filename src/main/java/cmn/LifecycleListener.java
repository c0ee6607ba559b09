package cmn;

/** Told when the activity it is registered with resumes or pauses. */
public interface LifecycleListener {
  /**
   * A listener may remove itself here, because the notifying loop iterates over a copy.
   */
  void onResume();

  void onPause();
}
