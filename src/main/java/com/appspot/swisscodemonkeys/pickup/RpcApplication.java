package com.appspot.swisscodemonkeys.pickup;

import android.app.Application;

import cmn.AppContext;
import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

import com.appspot.swisscodemonkeys.client.RatingsService;

import scm.rpc.RpcClient;

/**
 * Sets up the app context and the jokes RPC client before any activity starts.
 */
public class RpcApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    AppContext.init(this);

    // The setting "host" points the client at another jokes server.
    ServerConfigBuilder server = ServerConfig.newBuilder("http://rpc-server.example");
    server.port = 8888;
    server.serverKey = "host";
    server.path = "/";
    RatingsService.initialize(new RpcClient(server.build()));
  }
}
