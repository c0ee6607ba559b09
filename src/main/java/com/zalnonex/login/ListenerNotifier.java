package com.zalnonex.login;

import java.util.ArrayList;

/**
 * Runnable that calls onLoginStateChanged on each listener of a LoginStorage. It iterates over a
 * copy, so listeners may unregister during the callback.
 */
final class ListenerNotifier implements Runnable {

    final LoginStorage storage;

    ListenerNotifier(final LoginStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        for (final Object listener : new ArrayList(storage.listeners)) {
            ((LoginStateListener) listener).onLoginStateChanged();
        }
    }

}
