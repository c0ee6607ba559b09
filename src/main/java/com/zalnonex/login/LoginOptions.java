package com.zalnonex.login;

import java.util.Set;

/**
 * A configuration object that specifies how to render the login screen in
 * {@link BaseLoginActivity} etc.
 */
public final class LoginOptions {

    /**
     * @see BaseLoginActivity.Mode
     */
    public BaseLoginActivity.Mode mode;

    /**
     * Whether all providers configured for the current {@link #mode} are shown.
     */
    public boolean allowAll;

    /**
     * The providers (facebook, twitter, dev etc.) that should be shown
     * explicitly.
     */
    public Set providers;

}
