package com.zalnonex.login;

/**
 * Notified on the UI thread after saveAccount has stored a new account.
 */
public interface LoginStateListener {

    /**
     * Called after the stored login state has changed.
     */
    void onLoginStateChanged();
}
