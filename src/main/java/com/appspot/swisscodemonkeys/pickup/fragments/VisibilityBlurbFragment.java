package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Fragment that shows a single Blurb and times how long it is visible to the user,
 * using the user visible hint.
 */
public final class VisibilityBlurbFragment extends AbstractBlurbFragment {

    /**
     * Creates a new instance of a VisibilityBlurbFragment.
     *
     * @param blurb the Blurb this fragment should show
     * @return a new VisibilityBlurbFragment
     */
    public static VisibilityBlurbFragment newInstance(Ratings$Blurb blurb) {
         Bundle parameters = toArguments(blurb);
         VisibilityBlurbFragment fragment = new VisibilityBlurbFragment();
         fragment.setArguments(parameters);
         return fragment;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            startViewTimer();
        } else {
            // Leaving the screen throws away the accumulated time, so each visible stretch is
            // timed from zero.
            if (pauseViewTimer()) {
                accumulatedViewTime = 0;
            }
        }
        // The options menu is shown only while this page is visible to the user.
        setHasOptionsMenu(isVisibleToUser);
    }
}
