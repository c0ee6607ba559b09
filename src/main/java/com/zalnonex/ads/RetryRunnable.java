/*
 * Posted by InterstitialData.onFailed after the current retry delay to reload a failed
 * interstitial.
 */
package com.zalnonex.ads;

final class RetryRunnable implements Runnable {
    final InterstitialData data;

    RetryRunnable(InterstitialData data) {
        this.data = data;
    }

    @Override
    public final void run() {
        data.reset();
    }
}
