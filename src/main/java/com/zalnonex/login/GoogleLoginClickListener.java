package com.zalnonex.login;

import android.view.View;

/**
 * Click listener that launches the browser login with method "g_o" through the fragment's
 * launchLogin.
 */
final class GoogleLoginClickListener implements View.OnClickListener {

    final SocialLoginFragment fragment;

    GoogleLoginClickListener(final SocialLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.launchLogin("g_o");
    }

}
