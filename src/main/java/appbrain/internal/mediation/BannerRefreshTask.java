package appbrain.internal.mediation;

/**
 * Requests a new banner while the loader is active and has no current banner.
 */
final class BannerRefreshTask implements Runnable {

    final MediatedBannerLoader loader;

    BannerRefreshTask(MediatedBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // A refresh is skipped when the loader is destroyed or already holds a banner.
        if (!loader.destroyed && loader.currentBanner == null) {
            loader.requestBanner();
        }
    }
}
