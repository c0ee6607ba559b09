package appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

import scm.UserReadableException;
import scm.promo.proto.Envelope;
import scm.promo.proto.Request;
import scm.rpc.RpcClient;
import scm.rpc.proto.RpcWrapperBuilder;

/**
 * Protobuf version of RpcClient.
 */
public final class ProtoRpcClient extends RpcClient {
  /**
   * Builds the request wrappers for this client.
   */
  private final ProtoRequestBuilder callbacks = new ProtoRpcCallbacks(this);

  /**
   * Created lazily; getInstance is synchronized so only one is made.
   */
  private static ProtoRpcClient instance;

  ProtoRpcClient() {
    super(ServerConfigs.apiServers);
  }

  /**
   * Returns an instance of this class.
   */
  public static synchronized ProtoRpcClient getInstance() {
    if (instance == null) {
      instance = new ProtoRpcClient();
    }
    return instance;
  }

  /**
   * Fetches the response for the given request.
   * 
   * @param requestData The proto that contains the request data.
   * @return The response proto, or null if we didn't get one.
   * @throws UserReadableException if the request could not complete.
   */
  final Envelope fetchResponse(Request requestData) throws IOException, UserReadableException {
    // Sends the request to the "up" endpoint; a null body gives a null result instead of a parse
    // attempt.
    byte[] contents = sendRequest(requestData, "up");
    if (contents == null) {
      return null;
    }
    return Envelope.parseBytes(contents);
  }

  @Override
  protected final RpcWrapperBuilder createRequest(GeneratedMessageLite payload,
      String requestUrl) {
    return callbacks.buildRequest(payload, requestUrl);
  }
}
