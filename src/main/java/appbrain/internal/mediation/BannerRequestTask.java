package appbrain.internal.mediation;

/**
 * Asks the banner view to reload itself unless the loader was destroyed.
 */
final class BannerRequestTask implements Runnable {

    final MediatedBannerLoader loader;

    BannerRequestTask(MediatedBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // A pending reload posted before destroy is dropped.
        if (!loader.destroyed) {
            String tag = MediatedBannerLoader.TAG;
            loader.callbacks.reload();
        }
    }
}
