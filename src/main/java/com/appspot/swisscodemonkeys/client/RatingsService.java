package com.appspot.swisscodemonkeys.client;

import appbrain.internal.ee;

import cmn.bw;
import cmn.df;
import cmn.dg;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

import scm.UserReadableException;

/**
 * Process-wide RPC facade. initialize must be called exactly once before getInstance.
 */
public class RatingsService {
  private static final String TAG = "f";

  private static final df primaryHost;

  private static final df secondaryHost;

  private static RatingsService instance;

  private scm.rpc.c rpcClient;
  private ee appState;

  public String host;

  public String jokesWebHost;

  static {
    // Built-in host defaults, used only when no "host" or "jokeswebhost" setting is stored.
    dg hostBuilder = df.a("http://rpc-server.example");
    hostBuilder.c = 8888;
    primaryHost = hostBuilder.a();

    dg secondaryHostBuilder = df.a("http://web-host.example");
    secondaryHostBuilder.c = 8090;
    secondaryHost = secondaryHostBuilder.a();
  }

  private RatingsService(scm.rpc.c rpcClient) {
    this.rpcClient = rpcClient;

    // Read the host settings, falling back to the built-in defaults.
    String defaultHost = primaryHost.toString();
    host = com.appbrain.c.b().a("host", defaultHost);

    appState = ee.a();

    String defaultAltHost = secondaryHost.toString();
    jokesWebHost = com.appbrain.c.b().a("jokeswebhost", defaultAltHost);

    new StringBuilder().append("host ").append(host);
  }

  /**
   * Turns both IOException and UserReadableException into a failed bw result instead of throwing.
   */
  private bw invoke(
      GeneratedMessageLite request, String methodName, GeneratedMessageLite response) {
    try {
      return bw.a(rpcClient.a(request, methodName, response));
    } catch (IOException e) {
      return bw.a(e);
    } catch (UserReadableException e) {
      return bw.a(e);
    }
  }

  public static synchronized RatingsService getInstance() {
    if (instance == null) {
      throw new IllegalStateException("RatingsService not initialized!");
    }
    return instance;
  }

  /**
   * A second call throws. The client cannot be replaced once set.
   */
  public static synchronized void initialize(scm.rpc.c rpcClient) {
    if (instance != null) {
      throw new IllegalStateException("RatingsService already initialized!");
    }
    instance = new RatingsService(rpcClient);
  }

  public final bw fetchJokes(Ratings$GetJokesRequest$Builder requestBuilder) {
    GeneratedMessageLite message = requestBuilder.g();
    // The RPC method name is the request class's simple name, so renaming the class changes the
    // wire call.
    String methodName = Ratings$GetJokesRequest.class.getSimpleName();
    bw completed =
        invoke(message, methodName, Ratings$GetJokesResponse.getDefaultInstance());
    // Unwrapping a failed result rethrows its error. The original failed result is then returned
    // unchanged.
    try {
      return bw.a(((Ratings$GetJokesResponse) completed.a()).getBlurbs());
    } catch (UserReadableException e) {
      return bw.a(completed);
    } catch (IOException e) {
      return bw.a(completed);
    }
  }

  public final bw searchJokes(String query) {
    Ratings$GetJokesRequest$Builder req = newJokesRequest();
    if (query != null) {
      req.setQuery(query);
    }
    // Search always requests NSFW content, whatever the filter set in newJokesRequest.
    req.setIncludeNsfw(true);
    GeneratedMessageLite message = req.g();
    String methodName = Ratings$GetJokesRequest.class.getSimpleName();
    bw completed =
        invoke(message, methodName, Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return bw.a(((Ratings$GetJokesResponse) completed.a()).getCategories());
    } catch (UserReadableException e) {
      return bw.a(completed);
    } catch (IOException e) {
      return bw.a(completed);
    }
  }

  public final Ratings$GetJokesRequest$Builder newJokesRequest() {
    Ratings$GetJokesRequest$Builder requestBuilder = Ratings$GetJokesRequest.newBuilder();
    // Every request built here carries the app-state filter taken from ee.a(false).
    requestBuilder.setFilter(appState.a(false));
    return requestBuilder;
  }
}
