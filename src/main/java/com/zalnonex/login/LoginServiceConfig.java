/*
 * Mutable settings object that createService hands to a new LoginService. It holds the application
 * context and default preferences fixed at construction, the RPC clients, server config, enabled
 * flag, logged-in predicate, providers per mode and activity classes.
 */
package com.zalnonex.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cmn.ServerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import scm.rpc.RpcClient;

/**
 * A configuration object for the {@link LoginService}.
 */
public final class LoginServiceConfig {

    public final Context appContext;
    final SharedPreferences preferences;

    public ServerConfig dataStore;

    public boolean enabled = true;

    public RpcClient primaryRpcClient;

    public RpcClient secondaryRpcClient;

    public LoggedInPredicate loggedInPredicate = new DefaultLoggedInPredicate();

    public LoginServiceConfig(final Context context) {
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The providers that will be shown in the UI for each mode.
     */
    public Map providersByMode;
    {
        // This instance initializer runs before the constructor body. LOGIN and SIGNUP both map to
        // the same unmodifiable set {f, g_o, t}. There is no entry for BOTH, so a lookup for BOTH
        // returns null and callers must combine the two sets.
        final Map map = new HashMap();
        final Set set = Collections
                .unmodifiableSet(new HashSet(Arrays.asList(new String[] { "f", "g_o", "t" })));
        map.put(BaseLoginActivity.Mode.LOGIN, set);
        map.put(BaseLoginActivity.Mode.SIGNUP, set);
        providersByMode = Collections.unmodifiableMap(map);
    }

    /**
     * Creates a new service based on this configuration.
     */
    protected final LoginService createService() {
        return new LoginService(this);
    }

    public Class browserActivityClass;

    public Class loginActivityClass;

}
