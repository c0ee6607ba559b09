package appbrain.internal.mediation;

/**
 * Associates a loading adapter with its state.
 * Also ensures the state is always initialized to LOADING.
 */
final class LoadingBanner {
    /**
     * Every holder starts LOADING, which the timeout and load listeners require to act.
     */
    MediatedBannerLoader$LoadingState state = MediatedBannerLoader$LoadingState.LOADING;
    final BannerAdapterWrapper adapter;

    private LoadingBanner(BannerAdapterWrapper adapter) {
        this.adapter = adapter;
    }

    /**
     * The byte parameter is unused and only selects this constructor.
     */
    LoadingBanner(BannerAdapterWrapper adapter, byte ignored) {
        this(adapter);
    }

    /**
     * Destroys the adapter; no callback of it is accepted afterwards.
     */
    static void destroyAdapter(LoadingBanner banner) {
        banner.adapter.destroy();
        banner.state = MediatedBannerLoader$LoadingState.DESTROYED;
    }
}
