/*
 * Holds the state of one interstitial request: the request key from the events service, plus the
 * activity, listener, waterfall, slots and retry flags that the config and event listeners share.
 * create starts the event-log request before construction, and the constructor registers an
 * activity callback that cleanup later unregisters.
 */
package appbrain.internal.mediation;

import android.app.Activity;

import appbrain.internal.ActivityCallback;
import appbrain.internal.ActivityCallbackRegistry;

import cmn.ActivityUtils;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener;

import scm.promo.proto.PromotedAppsProto;

/**
 * Holds state and session data for an interstitial request.
 */
public class InterstitialMediator {

    static final String TAG;
    public boolean destroyed;
    public final String requestKey;
    final Activity activity;
    final AdId adId;
    final InterstitialListener listener;
    /**
     * Set once a delayed no-fill check is posted, so later timeouts do not post another.
     */
    boolean retryScheduled;
    final ActivityCallback loader;
    final AdWaterfall waterfall = new AdWaterfall();
    public final InterstitialSlots interstitials = new InterstitialSlots();
    /**
     * Starts true and is cleared by a NO_FILL answer from any network.
     */
    boolean canRetry = true;

    static {
        TAG = "o";
    }

    private InterstitialMediator(Activity activity, AdId adId, String requestKey,
                                 InterstitialListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.requestKey = requestKey;
        this.listener = listener;
        this.loader = ActivityCallbackRegistry.register(activity,
                        new InterstitialActivityListener(this));
    }

    public static InterstitialMediator create(Activity activity, AdId adId,
                                              InterstitialListener listener) {
        String s = MediationEventsService.getInstance()
                        .startRequest(adId, PromotedAppsProto.AdId.AdIdType.INTERSTITIAL);
        return new InterstitialMediator(activity, adId, s, listener);
    }

    final void noFill() {
        MediationEventsService.getInstance().onNoFill(requestKey);
        destroy();
        listener.onAdFailed(InterstitialListener.InterstitialError.NO_FILL);
    }

    /**
     * Cleanup goes through runOnUiThread, and its destroyed flag makes every destroy after the
     * first cleanup do nothing.
     */
    public final void destroy() {
        ActivityUtils.runOnUiThread(new InterstitialCleanupTask(this));
    }
}
