package appbrain.internal;

import com.appbrain.InterstitialListener;

/**
 * Registers a listener under its id on the main thread, where its events are dispatched.
 */
final class RegisterListenerTask implements Runnable {
  final int id;
  final InterstitialListener listener;

  /**
   * Build this off the main thread and post it, so the map is only touched on the main thread.
   */
  RegisterListenerTask(int id, InterstitialListener listener) {
    this.id = id;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // A listener already under the same id is replaced.
    AppBrainScreenEvents.listeners.put(id, listener);
  }
}
