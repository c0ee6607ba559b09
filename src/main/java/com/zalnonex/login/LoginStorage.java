/*
 * Keeps the login state in the private "login" preferences. saveAccount writes the account id,
 * both signatures, the encoded account status and a store time from a server Item, then notifies
 * the registered listeners on the UI thread through ListenerNotifier. getAccountId and
 * getAccountStatus read the values back, and signatureKey names the preference key for each
 * signature type. The SecureRandom supplies the session ids used by BrowserLoginActivity.
 */
package com.zalnonex.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cmn.ActivityUtils;

import com.appspot.swisscodemonkeys.messages.Document;
import com.appspot.swisscodemonkeys.messages.Item;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the account id, signatures and account status in the "login"
 * preferences and notifies listeners when they change.
 */
public class LoginStorage {

    private static final String TAG = "o";

    final SecureRandom random = new SecureRandom();
    final SharedPreferences prefs;
    final Context context;

    public LoginStorage(final Context context) {
        prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        this.context = context;
    }

    public final List listeners = new ArrayList();
    final Runnable notifier = new ListenerNotifier(this);

    /**
     * Maps each signature type to its preference key; a type without a case throws.
     */
    static String signatureKey(final LoginService.SignatureType type) {
        switch (type) {
        case INSECURE:
            return "insecure_sig";
        case SECURE:
            return "secure_sig";
        default:
            throw new IllegalStateException("Unknown signature type: " + type);
        }
    }

    public final String getAccountId() {
        return prefs.getString("account_id", null);
    }

    public final void saveAccount(final Item item) {
        final SharedPreferences.Editor editor = prefs.edit();
        // Item fields map as title to account id, url to secure signature and subtitle to insecure
        // signature. An Item without a title stores a null account id.
        editor.putString("account_id", item.hasTitle() ? item.title_ : null);
        editor.putString(signatureKey(LoginService.SignatureType.SECURE), item.url_);
        editor.putString(signatureKey(LoginService.SignatureType.INSECURE), item.subtitle_);

        final byte[] bytes = item.getThumbnail().toByteArray();
        // The account status goes through its own editor and is applied before the other fields.
        // Those are applied together with the store time below.
        prefs.edit().putString("account_status", Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();

        editor.putLong("store_time", System.currentTimeMillis());
        editor.apply();
        ActivityUtils.runOnUiThread(notifier);
    }

    public final Document getAccountStatus() {
        final String bytes64 = prefs.getString("account_status", null);
        // The status is stored with NO_WRAP and decoded with DEFAULT. A missing key yields null,
        // and a corrupt message is rethrown unchecked.
        final byte[] bytes = bytes64 == null ? null : Base64.decode(bytes64, Base64.DEFAULT);
        if (bytes == null) {
            return null;
        } else {
            try {
                return Document.parseFrom(bytes);
            } catch (final InvalidProtocolBufferException exception) {
                throw new RuntimeException(exception);
            }
        }
    }

}
