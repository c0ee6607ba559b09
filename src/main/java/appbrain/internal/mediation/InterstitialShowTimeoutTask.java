package appbrain.internal.mediation;

import android.util.Log;

/**
 * This runs if the interstitial does not close or go away in a reasonable time.
 */
public final class InterstitialShowTimeoutTask implements Runnable {

    final MediatedInterstitial interstitial;

    public InterstitialShowTimeoutTask(MediatedInterstitial interstitial) {
        super();
        this.interstitial = interstitial;
    }

    @Override
    public final void run() {
        // If the ad is still OPENING when this runs, an impression is reported anyway.
        if (interstitial.state == MediatedInterstitial$InterstitialState.OPENING) {
            Log.println(3, "AppBrain", "Timeout showing mediated interstitial from " +
                            interstitial.network.getNetwork());
            interstitial.callbacks.onImpression();
        }
    }
}
