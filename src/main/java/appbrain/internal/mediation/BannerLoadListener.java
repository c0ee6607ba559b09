/*
 * Receives one banner adapter's callbacks for one LoadingBanner holder and turns them into loader
 * actions. Every callback must run on the main thread and acts only while the holder is in the
 * expected state, so late callbacks from a destroyed or replaced adapter are ignored. Success
 * makes the adapter the loader's current banner, shows its view and schedules the refresh task.
 * Failure destroys the adapter and hands control back to the loader.
 */
package appbrain.internal.mediation;

import android.util.Log;

import cmn.ActivityUtils;

import com.appbrain.mediation.BannerAdapterListener;

/**
 * Mediates between the banner adapters and the top level listeners.
 */
final class BannerLoadListener implements BannerAdapterListener {

    final LoadingBanner holder;
    final com.zalnonex.mediation.proto.NetworkConfig network;
    final MediatedBannerLoader loader;

    BannerLoadListener(MediatedBannerLoader loader, LoadingBanner holder,
                       com.zalnonex.mediation.proto.NetworkConfig network) {
        this.loader = loader;
        this.holder = holder;
        this.network = network;
    }

    @Override
    public final void onLoadFailed(MediationError error) {
        ActivityUtils.checkMainThread();
        // A holder in TIMEOUT still reacts, so a network that answers after its timeout fired can
        // still be destroyed here or shown on success.
        if (holder.state == MediatedBannerLoader$LoadingState.LOADING || holder
                        .state == MediatedBannerLoader$LoadingState.TIMEOUT) {
            holder.adapter.destroy();
            holder.state = MediatedBannerLoader$LoadingState.DESTROYED;
            if (error == MediationError.NO_FILL) {
                loader.firstPick = false;
            }
            loader.onNetworkFailed(network, error);
        }
    }

    @Override
    public final void onLoaded() {
        ActivityUtils.checkMainThread();
        if (holder.state == MediatedBannerLoader$LoadingState.LOADING || holder
                        .state == MediatedBannerLoader$LoadingState.TIMEOUT) {
            Log.println(3, "AppBrain",
                            "Successfully loaded mediated banner from " + network.getNetwork());
            holder.state = MediatedBannerLoader$LoadingState.LOADED;
            // The loader finishes loading before currentBanner is set and the view shown, and the
            // loaded, banner-shown and ad-shown events are all logged together.
            loader.finishLoading();

            MediationEventsService mediationEventsService = MediationEventsService.getInstance();
            mediationEventsService.onAdLoaded(loader.requestKey, network.data);
            mediationEventsService.onBannerShown(loader.requestKey);
            mediationEventsService.onAdShown(loader.requestKey, network.data);

            loader.currentBanner = holder.adapter;
            loader.callbacks
                            .showView(loader.currentBanner.adapter.getView());
            new StringBuilder("Scheduling refresh in ")
                            .append(loader.refreshInterval / 1000.0)
                            .append(" secs.");
            // refreshInterval is in milliseconds, as the log text divides it by 1000; for example,
            // 30000 posts the refresh task after 30 seconds.
            ActivityUtils.postDelayed(loader.refreshTask, loader.refreshInterval);
        }
    }

    @Override
    public final void onClicked() {
        ActivityUtils.checkMainThread();
        // Clicks count only once the banner has reached LOADED.
        if (holder.state == MediatedBannerLoader$LoadingState.LOADED) {
            Log.println(3, "AppBrain",
                            "Mediated banner from " + network.getNetwork() + " clicked");
            MediationEventsService.getInstance()
                            .onAdClicked(loader.requestKey);
            loader.callbacks.onClicked();
        }
    }
}
