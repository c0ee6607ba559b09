package com.appspot.swisscodemonkeys.pickup;

import android.app.Application;

import cmn.AppContext;

import com.appspot.swisscodemonkeys.client.RatingsService;

import scm.rpc.RpcClient;

/**
 * Sets up the app context and the jokes RPC client before any activity starts.
 */
public class RpcApplication extends Application {
  /** The jokes server's client; BaseApplication has LoginService sign its requests. */
  protected RpcClient ratingsClient;

  @Override
  public void onCreate() {
    super.onCreate();
    AppContext.init(this);

    // RatingsService points the client at its host (the "host" setting, else its default).
    ratingsClient = new RpcClient(null);
    // Set in the Application's onCreate, so RatingsService.getInstance() is ready before any
    // screen or loader asks for it.
    RatingsService.initialize(ratingsClient);
  }
}
