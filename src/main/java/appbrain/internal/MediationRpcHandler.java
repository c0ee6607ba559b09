/*
 * Fills the source of outgoing mediation requests: AdRequest and StatsRequest builders get an
 * AdSource wrapping the given ProtoMessage, and other builders are left unchanged.
 */
package appbrain.internal;

import com.zalnonex.mediation.proto.AdRequestBuilder;
import com.zalnonex.mediation.proto.AdSource;
import com.zalnonex.mediation.proto.StatsRequestBuilder;

import scm.promo.proto.ProtoMessage;

final class MediationRpcHandler extends ProtoRequestBuilder {
  final MediationRpcClient owner;

  MediationRpcHandler(MediationRpcClient owner) {
    this.owner = owner;
  }

  @Override
  public final void populate(com.google.protobuf.MessageLite.Builder proto,
      ProtoMessage source) {
    // The builder type is checked because populate receives a generic MessageLite.Builder.
    if (proto instanceof AdRequestBuilder) {
      ((AdRequestBuilder) proto).setSource(AdSource.newBuilder().setSource(source));
    } else if (proto instanceof StatsRequestBuilder) {
      ((StatsRequestBuilder) proto).setSource(AdSource.newBuilder().setSource(source));
    }
  }
}
