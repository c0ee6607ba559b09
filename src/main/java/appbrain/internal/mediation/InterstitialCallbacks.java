package appbrain.internal.mediation;

/**
 * Listens to events from the interstitial adapter.
 */
interface InterstitialCallbacks {

    /**
     * Called by adapter after the ad has been loaded.
     */
    void onLoaded();

    /**
     * Called by adapter after the ad has failed to be loaded for any reason.
     */
    void onLoadFailed(MediationError error);

    /**
     * Called when a user interacts of any means with the ad.
     */
    void onClicked();

    /**
     * Called when the ad failed to show for any reason.
     */
    void onShowFailed(MediationError error);

    /**
     * Called when the ad has started showing full screen.
     */
    void onShown();

    /**
     * Called when the ad shows impression.
     */
    void onImpression();

    /**
     * Called when the ad has left full screen. This also takes care of cleanup logic.
     */
    void onDismissed();
}
