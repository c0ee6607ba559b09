/*
 * Wraps a protobuf message in an RpcWrapper request. The message is copied into a builder, filled
 * by the subclass's populate with device status, serialized, and stored as the wrapper's signature
 * bytes along with the signer id.
 */
package appbrain.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import scm.promo.proto.ProtoMessage;
import scm.rpc.proto.RpcWrapper;
import scm.rpc.proto.RpcWrapperBuilder;

public abstract class ProtoRequestBuilder {
  final DeviceInfoCollector settings;

  public ProtoRequestBuilder() {
    // The collector is created once per builder, and each public buildRequest call converts it
    // with toProto(false).
    settings = DeviceInfoCollector.createWithLocation();
  }

  public final RpcWrapperBuilder buildRequest(GeneratedMessageLite message, String signerId) {
    return buildRequest(message, signerId, settings.toProto(false));
  }

  final RpcWrapperBuilder buildRequest(GeneratedMessageLite message,
      String signerId, ProtoMessage status) {
    MessageLite.Builder builder =
        message.toBuilder();
    populate(builder, status);
    RpcWrapperBuilder request = RpcWrapper.newBuilder();
    // populate runs before build, so the serialized bytes include its changes.
    request.setSignature(ByteString.copyFrom(builder.build().toByteArray()));
    request.setSignerId(signerId);
    return request;
  }

  public abstract void populate(MessageLite.Builder builder,
      ProtoMessage status);
}
