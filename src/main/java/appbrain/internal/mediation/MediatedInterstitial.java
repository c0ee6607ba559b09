/*
 * Tracks one mediated interstitial from a single network and turns the adapter's callbacks into
 * calls on InterstitialCallbacks. Each callback first passes through checkState, which logs it and
 * accepts it only when the current state is one that callback expects, so late or repeated
 * callbacks are dropped. The state field is assigned from outside this class. Until it is set it
 * is null, and every checked callback is ignored. Load and show timeouts are read from Settings2
 * and exposed as fields.
 */
package appbrain.internal.mediation;

import android.content.Context;
import android.util.Log;

import appbrain.internal.Prefs;
import appbrain.internal.Settings2;

import cmn.ActivityUtils;

import com.appbrain.mediation.InterstitialAdapterListener;
import com.zalnonex.mediation.proto.NetworkConfig;

import java.util.EnumSet;
import java.util.Set;

public class MediatedInterstitial implements InterstitialAdapterListener {

  private static final String TAG = "MediatedInterstitial";
  public final long showTimeoutMs;
  final long loadTimeoutMs;
  final Context context;
  public final InterstitialAdapterWrapper adapter;
  public final NetworkConfig serverAd;
  public MediatedInterstitial$InterstitialState state;
  final InterstitialCallbacks listener;
  // The same values under the names that the mediator's listeners and tasks use.
  final Context activity;
  final NetworkConfig network;
  final long loadTimeout;
  final InterstitialCallbacks callbacks;

  MediatedInterstitial(Context context, InterstitialAdapterWrapper adapterWrapper,
      NetworkConfig serverAd, InterstitialCallbacks listener) {
    this.context = context;
    this.adapter = adapterWrapper;
    this.serverAd = serverAd;
    this.listener = listener;
    Prefs.getInstance();
    // The defaults are 5000 ms for loading and 3000 ms for showing.
    loadTimeoutMs = Settings2.getLong("medinloti", 5000L);
    Prefs.getInstance();
    showTimeoutMs = Settings2.getLong("medinshoti", 3000L);
    activity = context;
    network = serverAd;
    loadTimeout = loadTimeoutMs;
    callbacks = listener;
  }

  /**
   * Calls ActivityUtils.checkMainThread, then logs at DEBUG (3) in both cases. Returns true only
   * if the current state is in allowedStates.
   */
  private boolean checkState(Set allowedStates, String message) {
    ActivityUtils.checkMainThread();
    message = "Mediated interstitial from " + serverAd.getNetwork() + " " + message;
    if (allowedStates.contains(this.state)) {
      Log.println(3, "AppBrain", message);
      return true;
    }
    Log.println(3, "AppBrain", message + ", but ignoring because of unexpected state: " + this.state);
    return false;
  }

  @Override
  public final void onLoaded() {
    if (checkState(EnumSet.of(MediatedInterstitial$InterstitialState.LOADING,
        MediatedInterstitial$InterstitialState.LOADING_TIMEOUT), "loaded")) {
      this.state = MediatedInterstitial$InterstitialState.LOADED;
      this.listener.onLoaded();
    }
  }

  @Override
  public final void onLoadFailed(MediationError error) {
    // A failure that arrives while OPENING is handled as a failed show, not a failed load.
    if (this.state == MediatedInterstitial$InterstitialState.OPENING) {
      onOpenFailed(error);
    } else if (checkState(
        EnumSet.of(MediatedInterstitial$InterstitialState.LOADING,
            MediatedInterstitial$InterstitialState.LOADING_TIMEOUT),
        "failed to load: " + error)) {
      // Destroying first moves the state to DESTROYED, so checkState rejects any later callback
      // from the adapter.
      this.destroy();
      this.listener.onLoadFailed(error);
    }
  }

  @Override
  public final void onOpened() {
    if (checkState(EnumSet.of(MediatedInterstitial$InterstitialState.OPENING), "opened")) {
      this.state = MediatedInterstitial$InterstitialState.OPENED;
      this.listener.onShown();
    }
  }

  public final void onOpenFailed(MediationError error) {
    if (checkState(EnumSet.of(MediatedInterstitial$InterstitialState.OPENING),
        "failed to open: " + error)) {
      destroy();
      listener.onShowFailed(error);
    }
  }

  @Override
  public final void onClosed() {
    if (checkState(EnumSet.of(MediatedInterstitial$InterstitialState.OPENING,
        MediatedInterstitial$InterstitialState.OPENED), "closed")) {
      this.destroy();
      this.listener.onDismissed();
    }

  }

  @Override
  public final void onClicked() {
    // A click implies the ad was shown, even if the opened callback never came.
    if (this.state == MediatedInterstitial$InterstitialState.OPENING) {
      this.state = MediatedInterstitial$InterstitialState.OPENED;
    }

    if (checkState(EnumSet.of(MediatedInterstitial$InterstitialState.OPENED), "clicked")) {
      this.listener.onClicked();
    }

  }

  /**
   * Only the first call changes the state and calls the adapter's onDestroy. Any Throwable thrown
   * there is logged at INFO priority and swallowed.
   */
  public final void destroy() {
    if (this.state != MediatedInterstitial$InterstitialState.DESTROYED) {
      Log.println(3, "AppBrain",
          "Destroying mediated interstitial from " + this.serverAd.getNetwork());
      this.state = MediatedInterstitial$InterstitialState.DESTROYED;
      InterstitialAdapterWrapper wrapper = this.adapter;
      try {
        wrapper.adapter.onDestroy();
      } catch (Throwable e) {
        Log.println(4, "AppBrain",
            "Error destroying interstitial: " + wrapper.network + ", " + e);
      }
    }
  }
}
