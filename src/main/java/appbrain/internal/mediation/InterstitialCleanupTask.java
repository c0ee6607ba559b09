/*
 * Runs its cleanup only once per mediator, because the destroyed flag makes later runs return
 * immediately. It destroys every interstitial in the slots, empties the list and current, and then
 * unregisters the activity callback.
 */
package appbrain.internal.mediation;

import java.util.List;

import appbrain.internal.ActivityCallbackRegistry;

/**
 * Destroys all interstitials of the mediator and unregisters its activity callback.
 */
final class InterstitialCleanupTask implements Runnable {

    final InterstitialMediator mediator;

    InterstitialCleanupTask(InterstitialMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void run() {
        if (mediator.destroyed) return;
        mediator.destroyed = true;

        String logTag = InterstitialMediator.TAG;
        InterstitialSlots interstitials = mediator.interstitials;
        for (MediatedInterstitial interstitial : (List<MediatedInterstitial>)
                interstitials.interstitials) {
            interstitial.destroy();
        }
        // Clearing current as well means hasCurrent reports false afterwards.
        interstitials.interstitials.clear();
        interstitials.current = null;
        ActivityCallbackRegistry.unregister(mediator.loader);
    }
}
