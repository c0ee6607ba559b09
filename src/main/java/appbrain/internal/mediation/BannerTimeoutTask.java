/*
 * Runs after a banner network's load wait. If the holder is still LOADING, it moves to TIMEOUT and
 * the loader is told that the network failed with a timeout.
 */
package appbrain.internal.mediation;

/**
 * Util task to stop waiting for ad network to load an ad.
 */
final class BannerTimeoutTask implements Runnable {

    final LoadingBanner holder;
    final com.zalnonex.mediation.proto.NetworkConfig network;
    final MediatedBannerLoader loader;

    BannerTimeoutTask(MediatedBannerLoader loader, LoadingBanner holder,
                      com.zalnonex.mediation.proto.NetworkConfig network) {
        this.loader = loader;
        this.holder = holder;
        this.network = network;
    }

    @Override
    public final void run() {
        // Any other state means the adapter already answered or was destroyed, so nothing happens.
        if (holder.state == MediatedBannerLoader$LoadingState.LOADING) {
            holder.state = MediatedBannerLoader$LoadingState.TIMEOUT;
            loader.onNetworkFailed(network, MediationError.TIMEOUT);
        }
    }
}
