package com.zalnonex.login;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Receives the Facebook SDK login result for a SocialLoginFragment. Cancel and error both clear
 * the fragment's progress, and error also shows a toast. Success shows an "updating" toast and
 * hands the access token string to loginWithFacebookToken.
 */
final class FacebookLoginCallback implements FacebookCallback {

    final SocialLoginFragment fragment;

    FacebookLoginCallback(final SocialLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        SocialLoginFragment.clearProgress(fragment);
    }

    @Override
    public final void onError(final FacebookException exception) {
        SocialLoginFragment.clearProgress(fragment);
        final String errorText = exception.getMessage();
        // Messages containing "net::" or "connection" get the toast asking to check the
        // connection. A null message, or any other text, falls back to the generic error.
        if (errorText != null && (errorText.contains("net::") || errorText.contains("connection"))) {
            Toast.makeText(fragment.getActivity(), "An error occurred. Please check your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "An error occurred.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final LoginResult loginResult = (LoginResult) o;
        Toast.makeText(fragment.getActivity(), "Updating your account...", Toast.LENGTH_SHORT).show();
        SocialLoginFragment.loginWithFacebookToken(fragment, loginResult.getAccessToken().getToken());
    }
}
