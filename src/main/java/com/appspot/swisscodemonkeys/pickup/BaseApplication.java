package com.appspot.swisscodemonkeys.pickup;

import appbrain.internal.AppBrainInitializer;
import appbrain.internal.FrequencyCappedAdFormat;

import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

import com.zalnonex.login.BrowserLoginActivity;
import com.zalnonex.login.LoginService;
import com.zalnonex.login.LoginServiceConfig;
import com.zalnonex.login.PasswordAndSocialLoginActivity;

import scm.rpc.RpcClient;

/**
 * The app's base: after the RPC setup it starts the ad SDK and the login system.
 */
public class BaseApplication extends RpcApplication {
  @Override
  public void onCreate() {
    // The RPC setup runs first; the ad SDK and login system start after it.
    super.onCreate();
    AppBrainInitializer.initialize(this);
    // The ad slot's config (scmpconf) may name the "more apps" strip as type "SCMFeat".
    FrequencyCappedAdFormat.registerFeature();

    // The setting "loginServer" points the login calls at another sign-in server.
    ServerConfigBuilder loginServer = ServerConfig.newBuilder("https://login-server.example");
    loginServer.port = 8443;
    // The "loginServer" setting named here can point these calls at another server.
    loginServer.serverKey = "loginServer";
    loginServer.path = "/rpc/";
    LoginServiceConfig config = new LoginServiceConfig(this);
    config.dataStore = loginServer.build();
    config.primaryRpcClient = new RpcClient(config.dataStore);
    // LoginService signs the jokes requests of a logged-in user.
    config.secondaryRpcClient = ratingsClient;
    config.loginActivityClass = PasswordAndSocialLoginActivity.class;
    config.browserActivityClass = BrowserLoginActivity.class;
    // Called last, once the config is complete.
    LoginService.initialize(config);
  }
}
