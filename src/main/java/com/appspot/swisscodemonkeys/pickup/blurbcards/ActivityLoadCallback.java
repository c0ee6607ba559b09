/*
 * Reacts to the outcome of blurb page loads by updating the activity's UI, and does nothing once
 * the activity is no longer active. A successful load starts the deck only when no card is in
 * front. An IO error shows a placeholder in that case, and it is the retry view because the feed
 * still has a cursor and is no longer loading.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;

import scm.UserReadableException;

final class ActivityLoadCallback implements BlurbFeedListener {

    final BlurbCardsActivity activity;

    ActivityLoadCallback(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadStarted() {
        String tag = BlurbCardsActivity.TAG;
    }

    @Override
    public final void onLoadFailed(UserReadableException e) {
        if (activity.isActive()) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onLoadSucceeded() {
        if (activity.isActive()) {
            if (activity.cardDeck.frontBlurb == null) {
                activity.cardDeck.advanceDeck(activity.swipePager);
            }
        }
    }

    @Override
    public final void onLoadError() {
        if (activity.isActive()) {
            if (activity.cardDeck.frontBlurb == null) {
                activity.showPlaceholder();
            }
            Toast.makeText(activity, R.string.loading_error, Toast.LENGTH_SHORT).show();
        }
    }
}
