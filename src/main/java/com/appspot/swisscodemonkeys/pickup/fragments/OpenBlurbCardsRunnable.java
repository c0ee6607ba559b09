/*
 * Menu action that starts the blurb cards activity with the list fragment's loader config. It also
 * passes along the list's previously used next token when there is one.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.appspot.swisscodemonkeys.pickup.BlurbLoaders.BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.blurbcards.BlurbCardsActivity;

/**
 * Opens BlurbCards. Starts the BlurbCardsActivity with the context.
 */
final class OpenBlurbCardsRunnable implements Runnable {
    final BlurbListFragment fragment;

    OpenBlurbCardsRunnable(BlurbListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BlurbLoaderConfig blc = fragment.config;
        String nextToken = fragment.blurbList.getPreviouslyUsedNextToken();
        // A null token selects the start overload without a token, so only the config is passed.
        if (nextToken != null) {
            BlurbCardsActivity.start(fragment.getActivity(), blc, nextToken);
        } else {
            BlurbCardsActivity.start(fragment.getActivity(), blc);
        }
    }
}
