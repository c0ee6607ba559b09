package scm.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Adds data to each request of an {@link RpcClient} and reads the server's answer to it. The id
 * pairs the request part with the response part.
 */
public interface RequestExtension {
  int getExtensionId();

  /** The data to send, or null to send none with this request. */
  MessageLite createRequest();

  /**
   * Called once for each reply blob paired with this id, even if the call then fails.
   */
  void handleResponse(ByteString response);
}
