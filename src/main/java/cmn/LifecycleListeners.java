/*
 * Keeps lifecycle listeners in registration order and calls each one on resume or on pause.
 */
package cmn;

import java.util.ArrayList;
import java.util.List;

/** The listener list of BaseActivity and BaseFragmentActivity. */
final class LifecycleListeners {
  private final List<LifecycleListener> listeners = new ArrayList<LifecycleListener>();

  void add(LifecycleListener listener) {
    listeners.add(listener);
  }

  void remove(LifecycleListener listener) {
    listeners.remove(listener);
  }

  void resume() {
    // Iterating over a copy lets a listener add or remove listeners during its call without a
    // ConcurrentModificationException.
    for (LifecycleListener l : new ArrayList<LifecycleListener>(listeners)) {
      l.onResume();
    }
  }

  void pause() {
    for (LifecycleListener l : new ArrayList<LifecycleListener>(listeners)) {
      l.onPause();
    }
  }
}
