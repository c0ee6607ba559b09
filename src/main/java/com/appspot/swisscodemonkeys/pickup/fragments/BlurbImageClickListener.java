package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.YouTubeLinks;

/**
 * An onClick listener for a blurb image.
 */
final class BlurbImageClickListener implements View.OnClickListener {
    final AbstractBlurbFragment fragment;

    /**
     * Listener constructor.
     *
     * @param fragment the fragment providing the blurb and activity
     */
    BlurbImageClickListener(AbstractBlurbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Clicks on images of blurbs that are not YouTube links do nothing.
        if (YouTubeLinks.isYouTube(fragment.blurb)) {
            YouTubeLinks.openVideo(fragment.getActivity(), fragment.blurb);
        }
    }
}
