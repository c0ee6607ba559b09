/*
 * Pairs an interstitial adapter with its network and guards the two adapter calls. Any Throwable
 * from requesting or showing is logged at priority 4 (Log.INFO) with the network and becomes
 * false, which the waterfall listeners treat as a load error.
 */
package appbrain.internal.mediation;

import android.content.Context;
import android.util.Log;

import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.mediation.InterstitialAdapterListener;
import com.zalnonex.mediation.proto.MediationSdkProto$AdNetwork;

/**
 * Wrapper to manage a interstitial adapter along with its network data.
 */
public final class InterstitialAdapterWrapper {

    final AppBrainInterstitialAdapter adapter;
    final MediationSdkProto$AdNetwork network;

    InterstitialAdapterWrapper(AppBrainInterstitialAdapter adapter,
                               MediationSdkProto$AdNetwork network) {
        this.adapter = adapter;
        this.network = network;
    }

    final boolean requestInterstitial(Context context, String adKey,
                                      InterstitialAdapterListener listener) {
        try {
            // True means only that the request call returned without throwing; the load outcome
            // arrives later through the listener.
            adapter.requestInterstitialAd(context, adKey, listener);
            return true;
        } catch (Throwable t) {
            Log.println(4, "AppBrain",
                            "Error requesting interstitial: " + network + ", " + t);
        }
        return false;
    }

    public final boolean showInterstitial() {
        try {
            // The adapter's own answer is passed through; a throw counts as not shown.
            return adapter.showInterstitial();
        } catch (Throwable t) {
            Log.println(4, "AppBrain",
                            "Error showing interstitial: " + network + ", " + t);
        }

        return false;
    }
}
