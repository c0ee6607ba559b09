/*
 * Click listener that starts a "dev" browser login, passing the fragment's
 * buildAuthParams("creation_id") result as the extra URL parameters.
 */
package com.zalnonex.login;

import android.view.View;

final class DevCreationIdClickListener implements View.OnClickListener {

    final DevModeLoginFragment fragment;

    DevCreationIdClickListener( final DevModeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.launchLoginWithParams("dev",  fragment.buildAuthParams("creation_id"));
    }

}
