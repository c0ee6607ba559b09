/*
 * Continues an interstitial request once the server config arrives. A null or empty batch destroys
 * the mediator and then calls onAdReady on the listener. Otherwise the config is logged and loaded
 * into the waterfall, and the loop picks networks until one adapter is created and requested;
 * networks without an adapter are logged as ADAPTER_NOT_FOUND and skipped. When the waterfall runs
 * dry, it schedules a delayed no-fill check if some adapter timed out, and otherwise reports no
 * fill at once.
 */
package appbrain.internal.mediation;

import android.util.Log;

import appbrain.internal.Prefs;
import appbrain.internal.Settings2;

import cmn.ActivityUtils;
import cmn.Assertions;
import cmn.ResultCallback;

import com.zalnonex.mediation.proto.AdBatch;
import com.zalnonex.mediation.proto.NetworkConfig;

/**
 * Interstitial mediator callback to continue the request flow after receiving
 * server response.
 */
final class InterstitialConfigListener implements ResultCallback {

    final InterstitialMediator mediator;

    InterstitialConfigListener(InterstitialMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void onResult(Object obj) {
        AdBatch adBatch = (AdBatch) obj;
        // A destroyed mediator ignores the config.
        if (mediator.destroyed) {
            return;
        }

        if (adBatch == null || adBatch.getItemCount() == 0) {
            String tag = InterstitialMediator.TAG;
            new StringBuilder("No mediation config response: ")
                            .append(mediator.adId).append(", ").append(adBatch);
            mediator.destroy();
            mediator.listener.onAdReady();
            return;
        }

        MediationEventsService
                        .getInstance().onConfigLoaded(mediator.requestKey, adBatch.label);
        mediator.waterfall.loadConfig(adBatch);

        for (; ; ) {
            InterstitialSlots interstitials = mediator.interstitials;

            // The loop stops once an ad was shown or any adapter is loading or loaded, so only one
            // request is started from here.
            if (interstitials.shown ||
                            interstitials.hasState(MediatedInterstitial$InterstitialState.LOADING)
                            || interstitials.hasState(MediatedInterstitial$InterstitialState.LOADED)) {
                break;
            }

            NetworkConfig networkConfig = mediator.waterfall.pickNetwork();
            if (networkConfig != null) {
                new StringBuilder(
                                "Loading interstitial from waterfall for: ").append
                                (networkConfig);
                InterstitialAdapterWrapper wrapper =
                                AdapterFactory.createInterstitialAdapter(networkConfig);
                if (wrapper != null) {
                    // Each adapter gets its own InterstitialEventListener for this network, which
                    // later reacts to that adapter's load or failure.
                    MediatedInterstitial interstitialholder = new MediatedInterstitial(
                                    mediator.activity, wrapper, networkConfig, new
                                    InterstitialEventListener(mediator, networkConfig));
                    InterstitialSlots i = mediator.interstitials;
                    if (i.shown) {
                        Assertions.fail("Interstitial already shown");
                    } else {
                        i.interstitials.add(interstitialholder);
                    }
                    boolean canRetry = mediator.canRetry;
                    // A request starts only for an interstitial that has no state yet.
                    if (interstitialholder.state
                                    == null) {
                        interstitialholder.state
                                        = MediatedInterstitial$InterstitialState.LOADING;
                        Log.println(
                                        3, "AppBrain",
                                        "Requesting mediated interstitial from " + interstitialholder
                                                        .network.getNetwork());

                        // canRetry is false after an earlier NO_FILL, and it selects which ad key
                        // AdapterFactory returns.
                        String s = AdapterFactory.getAdKey(interstitialholder.network, canRetry);
                        boolean result = interstitialholder.adapter.requestInterstitial(
                                        interstitialholder.activity, s, interstitialholder);

                        // A request that threw fails at once through the interstitial's
                        // onLoadFailed; otherwise a timeout task is posted after the
                        // interstitial's loadTimeout.
                        if (!result) {
                            interstitialholder.onLoadFailed(MediationError.ERROR);
                        } else {
                            ActivityUtils.postDelayed(
                                            new InterstitialTimeoutTask(
                                                            interstitialholder),
                                            interstitialholder.loadTimeout);
                        }
                    }
                    // Returns after starting one request; further picks are left to the event
                    // listener's onLoadFailed.
                    return;
                }

                MediationEventsService.getInstance().onAdFailed(mediator.requestKey,
                                networkConfig.data, MediationError.ADAPTER_NOT_FOUND);
            } else if (interstitials.hasTimedOut()) {
                // retryScheduled keeps the check from being posted twice; the wait comes from the
                // "medinwati" setting, 10000 ms by default.
                if (!mediator.retryScheduled) {
                    mediator.retryScheduled = true;
                    Prefs.getInstance();
                    long time = Settings2.getLong("medinwati", 10000L);
                    ActivityUtils.postDelayed(new InterstitialTimeoutCheckTask(mediator), time);
                }

                return;
            } else {
                // With no candidates left and nothing timed out, no fill is reported at once.
                mediator.noFill();
                return;
            }
        }
    }
}
