/*
 * Supplies the request-building hook used by ProtoRpcClient.createRequest; populate assumes the
 * builder is a RequestBuilder and stores the given header in it.
 */
package appbrain.internal;

import scm.promo.proto.ProtoMessage;
import scm.promo.proto.RequestBuilder;

/**
 * The rpc callbacks for the ProtoRpcClient.
 */
final class ProtoRpcCallbacks extends ProtoRequestBuilder {
  final ProtoRpcClient client;

  ProtoRpcCallbacks(ProtoRpcClient client) {
    this.client = client;
  }

  @Override
  public final void populate(com.google.protobuf.MessageLite.Builder rpcBuilder,
      ProtoMessage header) {
    ((RequestBuilder) rpcBuilder).setHeader(header);
  }
}
