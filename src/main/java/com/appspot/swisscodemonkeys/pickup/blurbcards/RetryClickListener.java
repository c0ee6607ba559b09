/*
 * Click listener for the retry button of the load-failed placeholder; it asks the feed for the
 * next page, which does nothing while a load is running.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final BlurbCardsActivity activity;

    RetryClickListener(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.feed.loadNextPage();
    }
}
