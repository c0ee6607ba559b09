package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BaseActivity;
import com.appspot.swisscodemonkeys.resources.DrawableIds;
import com.appspot.swisscodemonkeys.resources.StringIds;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbView;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Abstract implementation for fragments that show a single blurb.
 */
public abstract class AbstractBlurbFragment extends Fragment {
    private static final String TAG = "a";
    
    private BlurbView blurbView;

    long viewStartTime;
    long accumulatedViewTime;
    Ratings$Blurb blurb;
    
    /**
     * Puts the given blurb into an arguments Bundle for a new blurb fragment.
     * @param blurb the Blurb the subclass will be showing
     * @return a Bundle with this fragment's arguments
     */
    protected static Bundle toArguments(Ratings$Blurb blurb) {
        Bundle args = new Bundle();
        args.putByteArray("blurb_item", blurb.toByteArray());
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Accept both the blurb parceled as an argument, or a blurb that was saved to the instance
        // state.
        Bundle bundle;
        String extraName;
        if (savedInstanceState == null) {
            bundle = getArguments();
            extraName = "blurb_item";
        } else {
            bundle = savedInstanceState;
            extraName = "blurb";
        }

        // Arguments store the blurb under "blurb_item" while saved state uses "blurb"; the two
        // keys must stay in step with toArguments and onSaveInstanceState.
        byte[] blurbItemBytes = bundle.getByteArray(extraName);
        try {
            this.blurb = Ratings$Blurb.parseFrom(blurbItemBytes);
        } catch (InvalidProtocolBufferException pbe) {
            // A blurb that cannot be parsed leaves the fragment with nothing to show, so creation
            // fails here instead of later in onStart().
            throw new IllegalStateException("Invalid blurb passed to fragment");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getLayoutInflater();
        blurbView = new BlurbView(getActivity());
        blurbView.setBlurbImageClickListener(new BlurbImageClickListener(this));
        return blurbView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The view is filled here, after onCreate has parsed the blurb, so blurb is set by the time it
        // is shown.
        blurbView.setBlurb(blurb);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "blurb", the key onCreate reads when savedInstanceState is non-null.
        outState.putByteArray("blurb", blurb.toByteArray());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view reference lets the view be collected while the fragment itself is
        // kept.
        blurbView = null;
    }
    
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        BaseActivity.addMenuItem(menu, Menu.FIRST + 1, StringIds.share, DrawableIds.ic_share,
                new ShareRunnable(this));
    }
    
    /**
     * Starts timing the view time on this blurb.
     * @return true if a timer was started, false if one was already running.
     */
    protected final boolean startViewTimer() {
        // Zero means no timer is running, so a second start keeps the first start time.
        if (viewStartTime == 0) {
            viewStartTime = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }
    
    /**
     * Pauses the view timer.
     * @return true if a timer was paused, false if there was no timer running.
     */
    protected final boolean pauseViewTimer() {
        if (viewStartTime != 0) {
            // Example: started at 10000 ms and paused at 12500 ms adds 2500 to
            // accumulatedViewTime.
            long viewTime = SystemClock.elapsedRealtime() - viewStartTime;
            accumulatedViewTime += viewTime;
            // Resetting to zero marks the timer stopped, so a repeated pause adds nothing.
            viewStartTime = 0;
            return true;
        }
        return false;
    }

    /**
     * Shows or hides this blurb's card to the user (the fragment's user-visible hint).
     */
    public final void setCardVisible(boolean visible) {
        setUserVisibleHint(visible);
    }
}
