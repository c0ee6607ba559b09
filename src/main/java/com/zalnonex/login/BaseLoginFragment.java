package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import scm.rpc.RpcClient;

/**
 * Base class for all the login fragments.
 */
public abstract class BaseLoginFragment extends Fragment {

    /**
     * Both fields are null until onActivityCreated has run.
     */
    protected LoginService loginService;
    protected RpcClient sessionClient;

    /**
     * Launches {@link BrowserLoginActivity} for the given login method.
     * 
     * @param methodId
     *            The login method (f = Facebook, g_o = Google, t = Twitter,
     *            dev = developer login)
     */
    protected final void launchLogin(final String methodId) {
        // An empty string still sets the "extra_params" extra, which BrowserLoginActivity requires
        // along with "method".
        launchLoginWithParams(methodId, "");
    }

    /**
     * Like {@link #launchLogin(String)}, but appends extra parameters to the
     * login URL.
     * 
     * @param methodId
     *            the login method
     * @param parameters
     *            additional parameters to pass, including the leading '&'.
     */
    protected final void launchLoginWithParams(final String methodId, final String parameters) {
        final Intent loginIntent = new Intent(getActivity(), BrowserLoginActivity.class);
        loginIntent.putExtra("method", methodId);
        loginIntent.putExtra("extra_params", parameters);
        // Checked before startActivity, which needs the fragment to be attached to a host.
        if (getHost() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        startActivity(loginIntent);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Login fragments only work inside a BaseLoginActivity; any other host fails fast here.
        if (!(getActivity() instanceof BaseLoginActivity)) {
            throw new IllegalStateException(getClass().getSimpleName() + " needs to be in a BaseLoginActivity.");
        }
        loginService = LoginService.getInstance();
        sessionClient = loginService.secureRpcClient;
    }

}
