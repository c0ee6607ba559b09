package appbrain.internal;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import scm.UserReadableException;
import scm.promo.proto.AppEvent2;
import scm.promo.proto.AppEventBuilder2;
import scm.promo.proto.Envelope;
import scm.promo.proto.OfferWallRequestBuilder;
import scm.promo.proto.PromotedApps;
import scm.promo.proto.ProtoMessage;
import scm.rpc.RpcClient;

/**
 * Sends the SDK's app events (action "ev") and offer requests (action "ow") to the ad API servers,
 * each with the device info.
 */
final class ProtoRequester extends RpcClient {
  /**
   * The single instance, made on first use by getInstance().
   */
  private static ProtoRequester instance;

  /**
   * Puts the device info into the field each request type has: config for offer requests, payload
   * for everything else. Any builder that is not an OfferWallRequestBuilder must be an
   * AppEventBuilder2, or the cast throws.
   */
  private final ProtoRequestBuilder requestBuilder = new ProtoRequestBuilder() {
    @Override
    public void populate(MessageLite.Builder builder, ProtoMessage status) {
      if (builder instanceof OfferWallRequestBuilder) {
        ((OfferWallRequestBuilder) builder).setConfig(status);
      } else {
        ((AppEventBuilder2) builder).setPayload(status);
      }
    }
  };

  private ProtoRequester() {
    super(ServerConfigs.adApiServers);
  }

  /**
   * Synchronized so that two threads can't each make an instance.
   */
  static synchronized ProtoRequester getInstance() {
    if (instance == null) {
      instance = new ProtoRequester();
    }
    return instance;
  }

  /** Returns the server's answer, or null when it sent none. */
  final Envelope sendAppEvent(AppEvent2 event) throws IOException, UserReadableException {
    byte[] contents = sendRequest(event, "ev");
    // A null body gives null rather than a parse of zero bytes.
    return contents == null ? null : Envelope.parseBytes(contents);
  }

  /** Asks the ad server for offers (action "ow"); null when it sent none. */
  final PromotedApps request(com.google.protobuf.GeneratedMessageLite request) throws IOException, UserReadableException {
    byte[] contents = sendRequest(request, "ow");
    return contents == null ? null : (PromotedApps) PromotedApps.parser().parseFrom(contents);
  }

  /**
   * Every request goes through requestBuilder, so each carries the device info.
   */
  @Override
  protected final scm.rpc.proto.RpcWrapperBuilder createRequest(
      com.google.protobuf.GeneratedMessageLite message, String action) {
    return requestBuilder.buildRequest(message, action);
  }
}
