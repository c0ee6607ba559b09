package com.zalnonex.login;

import android.widget.Toast;

/**
 * Runnable posted to the UI thread by AuthRequestProvider. It shows a long "logged out" toast
 * using the provider's application context.
 */
final class LoggedOutToast implements Runnable {

    final AuthRequestProvider owner;

    LoggedOutToast(final AuthRequestProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.context, "You have been logged out", Toast.LENGTH_LONG).show();
    }

}
