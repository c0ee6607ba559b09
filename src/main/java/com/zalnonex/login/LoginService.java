/*
 * Process-wide login service: initialize builds the single instance from a LoginServiceConfig and
 * attaches signing auth providers to both RPC clients, after which getInstance hands it out. The
 * constructor rejects incomplete configs, derives a ServerConfig for the login backend and picks
 * the login URI scheme. Session state lives in LoginStorage: hasSession needs only a stored
 * account id, isSessionValid also runs the configured predicate on the stored status, and logout
 * removes the stored keys.
 */
package com.zalnonex.login;

import android.content.Context;
import android.content.SharedPreferences;

import cmn.ActivityUtils;
import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

import com.appspot.swisscodemonkeys.login.StringIds;
import com.appspot.swisscodemonkeys.messages.Item;

import scm.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Map;

public class LoginService {
  private static final String TAG = "LoginService";

  final String loginScheme;

  final ServerConfig client;

  final RpcClient secureRpcClient;
  private final RpcClient insecureRpcClient;
  final Map providersByMode;

  public final LoginStorage session;
  public ArrayList listeners;

  public final Class loginActivityClass;

  private final Class accountClass;

  private final LoggedInPredicate accountValidator;

  private final Context context;

  public enum SignatureType {
    SECURE,
    INSECURE,
  }

  protected LoginService(LoginServiceConfig config) {
    // The login activity class is required only when config.enabled is set, and providersByMode
    // needs LOGIN and SIGNUP entries but not BOTH.
    if (config.appContext == null ||
        config.dataStore == null ||
        (config.enabled && config.loginActivityClass == null) ||
        config.loggedInPredicate == null ||
        config.primaryRpcClient == null ||
        config.secondaryRpcClient == null ||
        config.browserActivityClass == null ||
        config.providersByMode == null ||
        config.providersByMode.get(BaseLoginActivity.Mode.LOGIN) == null ||
        config.providersByMode.get(BaseLoginActivity.Mode.SIGNUP) == null) {
      throw new RuntimeException("Config is missing some fields");
    }
    // Both resource strings must be given non-empty values by the app; an empty one aborts
    // construction.
    if (config.appContext.getString(StringIds.login_scheme).isEmpty()) {
      throw new IllegalArgumentException("Please override the login_scheme string to something unique to your app.");
    }
    if (config.appContext.getString(StringIds.login_welcome).isEmpty()) {
      throw new IllegalArgumentException("Please override the login_welcome for your app.");
    }
    context = config.appContext.getApplicationContext();
    // Starts from the data store's server settings, so only the path and the two key names differ
    // from it.
    ServerConfigBuilder builder = config.dataStore.toBuilder();
    builder.path = "/applogin";
    builder.serverKey = "browserBackendServer";
    builder.pathKey = "loginPath";
    client = builder.build();
    // A stored loginUriScheme preference takes precedence over the login_scheme resource string.
    loginScheme = config.preferences.getString("loginUriScheme", config.appContext.getString(StringIds.login_scheme));
    session = new LoginStorage(config.appContext);
    this.loginActivityClass = config.loginActivityClass;
    this.accountClass = config.browserActivityClass;
    this.accountValidator = config.loggedInPredicate;
    this.secureRpcClient = config.primaryRpcClient;
    this.insecureRpcClient = config.secondaryRpcClient;
    providersByMode = config.providersByMode;
  }

  private static LoginService instance;

  /**
   * Return instance of this class.
   *
   * @throws IllegalStateException if not yet initialized.
   */
  public static synchronized LoginService getInstance() {
    // Being synchronized like initialize, this lets callers on other threads see the instance that
    // initialize assigned.
    if (instance == null) throw new IllegalStateException("login system not initialized");
    return instance;
  }

  /**
   * Initialize the login system.
   *
   * @throws IllegalStateException if already initialized.
   */
  public static synchronized void initialize(LoginServiceConfig config) {
    if (instance != null) {
      throw new IllegalStateException("login system already initialized");
    }
    instance = config.createService();
    // The secure client's endpoint must use https; each client then gets an AuthRequestProvider
    // tagged with its own SignatureType.
    if (instance.secureRpcClient.endpoint.https) {
      instance.secureRpcClient.setAuthProvider(new AuthRequestProvider(config.appContext, SignatureType.SECURE));
      instance.insecureRpcClient.setAuthProvider(new AuthRequestProvider(config.appContext, SignatureType.INSECURE));
    } else {
      throw new IllegalStateException("Secure rpc client does not use https");
    }
  }
  
  final void saveResponse(Item item) {
     session.saveAccount(item);
  }
  
  public final boolean hasSession() {
    return session.getAccountId() != null;
  }
  
  public final boolean isSessionValid() {
    if (!hasSession()) return false;
    return accountValidator.isLoggedIn(session.getAccountStatus());
  }
  
  public final void logout() {
    LoginStorage storage = session;
    // All removals, the signature key for both SignatureType values plus the account id, status,
    // store time and login sid, go through one editor and are applied together before dataChanged
    // is signalled.
    SharedPreferences.Editor editor = storage.prefs.edit();
    for (SignatureType type : SignatureType.values()) {
      editor.remove(LoginStorage.signatureKey(type));
    }
    editor.remove("account_id");
    editor.remove("account_status");
    editor.remove("store_time");
    editor.remove("login_sid");
    editor.apply();
    ActivityUtils.dataChanged(storage.context);
  }
}
