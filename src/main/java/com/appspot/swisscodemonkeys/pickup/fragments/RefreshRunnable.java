/*
 * Swipe-to-refresh action that resets the list fragment's adapter.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

/**
 * A runnable that reloads the list of blurbs.
 */
final class RefreshRunnable implements Runnable {
    final BlurbListFragment fragment;
    
    RefreshRunnable(BlurbListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // blurbList is null after onDestroyView, so a refresh arriving then does nothing.
        if (fragment.blurbList != null) {
            fragment.blurbList.resetAdapter();
        }
    }
}
