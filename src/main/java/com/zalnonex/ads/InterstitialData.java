package com.zalnonex.ads;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;
import com.zalnonex.ads.InterstitialHandler.InterstitialState;

/**
 * An interstitial returned by InterstitialHandler. It starts out in the LOADING state; use the
 * show methods of InterstitialHandler to show it.
 * <p/>
 * NB: You must not show the same InterstitialData more than once.
 */
public abstract class InterstitialData {
    public final InterstitialLocation location;
    public boolean retryOnError;
    InterstitialState state = InterstitialState.LOADING;
    /**
     * Retry delay in seconds. It grows by a factor of 1.2 per failure (60, 72, 86, 103…) and is
     * reset to 60 on a successful load.
     */
    private int retryDelay = 60;
    InterstitialCallback callback;

    public InterstitialData(InterstitialLocation location) {
        this.location = location;
    }

    /**
     * Starts loading a new interstitial if this one was shown or failed.
     */
    final void reset() {
        // Loading or pending data is left alone, so a repeated reset or retry does not start a
        // second load.
        if (state == InterstitialState.SHOWN || state == InterstitialState.ERROR) {
            // The callback is dropped before reloading so that a later close is not reported to
            // the previous caller.
            this.callback = null;
            state = InterstitialState.LOADING;
            load();
        }
    }

    protected abstract void show();

    protected abstract void load();

    protected final void onLoaded() {
        retryDelay = 60;
        // A show that was requested while loading happens here. The timestamp is written first so
        // the pause check counts this show.
        if (state == InterstitialState.SHOW_WHEN_READY) {
            state = InterstitialState.SHOWN;
            PreferenceManager.getDefaultSharedPreferences(InterstitialHandler.appContext).edit()
                    .putLong("last_interstitial", System.currentTimeMillis()).apply();
            show();
        } else {
            state = InterstitialState.READY;
        }
    }

    protected final void onFailed() {
        state = InterstitialState.ERROR;
        if (callback != null) {
            // The callback is not cleared here. It stays until a reset or a new show replaces it.
            callback.onFinished();
        }
        if (retryOnError) {
            // Retries run on the main looper, whichever thread reported the failure.
            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this), retryDelay * 1000L);
            retryDelay = (int) (retryDelay * 1.2);
        }
    }

    protected final void onClosed() {
        if (callback != null) {
            callback.onFinished();
        }
        if (retryOnError) {
            // Without retryOnError, closed data stays SHOWN and cannot be shown again.
            reset();
        }
    }
}
