package com.zalnonex.login;

import android.view.View;

/**
 * Click listener that calls the fragment's startFacebookLogin on every click of its view.
 */
final class FacebookLoginClickListener implements View.OnClickListener {

    final SocialLoginFragment fragment;

    FacebookLoginClickListener(final SocialLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.startFacebookLogin();
    }

}
