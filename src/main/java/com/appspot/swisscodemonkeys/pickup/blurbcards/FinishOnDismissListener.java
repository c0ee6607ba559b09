/*
 * Interstitial callback for the back button: when onFinished is reported it finishes the activity,
 * which is how the back press closes it.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import com.zalnonex.ads.InterstitialCallback;

final class FinishOnDismissListener implements InterstitialCallback {

    final BlurbCardsActivity activity;

    FinishOnDismissListener(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        activity.finish();
    }
}
