package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.pickup.BaseActivity;
import com.appspot.swisscodemonkeys.pickup.BlurbListLoader;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders.BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.RefreshRunnableListener;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbDetailsOpener;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.appspot.swisscodemonkeys.resources.DrawableIds;
import com.appspot.swisscodemonkeys.resources.LayoutIds;
import com.appspot.swisscodemonkeys.resources.StringIds;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A Fragment implementation for a list of Blurbs.
 */
public class BlurbListFragment extends Fragment {
    private static final String TAG = "f";

    /**
     * List of Blurb items belonging to this fragment.
     */
    BlurbListWidget blurbList;

    BlurbLoaderConfig config;

    /**
     * String to show the user when no items are in the list.
     */
    private String emptyString;

    /**
     * If true, the Blurb list fragment will have a menu item to open in single-Blurb mode.
     */
    private boolean singleBlurbMode;

    /**
     * Creates a new instance of this fragment.
     *
     * @param config a BlurbLoaderConfig that defines how Blurbs are loaded by this fragment
     * @return a new instance of BlurbListFragment
     */
    public static BlurbListFragment newInstance(BlurbLoaderConfig config) {
        Bundle args = new Bundle();
        // The config must be Serializable to go into the Bundle.
        args.putSerializable("blc", config);
        args.putBoolean("visible", true);
        args.putBoolean("with_single_blurb", true);

        BlurbListFragment fragment = new BlurbListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getLayoutInflater();

        // Get the parameters and instanceState from the Bundle and extract the information we need
        // to initialize the contents of this Fragment.
        config = (BlurbLoaderConfig) getArguments().getSerializable("blc");
        singleBlurbMode = getArguments().getBoolean("with_single_blurb", false);
        setHasOptionsMenu(true);

        // Reset the adapter unless a non-empty blurb list was restored from the saved instance
        // state.
        boolean shouldResetAdapter = true;
        Ratings$BlurbList restoredBlurbList = null;
        BlurbListLoader loader = BlurbLoaders.create(config);
        if (savedInstanceState != null) {
            byte[] blurbBytes = savedInstanceState.getByteArray("blurbs");
            if (blurbBytes != null) {
                try {
                    Ratings$BlurbList blurbList = Ratings$BlurbList.parseFrom(blurbBytes);
                    // An empty restored list counts as nothing restored, so the adapter is reset
                    // and loads anew.
                    if (blurbList.getBlurbCount() != 0) {
                        restoredBlurbList = blurbList;
                        shouldResetAdapter = false;
                    }
                } catch (InvalidProtocolBufferException pbe) {
                    // If we can't parse from the saved instance, start clean.
                }
            }
        }

        boolean visible = getArguments().getBoolean("visible");

        blurbList = new BlurbListWidget(getActivity());
        // The loading indicator is on from the start only when the "visible" argument is set.
        if (visible) {
            blurbList.setLoading(true);
        }

        // The last flag says whether a restored list is kept instead of loading from the start.
        blurbList.setLoader(loader, config.origin, !shouldResetAdapter);
        if (restoredBlurbList != null) {
            blurbList.setBlurbs(restoredBlurbList);
        }
        
        blurbList.setClickListener(new BlurbDetailsOpener(getActivity()));
        // emptyString is never assigned in this class, so this runs only if it is set elsewhere
        // before the view is built.
        if (blurbList != null && emptyString != null) {
            blurbList.setEmptyString(emptyString);
        }

        // Wrap the list view in a SwipeRefreshLayout.
        View wrappedList = blurbList;
        Runnable refreshListener = new RefreshRunnable(this);

        Context context = wrappedList.getContext();
        SwipeRefreshLayout swipeLayout = new SwipeRefreshLayout(context);
        swipeLayout.addView(wrappedList);
        swipeLayout.setOnRefreshListener(new RefreshRunnableListener(refreshListener, swipeLayout));

        // Set an empty view.
        FrameLayout frame = new FrameLayout(blurbList.getContext());
        View emptyView = LayoutInflater.from(blurbList.getContext()).inflate(LayoutIds.list_item_empty, frame, false);
        blurbList.setEmptyView((TextView) emptyView);
        frame.addView(emptyView);

        // Put the SwipeRefreshLayout over the empty view; the frame is the view to be shown.
        frame.addView(swipeLayout);
        return frame;
    }

    @Override
    public final void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        if (singleBlurbMode) {
            // In single-blurb mode the activity's options menu is rebuilt on every visibility change.
            getActivity().invalidateOptionsMenu();
        }
        if (blurbList != null) {
            // Loading follows visibility, so pages that are not on screen do not show the loading
            // state.
            blurbList.setLoading(visibleToUser);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (singleBlurbMode) {
            BaseActivity.addMenuItem(menu, Menu.FIRST,
                    StringIds.single_blurb_mode, DrawableIds.ic_single_joke,
                    new OpenBlurbCardsRunnable(this));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The list is saved only while the view exists; super.onSaveInstanceState is not called here.
        if (blurbList != null) {
            // Store the blurb list so it can be restored when the view is recreated.
            Ratings$BlurbList rawBlurbList = blurbList.getRawBlurbList();
            outState.putByteArray("blurbs", rawBlurbList.toByteArray());
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared first so that RefreshRunnable and onSaveInstanceState see null once the view is gone.
        blurbList = null;
        super.onDestroyView();
    }
}
