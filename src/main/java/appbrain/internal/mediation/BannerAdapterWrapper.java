package appbrain.internal.mediation;

import android.content.Context;
import android.util.Log;

import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.BannerAdapterListener;
import com.zalnonex.mediation.proto.MediationSdkProto$AdNetwork;

/**
 * Wrapper to manage a banner adapter along with its network data.
 */
public final class BannerAdapterWrapper {

    public final AppBrainBannerAdapter adapter;
    public final MediationSdkProto$AdNetwork network;
    /** The network, under the name that the banner controller uses. */
    public final MediationSdkProto$AdNetwork name;

    BannerAdapterWrapper(AppBrainBannerAdapter adapter, MediationSdkProto$AdNetwork network) {
        this.adapter = adapter;
        this.network = network;
        this.name = network;
    }

    /**
     * Destroy the underlying adapter. This method should always be safe.
     */
    public final void destroy() {
        // Throwable is caught so a failing third-party adapter cannot crash the host app.
        try {
            adapter.onDestroy();
        } catch (Throwable t) {
            Log.println(4, "AppBrain",
                            "Error destroying banner: " + network + ", " + t);
        }
    }

    /**
     * Load the underlying adapter. This method should always be safe.
     */
    final boolean loadBanner(Context context, String adKey, BannerAdapterListener listener) {
        // Any throwable from the adapter is logged and reported as false, the same as a refused
        // load.
        try {
            return adapter.loadBanner(context, adKey, listener);
        } catch (Throwable t) {
            Log.println(4, "AppBrain",
                            "Error creating banner: " + network + ", " + t);
        }

        return false;
    }

    /**
     * Logs and error messages print the network through this text.
     */
    @Override
    public final String toString() {
        return network + " adapter (safely wrapped)";
    }
}
