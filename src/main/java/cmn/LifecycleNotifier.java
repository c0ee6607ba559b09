package cmn;

/** An activity that tells registered listeners of its resume and pause. */
public interface LifecycleNotifier {
  void addLifecycleListener(LifecycleListener listener);

  /**
   * In LifecycleListeners the listener is found by equals.
   */
  void removeLifecycleListener(LifecycleListener listener);
}
