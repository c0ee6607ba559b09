package appbrain.internal.mediation;

import java.util.ArrayList;
import java.util.List;

/**
 * All running adapters for the same mediator instance.
 */
public class InterstitialSlots {
    private static final String TAG = "v";
    /**
     * Once set, no further interstitials are added.
     */
    public boolean shown;
    public MediatedInterstitial current;

    /**
     * Holds MediatedInterstitial entries in the order they were started.
     */
    public final List interstitials;

    InterstitialSlots() {
        interstitials = new ArrayList();
    }

    /**
     * Checks if any queued adapter is in the given state.
     */
    final boolean hasState(MediatedInterstitial$InterstitialState state) {
        for (MediatedInterstitial interstitial : (List<MediatedInterstitial>) interstitials) {
            if (interstitial.state == state) {
                return true;
            }
        }

        return false;
    }

    /**
     * If there is an adapter for which load has expired.
     */
    final boolean hasTimedOut() {
        // A timed-out adapter may still load, so it is tracked separately from failures.
        return hasState(MediatedInterstitial$InterstitialState.LOADING_TIMEOUT);
    }

    /**
     * If there is already a loaded interstitial.
     */
    final boolean hasCurrent() {
        return current != null;
    }

}
