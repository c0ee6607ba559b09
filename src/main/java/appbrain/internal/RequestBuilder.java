/*
 * Because populate casts without a check, every builder handed to it must be an
 * OfferWallRequestBuilder; any other type throws ClassCastException.
 */
package appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import scm.promo.proto.OfferWallRequestBuilder;
import scm.promo.proto.ProtoMessage;
import scm.rpc.proto.RpcWrapperBuilder;

/**
 * Wraps offer requests (OfferWallRequest) with the device info in their config field.
 */
final class RequestBuilder extends ProtoRequestBuilder {
  @Override
  public void populate(MessageLite.Builder builder, ProtoMessage status) {
    ((OfferWallRequestBuilder) builder).setConfig(status);
  }

  /**
   * A package-visible entry that forwards unchanged to the inherited buildRequest.
   */
  final RpcWrapperBuilder build(GeneratedMessageLite message, String action) {
    return buildRequest(message, action);
  }
}
