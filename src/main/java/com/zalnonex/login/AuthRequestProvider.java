/*
 * Request extension for the secure RPC client. createRequest builds a Thumbnail message carrying
 * the stored account id and signature. handleResponse parses an Envelope and, if its enabled flag
 * is set, logs out through the shared LoginService and posts a LoggedOutToast to the UI thread.
 * The signature type fixed at construction picks which of the two stored signatures is sent.
 */
package com.zalnonex.login;

import android.content.Context;

import cmn.ActivityUtils;

import com.appspot.swisscodemonkeys.messages.Image;
import com.appspot.swisscodemonkeys.messages.Envelope;
import com.appspot.swisscodemonkeys.messages.Thumbnail;
import com.appspot.swisscodemonkeys.messages.ThumbnailBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import scm.rpc.RequestExtension;

/**
 * Attaches authentication data to outgoing requests of secure RPC clients and
 * logs the user out if a response says that a login is required.
 */
class AuthRequestProvider implements RequestExtension {

    private static final String TAG = "m";

    private final LoginService.SignatureType signatureType;
    private final LoginService loginService = LoginService.getInstance();
    final Context context;

    public AuthRequestProvider(final Context context, final LoginService.SignatureType signatureType) {
        this.signatureType = signatureType;
        // The application context is kept because LoggedOutToast reads this field later, after the
        // request that triggered it has finished.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleResponse(final ByteString serializedResponse) {
        try {
            final Envelope response = Envelope.parseFrom(serializedResponse);
            new StringBuilder("requires-login: ").append(response.enabled);
            // A set enabled flag is treated as "requires login", so the local session is dropped.
            // Parse failures are caught below and leave the session untouched.
            if (response.enabled) {
                loginService.logout();
                ActivityUtils.runOnUiThread(new LoggedOutToast(this));
            }
            response.toString();
        } catch (final InvalidProtocolBufferException exception) {
            exception.toString();
        }
    }

    @Override
    public final MessageLite createRequest() {
        // With no session at all this returns null and nothing is attached. A session that exists
        // but is not valid still sends an empty Thumbnail.
        if (!(loginService.hasSession() || loginService.isSessionValid())) {
            return null;
        }
        final ThumbnailBuilder request = Thumbnail.newBuilder();
        if (loginService.isSessionValid()) {
            final LoginStorage session = loginService.session;
            final String signature = session.prefs.getString(LoginStorage.signatureKey(signatureType), null);
            final String accountId = session.getAccountId();
            // The account id and signature must be stored together. For example, a signature with
            // no account id throws here instead of sending a half-filled Image.
            if ((signature == null) != (accountId == null)) {
                throw new IllegalStateException("Signature without account or vice-versa");
            }
            request.setImage((Image) Image.newBuilder().setAccountId(accountId)
                    .setSignature(signature).build());
        }
        return request.build();
    }

    @Override
    public final int getExtensionId() {
        return 2;
    }
}
