/*
 * Builder for MediationAdRequest that calls copyOnWrite before each change to make sure it edits
 * its own copy of the message. Each setter sets one field together with its presence bit, so only
 * values set through it are serialized. The getters read the pending copy without copying it.
 * addEntries stores the result of calling build() on the given builder at the time of the call.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

import scm.promo.proto.PromotedAppsProto;

public final class MediationAdRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MediationAdRequestOrBuilder {

  private MediationAdRequestBuilder() {
    super(MediationAdRequest.DEFAULT_INSTANCE);
  }

  /**
   * MediationAdRequest.dynamicMethod uses this for NEW_BUILDER; the byte argument is ignored.
   */
  MediationAdRequestBuilder(byte b) {
    this();
  }

  /**
   * Returns 0 when no timestamp was set, because presence isn't checked here.
   */
  public final long getTimestamp() {
    return ((MediationAdRequest)instance).timestampMillis;
  }

  public final MediationAdRequestBuilder setNetworkId(int networkId) {
    this.copyOnWrite();
    ((MediationAdRequest)instance).bitField |= 4;
    ((MediationAdRequest) instance).networkId = networkId;
    return this;
  }

  public final MediationAdRequestBuilder setTimestamp(long timestamp) {
    this.copyOnWrite();
    ((MediationAdRequest)instance).bitField |= 2;
    ((MediationAdRequest)instance).timestampMillis = timestamp;
    return this;
  }

  public final MediationAdRequestBuilder addEntries(MediatedAdResponseBuilder mediatedAdResponseBuilder) {
    this.copyOnWrite();
    // A list that can't be modified is replaced by a copy before adding. An empty list gets
    // capacity 10 and any other list double its size; for example, 4 entries give capacity 8.
    if (!((MediationAdRequest)instance).entries.isModifiable()) {
      ((MediationAdRequest)instance).entries = ((MediationAdRequest)instance).entries.mutableCopyWithCapacity(((MediationAdRequest)instance).entries.size() == 0 ? 10 : ((MediationAdRequest)instance).entries.size() * 2);
    }
    ((MediationAdRequest)instance).entries.add(mediatedAdResponseBuilder.build());
    return this;
  }

  public final MediationAdRequestBuilder setPackageName(String packageName) {
    this.copyOnWrite();
    // copyOnWrite has already run, so a null name throws after copying but before any field
    // changes.
    if (packageName == null) {
      throw new NullPointerException();
    }
    ((MediationAdRequest)instance).bitField |= 1;
    ((MediationAdRequest)instance).packageName = packageName;
    return this;
  }

  public final MediationAdRequestBuilder setAdId(PromotedAppsProto.AdId adId) {
    this.copyOnWrite();
    // A null adId is rejected here; leaving adId unset is how a request goes without one.
    if (adId == null) {
      throw new NullPointerException();
    }
    ((MediationAdRequest)instance).adId = adId;
    ((MediationAdRequest)instance).bitField |= 0x20;
    return this;
  }

  /**
   * Returns 0 if setNetworkId was never called.
   */
  public final int getNetworkId() {
    return ((MediationAdRequest)instance).networkId;
  }

  public final MediationAdRequestBuilder setSortOrder(int sortOrder) {
    this.copyOnWrite();
    ((MediationAdRequest)instance).bitField |= 8;
    ((MediationAdRequest)instance).sortOrder = sortOrder;
    return this;
  }

  public final MediationAdRequestBuilder setResponseCode(int responseCode) {
    this.copyOnWrite();
    ((MediationAdRequest)instance).bitField |= 16;
    ((MediationAdRequest)instance).responseCode = responseCode;
    return this;
  }

  /**
   * Never null: an unset adId comes back as the AdId default instance.
   */
  public final PromotedAppsProto.AdId getAdId() {
    return ((MediationAdRequest)instance).getAdId();
  }
}
