/*
 * Process-wide client for the ratings RPC calls: initialize creates it once, and getInstance
 * returns it afterwards but throws before that. The constructor reads the RPC host and the jokes
 * web host from AppBrain settings, falls back to two built-in server configs, and points the
 * RpcClient at the RPC host. Joke lookups build a GetJokesRequest that carries the device filter
 * from newJokesRequest and send it through invoke. They then unwrap either the blurbs or the
 * categories of the response into a TaskResult, so a failed call becomes a failed result instead
 * of an exception.
 */
package com.appspot.swisscodemonkeys.client;

import appbrain.internal.DeviceInfoCollector;

import cmn.ServerConfig;
import cmn.ServerConfigBuilder;
import cmn.TaskResult;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

import scm.UserReadableException;

public class RatingsService {
  private static final String TAG = "f";

  /**
   * Fallback RPC server on port 8888; its toString is the default value of the "host" setting.
   */
  private static final ServerConfig primaryHost;

  /**
   * Fallback for the "jokeswebhost" setting, on port 8090.
   */
  private static final ServerConfig secondaryHost;

  /**
   * Set only by initialize; both static accessors synchronize on the class, so two callers cannot
   * both create an instance.
   */
  private static RatingsService instance;

  private scm.rpc.RpcClient rpcClient;
  private DeviceInfoCollector appState;

  /**
   * RPC base address chosen in the constructor; the client endpoint is built from it only there,
   * so assigning this field later does not redirect calls made through this class.
   */
  public String host;

  public String jokesWebHost;

  static {
    ServerConfigBuilder hostBuilder = ServerConfig.newBuilder("http://rpc-server.example");
    hostBuilder.port = 8888;
    primaryHost = hostBuilder.build();

    ServerConfigBuilder secondaryHostBuilder = ServerConfig.newBuilder("http://web-host.example");
    secondaryHostBuilder.port = 8090;
    secondaryHost = secondaryHostBuilder.build();
  }

  private RatingsService(scm.rpc.RpcClient rpcClient) {
    this.rpcClient = rpcClient;

    // Read the host settings, falling back to the built-in defaults.
    String defaultHost = primaryHost.toString();
    host = com.appbrain.AppBrain.getSettings().get("host", defaultHost);
    // The client posts each call to its endpoint followed by the method name.
    ServerConfigBuilder endpoint = ServerConfig.newBuilder(host);
    endpoint.path = "/";
    endpoint.serverKey = "host";
    rpcClient.endpoint = endpoint.build();

    appState = DeviceInfoCollector.createDefault();

    String defaultAltHost = secondaryHost.toString();
    jokesWebHost = com.appbrain.AppBrain.getSettings().get("jokeswebhost", defaultAltHost);

    new StringBuilder().append("host ").append(host);
  }

  /**
   * Turns both IOException and UserReadableException into a failed TaskResult instead of throwing.
   */
  private TaskResult invoke(
      GeneratedMessageLite request, String methodName, GeneratedMessageLite response) {
    try {
      return TaskResult.ofValue(rpcClient.call(request, methodName, response));
    } catch (IOException e) {
      return TaskResult.ofError(e);
    } catch (UserReadableException e) {
      return TaskResult.ofError(e);
    }
  }

  public static synchronized RatingsService getInstance() {
    if (instance == null) {
      throw new IllegalStateException("RatingsService not initialized!");
    }
    return instance;
  }

  public static synchronized void initialize(scm.rpc.RpcClient rpcClient) {
    if (instance != null) {
      throw new IllegalStateException("RatingsService already initialized!");
    }
    instance = new RatingsService(rpcClient);
  }

  /**
   * Only the blurbs of the response are returned; when the call failed, get throws and the failed
   * TaskResult itself is handed to ofError.
   */
  public final TaskResult fetchJokes(Ratings$GetJokesRequest$Builder requestBuilder) {
    GeneratedMessageLite message = requestBuilder.build();
    // The remote method name is the request class's simple name, so renaming that class changes
    // which method the server is asked for.
    String methodName = Ratings$GetJokesRequest.class.getSimpleName();
    TaskResult completed =
        invoke(message, methodName, Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return TaskResult.ofValue(((Ratings$GetJokesResponse) completed.get()).getBlurbs());
    } catch (UserReadableException e) {
      return TaskResult.ofError(completed);
    } catch (IOException e) {
      return TaskResult.ofError(completed);
    }
  }

  /**
   * A null query leaves the query field unset, and NSFW entries are always requested; unlike
   * fetchJokes, this returns the categories of the response, not the blurbs.
   */
  public final TaskResult searchJokes(String query) {
    Ratings$GetJokesRequest$Builder req = newJokesRequest();
    if (query != null) {
      req.setQuery(query);
    }
    req.setIncludeNsfw(true);
    GeneratedMessageLite message = req.build();
    String methodName = Ratings$GetJokesRequest.class.getSimpleName();
    TaskResult completed =
        invoke(message, methodName, Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return TaskResult.ofValue(((Ratings$GetJokesResponse) completed.get()).getCategories());
    } catch (UserReadableException e) {
      return TaskResult.ofError(completed);
    } catch (IOException e) {
      return TaskResult.ofError(completed);
    }
  }

  public final Ratings$GetJokesRequest$Builder newJokesRequest() {
    Ratings$GetJokesRequest$Builder requestBuilder = Ratings$GetJokesRequest.newBuilder();
    // Every request built here carries the app-state filter taken from DeviceInfoCollector.toProto(false).
    requestBuilder.setFilter(appState.toProto(false));
    return requestBuilder;
  }
}
