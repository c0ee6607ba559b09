/*
 * Fires after an interstitial's loadTimeout. If it is still LOADING, it is marked LOADING_TIMEOUT
 * and its callbacks receive a TIMEOUT load failure.
 */
package appbrain.internal.mediation;

import android.util.Log;

/**
 * This runs when the interstitial adapter waits too long for an ad.
 */
final class InterstitialTimeoutTask implements Runnable {

    final MediatedInterstitial interstitial;

    InterstitialTimeoutTask(MediatedInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void run() {
        if (interstitial.state != MediatedInterstitial$InterstitialState.LOADING) {
            return;
        }

        // The state changes before the callback, so hasTimedOut sees it and the waterfall waits
        // for a late answer instead of reporting no fill at once.
        interstitial.state = MediatedInterstitial$InterstitialState.LOADING_TIMEOUT;
        Log.println(3, "AppBrain",
                        "Timeout loading mediated interstitial from " +
                                        interstitial.network.getNetwork());
        interstitial.callbacks.onLoadFailed(MediationError.TIMEOUT);
    }
}
