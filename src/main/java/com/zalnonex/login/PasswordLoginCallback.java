/*
 * RPC callback for a password login: a reply Item with a title is saved as the account and the
 * host BaseLoginActivity re-checks the session, while a reply without one shows an error toast.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.messages.Item;

import scm.rpc.RpcCallback;

final class PasswordLoginCallback extends RpcCallback {

  final PasswordLoginFragment fragment;

  PasswordLoginCallback(PasswordLoginFragment passwordLoginFragment, Context context) {
    super(context);
    this.fragment = passwordLoginFragment;
  }

  @Override
  public final void onSuccess(Object result) {
    final Item item = (Item) result;
    if (item.hasTitle()) {
      fragment.loginService.saveResponse(item);
      // The activity is null once the fragment is detached, and then the account is only saved.
      BaseLoginActivity activity = (BaseLoginActivity) fragment.getActivity();
      if (activity != null) {
        activity.finishIfLoggedIn();
      }
    } else if (fragment.getActivity() != null) {
      Toast.makeText(fragment.getActivity(), "An error occurred.", Toast.LENGTH_LONG).show();
    }
  }
}
