package appbrain.internal.mediation;

/**
 * Reports no fill if no interstitial has loaded once the retry wait is over.
 */
final class InterstitialTimeoutCheckTask implements Runnable {

    final InterstitialMediator mediator;

    InterstitialTimeoutCheckTask(InterstitialMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void run() {
        // The retry wait ends in no-fill only if nothing loaded meanwhile.
        if (!mediator.destroyed && !mediator.interstitials.hasCurrent()) {
            mediator.noFill();
        }
    }
}
