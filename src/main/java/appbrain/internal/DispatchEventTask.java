/*
 * Delivers one screen event to the InterstitialListener registered under an id in
 * AppBrainScreenEvents; a failure or a dismissal removes that registration, so later events for
 * the id are dropped.
 */
package appbrain.internal;

import com.appbrain.InterstitialListener;

/**
 * Hands one screen event to the listener registered under its id. A dismissal ends the
 * registration and tells whether the ad was clicked.
 */
final class DispatchEventTask implements Runnable {
  final AppBrainScreenEvents.EventType type;
  final int id;

  DispatchEventTask(AppBrainScreenEvents.EventType type, int id) {
    this.type = type;
    this.id = id;
  }

  @Override
  public final void run() {
    // An id with no listener, because it already failed, was dismissed or was never registered,
    // drops the event.
    InterstitialListener listener = (InterstitialListener) AppBrainScreenEvents.listeners.get(id);
    if (listener == null) {
      return;
    }
    switch (type) {
      case CREATED:
        listener.onPresented();
        break;
      case CREATION_FAILED:
        AppBrainScreenEvents.listeners.remove(id);
        listener.onAdFailed(InterstitialListener.InterstitialError.ERROR);
        break;
      case AD_CLICKED:
        // The click flag stays set for the id until DISMISSED reads and clears it, so any click
        // during the show makes onDismissed get true.
        AppBrainScreenEvents.clicked.put(id, true);
        listener.onClick();
        break;
      case DISMISSED:
        AppBrainScreenEvents.listeners.remove(id);
        boolean clicked = AppBrainScreenEvents.clicked.get(id);
        AppBrainScreenEvents.clicked.delete(id);
        listener.onDismissed(clicked);
        break;
      default:
        break;
    }
  }
}
