/*
 * Completes a browser login. A reply Item that has a title is stored in the activity's
 * LoginStorage; any other reply is reported as an error. In every case the BrowserLoginActivity is
 * finished. The silent flag suppresses both the error toast and the default error handling.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.messages.Item;

import scm.rpc.RpcCallback;

final class BrowserAuthCallback extends RpcCallback {

    final BrowserLoginActivity activity;
    final boolean silent;

    BrowserAuthCallback(final BrowserLoginActivity activity, final Context context, final boolean silent) {
        super(context);
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public final void onSuccess(final Object o) {
        final Item item = (Item) o;
        if (!item.hasTitle()) {
            if(!this.silent)
             Toast.makeText(activity, "An error occurred.", Toast.LENGTH_LONG).show();
        } else {
            activity.storage.saveAccount(item);
        }
        activity.finish();
    }

    @Override
    public final void onError(final Throwable exception) {
        if(!this.silent)
        super.onError(exception);
        activity.finish();
    }

}
