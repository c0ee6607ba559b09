package cmn;

/** The base of the app's activities: tells its lifecycle listeners of resume and pause. */
public class BaseActivity extends android.app.Activity implements LifecycleNotifier {
  private final LifecycleListeners listeners = new LifecycleListeners();

  @Override
  public void addLifecycleListener(LifecycleListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeLifecycleListener(LifecycleListener listener) {
    listeners.remove(listener);
  }

  @Override
  protected void onResume() {
    // Listeners hear of the resume after the activity has resumed.
    super.onResume();
    listeners.resume();
  }

  @Override
  protected void onPause() {
    // Listeners hear of the pause before the activity pauses, while it is still resumed.
    listeners.pause();
    super.onPause();
  }
}
