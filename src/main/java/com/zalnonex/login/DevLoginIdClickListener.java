package com.zalnonex.login;

import android.view.View;

/**
 * Click listener that starts a "dev" browser login, passing the fragment's
 * buildAuthParams("login_id") result as the extra URL parameters.
 */
final class DevLoginIdClickListener implements View.OnClickListener {

    final DevModeLoginFragment fragment;

    DevLoginIdClickListener( final DevModeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.launchLoginWithParams("dev",  fragment.buildAuthParams("login_id"));
    }

}
