/*
 * Receives one network's interstitial callbacks and relays them to the event log and to the
 * mediator's InterstitialListener. On load it keeps the first LOADED interstitial as current and
 * destroys every later entry, and onAdReady fires only if nothing was current before. On load
 * failure it advances the mediator's waterfall with the same loop as the config listener. A show
 * failure or a dismissal destroys the whole mediator, and a click is remembered so that dismissal
 * can report it.
 */
package appbrain.internal.mediation;

import android.util.Log;

import appbrain.internal.Prefs;
import appbrain.internal.Settings2;

import cmn.ActivityUtils;
import cmn.Assertions;

import com.zalnonex.mediation.proto.NetworkConfig;

import java.util.List;

/**
 * Mediates between the interstitial adapters and the top level listeners.
 */
final class InterstitialEventListener implements InterstitialCallbacks {

    final InterstitialMediator mediator;
    final NetworkConfig network;
    /**
     * Set only by onClicked, and passed to the listener's onDismissed.
     */
    private boolean shown;

    InterstitialEventListener(InterstitialMediator mediator, NetworkConfig network) {
        this.mediator = mediator;
        this.network = network;
    }

    @Override
    public final void onLoaded() {
        // Read before current is replaced, so onAdReady is sent only when no interstitial was
        // ready before.
        boolean hasCurrent = mediator.interstitials.hasCurrent();
        InterstitialSlots interstitials = mediator.interstitials;
        if (interstitials.shown) {
            Assertions.fail("Interstitial already shown");
        } else {
            MediatedInterstitial current = null;
            // Once the first LOADED entry is found, every later entry is destroyed whatever its
            // state, and earlier ones are left alone; for example, [LOADING, LOADED, LOADING]
            // keeps the first two and destroys the third.
            for (MediatedInterstitial interstitial :
                            (List<MediatedInterstitial>) interstitials.interstitials) {
                if (current != null) {
                    interstitial.destroy();
                } else if (interstitial.state == MediatedInterstitial$InterstitialState.LOADED) {
                    current = interstitial;
                }
            }

            // If no entry is LOADED, current becomes null.
            interstitials.current = current;
        }

        MediationEventsService.getInstance()
                        .onAdLoaded(mediator.requestKey, network.data);
        if (!hasCurrent) {
            mediator.listener.onAdReady();
        }
    }

    @Override
    public final void onLoadFailed(MediationError error) {
        // NO_FILL turns off canRetry for later requests, which changes the ad key they are given.
        if (error == MediationError.NO_FILL) {
            mediator.canRetry = false;
        }
        MediationEventsService.getInstance().onAdFailed(mediator.requestKey, network.data, error);

        for (; ; ) {
            InterstitialSlots interstitials = mediator.interstitials;
            // Same stop rule as the config listener: stop while anything is shown, loading or
            // loaded.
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
                InterstitialAdapterWrapper describedAdapter =
                                AdapterFactory.createInterstitialAdapter(networkConfig);
                if (describedAdapter != null) {
                    MediatedInterstitial interstitial = new MediatedInterstitial(
                                    mediator.activity, describedAdapter, networkConfig,
                                    new InterstitialEventListener(mediator, networkConfig));
                    InterstitialSlots interstitials2 = mediator.interstitials;
                    if (interstitials2.shown) {
                        Assertions.fail("Interstitial already shown");
                    } else {
                        interstitials2.interstitials.add(interstitial);
                    }

                    boolean canRetry = mediator.canRetry;
                    if (interstitial.state
                                    == null) {
                        interstitial.state
                                        = MediatedInterstitial$InterstitialState.LOADING;
                        Log.println(
                                        3, "AppBrain",
                                        "Requesting mediated interstitial from "
                                                        + interstitial.network.getNetwork());
                        String s = AdapterFactory.getAdKey(interstitial.network,
                                        canRetry);
                        boolean flag = interstitial.adapter.requestInterstitial(
                                        interstitial.activity, s, interstitial);

                        // Both outcomes return, so at most one new request starts per failure
                        // callback.
                        if (!flag) {
                            interstitial.onLoadFailed(MediationError.ERROR);
                            return;
                        } else {
                            ActivityUtils.postDelayed(
                                            new InterstitialTimeoutTask(interstitial),
                                            interstitial.loadTimeout);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    MediationEventsService.getInstance().onAdFailed(mediator.requestKey,
                                    networkConfig.data, MediationError.ADAPTER_NOT_FOUND);
                }
            } else if (interstitials.hasTimedOut()) {
                // With an empty waterfall and a timed-out adapter, it waits "medinwati" ms (10000
                // by default) for a late answer before the check task may report no fill;
                // retryScheduled keeps that check single.
                if (!mediator.retryScheduled) {
                    mediator.retryScheduled = true;
                    Prefs.getInstance();
                    long time = Settings2.getLong("medinwati", 10000L);
                    ActivityUtils.postDelayed(new InterstitialTimeoutCheckTask(mediator), time);
                }
                return;
            } else {
                // With no candidates left and no timed-out adapter, no fill is reported now.
                mediator.noFill();
                return;
            }
        }
    }

    @Override
    public final void onShown() {
        // The adapter opened the ad: it is logged as shown and forwarded as onPresented.
        MediationEventsService.getInstance()
                        .onAdShown(mediator.requestKey, network.data);
        mediator.listener.onPresented();
    }

    @Override
    public final void onShowFailed(MediationError error) {
        // A show failure logs the error and destroys the mediator without calling the listener.
        MediationEventsService.getInstance().onShowFailed(mediator.requestKey,
                        network.data, error);
        mediator.destroy();
    }

    @Override
    public final void onImpression() {
        // Impressions are only logged; the listener is not told.
        MediationEventsService.getInstance()
                        .onImpression(mediator.requestKey, network.data);
    }

    @Override
    public final void onDismissed() {
        // The event is logged before destroy; the listener learns whether the ad was clicked.
        MediationEventsService.getInstance().onDismissed(mediator.requestKey);
        mediator.destroy();
        mediator.listener
                        .onDismissed(shown);
    }

    @Override
    public final void onClicked() {
        // A click sets the flag later passed to onDismissed, logs the click and calls onClick.
        this.shown = true;
        MediationEventsService.getInstance()
                        .onAdClicked(mediator.requestKey);
        mediator.listener.onClick();
    }
}
