/*
 * Handles the mediation config fetched for a banner loader. A destroyed loader ignores it, and a
 * null or empty batch reports failure to the view callbacks. Otherwise the config is logged,
 * loaded into the waterfall, and the first network is requested.
 */
package appbrain.internal.mediation;

import cmn.ResultCallback;

import com.zalnonex.mediation.proto.AdBatch;

/**
 * Receives banner server response and starts loading the banner.
 */
final class BannerConfigListener implements ResultCallback {

    final MediatedBannerLoader loader;

    BannerConfigListener(MediatedBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onResult(Object obj) {
        AdBatch adBatch = (AdBatch) obj;

        // Checked first, so a config that arrives after destroy triggers no callback at all.
        if (loader.destroyed) {
            return;
        }

        if (adBatch == null || adBatch.getItemCount() == 0) {
            String tag = MediatedBannerLoader.TAG;
            new StringBuilder("No mediation config response: ").append(loader.adId)
                            .append(", ").append(adBatch);
            loader.callbacks.onFailed();
            return;
        }

        MediationEventsService.getInstance()
                        .onConfigLoaded(loader.requestKey, adBatch.label);
        loader.waterfall.loadConfig(adBatch);
        loader.loadNextNetwork();
    }
}
