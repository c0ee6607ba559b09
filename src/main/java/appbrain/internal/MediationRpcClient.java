/*
 * A singleton RPC client for the mediation servers, created on first use. fetchConfig and
 * fetchStats send a proto under the "conf" or "stat" operation and parse the reply bytes as an
 * AdBatch. createRequest, overridden from RpcClient, wraps each message through a
 * MediationRpcHandler that fills in the request's source.
 */
package appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;

import scm.UserReadableException;
import scm.rpc.RpcClient;
import scm.rpc.proto.RpcWrapperBuilder;

public final class MediationRpcClient extends RpcClient {

  private static MediationRpcClient instance;
  private final ProtoRequestBuilder rpcHandler = new MediationRpcHandler(this);

  private MediationRpcClient() {
    super(ServerConfigs.mediationServers);
  }

  /**
   * It is synchronized, so concurrent first calls create a single instance.
   */
  public static synchronized MediationRpcClient getInstance() {
    if (instance == null) {
      instance = new MediationRpcClient();
    }
    return instance;
  }

  public final com.zalnonex.mediation.proto.AdBatch fetchConfig(com.zalnonex.mediation.proto.AdRequest request) throws java.io.IOException, UserReadableException {
    byte[] response = sendRequest(request, "conf");
    // A null response returns null instead of throwing, so callers must check for it.
    if (response == null) {
      return null;
    }
    return com.zalnonex.mediation.proto.AdBatch.parseFrom(response);
  }

  public final com.zalnonex.mediation.proto.AdBatch fetchStats(com.zalnonex.mediation.proto.StatsRequest request) throws java.io.IOException, UserReadableException {
    byte[] response = sendRequest(request, "stat");
    if (response == null) {
      return null;
    }
    return com.zalnonex.mediation.proto.AdBatch.parseFrom(response);
  }

  @Override
  protected final RpcWrapperBuilder createRequest(GeneratedMessageLite message, String operation) {
    return rpcHandler.buildRequest(message, operation);
  }

}
