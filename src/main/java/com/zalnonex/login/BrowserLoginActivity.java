/*
 * Runs a login through the external browser. A fresh start validates the launching intent, stores
 * a random session id under login_sid and opens the login URL in the browser, which later returns
 * to this activity with a custom-scheme intent. onNewIntent reads that callback and, on success,
 * asks the server for the account via fetchAuthInfo; its BrowserAuthCallback saves the account and
 * finishes the activity. The loginPending flag links onResume to onNewIntent, so a return without
 * a callback still triggers a silent fetch with the stored session id.
 */
package com.zalnonex.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import cmn.BaseActivity;
import cmn.DebugMode;
import cmn.ExCatch;

import com.appspot.swisscodemonkeys.resources2.LayoutIds;
import com.appspot.swisscodemonkeys.login.StringIds;
import com.appspot.swisscodemonkeys.messages.Item;
import com.appspot.swisscodemonkeys.messages.Timestamp;

import java.util.Collections;
import java.util.Set;

public class BrowserLoginActivity extends BaseActivity {

    static final String TAG = "g";

    LoginStorage storage;
    private LoginService loginService;

    /**
     * Strips the "scheme://" prefix from the intent's data. Returns the empty
     * string if that fails.
     */
    private static String extractPayload(final Intent intent, final String loginScheme) {
        try {
            final String scheme = loginScheme + "://";
            return intent.getDataString().substring(scheme.length());
        } catch (final Exception exception) {
            return "";
        }
    }

    /**
     * Sends the session id written in onCreate (0 if none was ever stored) as the millis of a
     * Timestamp to GetAuthInfoRequest. The silent flag decides whether failures are shown.
     */
    private void fetchAuthInfo(final boolean silent) {
        final long sid = storage.prefs.getLong("login_sid", 0L);
        final Timestamp timestamp = (Timestamp) Timestamp.newBuilder().setMillis(sid).build();

        loginService.secureRpcClient.call(timestamp, "GetAuthInfoRequest", Item.getDefaultInstance(),
                new BrowserAuthCallback(this, this, silent));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_browser_login);
        loginService = LoginService.getInstance();
        storage = loginService.session;

        // Only a fresh start opens the browser; a recreated activity checks for
        // a pending login in onResume().
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final Set categories = Collections.singleton("android.intent.category.BROWSABLE");

            final boolean fail;
            // An intent with the VIEW action whose only category is BROWSABLE is rejected. Any
            // other intent must carry both the method and extra_params extras that
            // BaseLoginFragment puts there.
            if ("android.intent.action.VIEW".equals(intent.getAction()) && categories.equals(intent.getCategories())) {
                // a direct browser launch is not expected here
                fail = true;
            } else { // try the expected extra values
                fail = !(intent.hasExtra("method") && intent.hasExtra("extra_params"));
                if (fail) {
                    final Exception nex = new NullPointerException("expected extra is null: "
                            + intent.hasExtra("method") + ", " + intent.hasExtra("extra_params"));
                    ExCatch.report(nex, "leads to an error toast, not a fc");
                }
            }
            if (fail) {
                // Warn the user if there's no valid session. Otherwise, just
                // close the activity silently.
                if (!loginService.isSessionValid()) {
                    Toast.makeText(this, StringIds.retriable_login_error, Toast.LENGTH_LONG).show();
                }
                finish();
                return;
            }

            // Now launch the browser
            final String method = getIntent().getExtras().getString("method");
            final String extraParams = getIntent().getExtras().getString("extra_params");
            try {
                // Store a new session ID so we know we're waiting for a
                // response
                final LoginStorage session = storage;
                // A new random id is made for each attempt. It is persisted before the browser
                // starts, so a later onResume or onNewIntent can fetch with it even if this
                // activity is recreated.
                final long sessionId = session.random.nextLong();
                session.prefs.edit().putLong("login_sid", sessionId).apply();

                final Intent launchIntent = new Intent("android.intent.action.VIEW");
                String url = loginService.client + "?sid=" + sessionId + "&method=" + method + "&scheme="
                        + LoginService.getInstance().loginScheme;
                url += extraParams;
                // In debug mode a Google login keeps the scheme, port, path, query and fragment
                // but swaps the host for dev-login.example. Any user info in the URL is not
                // carried over.
                if ("g_o".equals(method) && DebugMode.isEnabled()) {
                    final Uri parsedUri = Uri.parse(url);
                    final StringBuilder newUrl = new StringBuilder();
                    newUrl.append(parsedUri.getScheme());
                    newUrl.append("://");
                    newUrl.append("dev-login.example");
                    if (parsedUri.getPort() != -1) {
                        newUrl.append(":");
                        newUrl.append(parsedUri.getPort());
                    }
                    if (parsedUri.getEncodedPath() != null) {
                        newUrl.append(parsedUri.getEncodedPath());
                    }
                    if (parsedUri.getEncodedQuery() != null) {
                        newUrl.append("?");
                        newUrl.append(parsedUri.getEncodedQuery());
                    }
                    if (parsedUri.getEncodedFragment() != null) {
                        newUrl.append("#");
                        newUrl.append(parsedUri.getEncodedFragment());
                    }
                    url = newUrl.toString();
                }
                launchIntent.setData(Uri.parse(url));
                launchIntent.putExtra("com.android.browser.application_id", getPackageName());
                startActivity(launchIntent);
            } catch (final ActivityNotFoundException exception) {
                Toast.makeText(this, "Couldn't open browser to log in.", Toast.LENGTH_SHORT).show();
            } catch (final IllegalStateException exception) {
                exception.toString();
            }
            // Cleared so the first onResume after this launch does not fetch before the browser
            // has run. A recreated activity instead sets the flag, so its first onResume checks
            // for a finished login.
            loginPending = false;
        } else {
            // Try to resume the session
            loginPending = true;
        }
    }

    /**
     * True when the next onResume should fetch auth info silently. onNewIntent clears it when it
     * handles a success callback itself.
     */
    private boolean loginPending;

    @Override
    protected void onNewIntent(final Intent intent) {
        // Process the intent and kill this activity.
        final String scheme = intent.getScheme();
        // Intents without a scheme are ignored and leave the activity open.
        if (scheme == null) {
            return;
        }

        final String loginScheme = LoginService.getInstance().loginScheme;
        if (!intent.getScheme().equals(loginScheme)) {
            new StringBuilder("bad scheme? ").append(intent.getScheme());
            Toast.makeText(this, "An error occurred (bad scheme).", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        final String payload = extractPayload(intent, loginScheme);
        new StringBuilder("intent.data: ").append(intent.getData());
        // A success callback fetches non-silently and clears loginPending, so the following
        // onResume does not fetch a second time. Payloads matching neither prefix are ignored and
        // the activity stays open.
        if (payload.startsWith("login_success")) {
            loginPending = false;
            fetchAuthInfo(false);
        } else if (payload.startsWith("login_error")) {
            Toast.makeText(this, "Authentication error.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example order: the launch clears the flag, and the first onResume skips the fetch and
        // sets it. If the user comes back without a callback, the next onResume fetches silently
        // with the stored id, and the callback finishes the activity.
        if (loginPending) {
            fetchAuthInfo(true);
        }
        loginPending = true; // Checked on the next resume unless onNewIntent()
                             // handles the result first.
    }

}
