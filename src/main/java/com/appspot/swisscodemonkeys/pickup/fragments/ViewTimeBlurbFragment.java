package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.os.SystemClock;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Fragment showing a single Blurb. Tracks the amount of time that the
 * fragment was in the resumed state, keeping it across saved instance state.
 */
public final class ViewTimeBlurbFragment extends AbstractBlurbFragment {
    
    /**
     * Creates a new instance of a ViewTimeBlurbFragment.
     * 
     * @param blurb the Blurb to show in this fragment
     * @return a new ViewTimeBlurbFragment
     */
    public static ViewTimeBlurbFragment newInstance(Ratings$Blurb blurb) {
        Bundle parameters = toArguments(blurb);
        ViewTimeBlurbFragment fragment = new ViewTimeBlurbFragment();
        fragment.setArguments(parameters);
        return fragment;
    }
    
    private boolean stateSaved;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // The saved total already includes any running stretch, so the restored value counts
            // it once.
            accumulatedViewTime = savedInstanceState.getLong("scm.viewTime", 0);
        } else {
            accumulatedViewTime = 0;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long viewTime = accumulatedViewTime;
        // A timer still running when state is saved is added in without being stopped.
        if (viewStartTime != 0) {
            viewTime += (SystemClock.elapsedRealtime() - viewStartTime);
        }
        outState.putLong("scm.viewTime", viewTime);
        // Tells onDestroy the total has been saved and must not be cleared.
        stateSaved = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pairs with onPause: the timer runs only between these two callbacks.
        startViewTimer();
    }

    @Override
    public final void onPause() {
        pauseViewTimer();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Without a save, the total is discarded at this point.
        if (!stateSaved) {
            accumulatedViewTime = 0;
        }
        super.onDestroy();
    }
}
