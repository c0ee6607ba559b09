package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.messages.Item;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;

import scm.rpc.RpcCallback;

/**
 * Handles the server reply to a social login from SocialLoginFragment. A non-null reply Item with
 * a title is saved through LoginService, and the login activity is asked to finish if logged in;
 * any other reply shows an error toast. Errors first clear the Facebook SDK token, profile and
 * express login status, then run the default error handling.
 */
final class LoginRpcCallback extends RpcCallback {

    final SocialLoginFragment fragment;

    LoginRpcCallback(final SocialLoginFragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object o) {
        final Item response = (Item) o;
        SocialLoginFragment.clearProgress(fragment);
        if (response != null && response.hasTitle()) {
            fragment.loginService.saveResponse(response);
            // The fragment may already be detached when the reply arrives, so each UI step checks
            // getActivity() first.
            if (fragment.getActivity() != null) {
                ((BaseLoginActivity) fragment.getActivity()).finishIfLoggedIn();
            }
            return;
        }
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "An error occurred.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onError(final Throwable exception) {
        SocialLoginFragment.clearProgress(fragment);
        // Log out of Facebook again
        final LoginManager loginManager = LoginManager.getInstance();
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        loginManager.setExpressLoginStatus(false);
        super.onError(exception);
    }

}
