package com.zalnonex.login;

import android.view.View;

/**
 * Click listener that launches the browser login with method "t" through the fragment's
 * launchLogin.
 */
final class TwitterLoginClickListener implements View.OnClickListener {

    final SocialLoginFragment fragment;

    TwitterLoginClickListener(final SocialLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.launchLogin("t");
    }

}
