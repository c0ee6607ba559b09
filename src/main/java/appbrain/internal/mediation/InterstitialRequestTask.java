/*
 * Fetches the interstitial mediation config for the mediator's ad ID from the config store. The
 * result goes to an InterstitialConfigListener, which starts the waterfall.
 */
package appbrain.internal.mediation;

import scm.promo.proto.PromotedAppsProto;

/**
 * Requests the mediation config for an interstitial.
 */
public final class InterstitialRequestTask implements Runnable {

    final InterstitialMediator mediator;

    public InterstitialRequestTask(InterstitialMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void run() {
        new StringBuilder("Interstitial request for: ").append(mediator.adId);
        // The INTERSTITIAL type selects which kind of config is requested.
        MediationConfigStore
                        .getInstance().getConfig(mediator.adId,
                        PromotedAppsProto.AdId.AdIdType.INTERSTITIAL,
                        new InterstitialConfigListener(mediator));
    }
}
