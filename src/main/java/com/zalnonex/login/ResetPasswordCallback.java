/*
 * RPC callback for a password reset request; on success it only shows a short "Email sent" toast
 * using the callback's context.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import scm.rpc.RpcCallback;

final class ResetPasswordCallback extends RpcCallback {
  final PasswordLoginFragment fragment;

  ResetPasswordCallback(PasswordLoginFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    Toast.makeText(context, "Email sent", Toast.LENGTH_SHORT).show();
  }
}
