package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y;

import scm.promo.proto.PromotedAppsProto$AdId;

public final class MediationAdRequestBuilder
    extends y
    implements MediationAdRequestOrBuilder {

  private MediationAdRequestBuilder() {
    super(MediationAdRequest.DEFAULT_INSTANCE);
  }

  MediationAdRequestBuilder(byte b) {
    this();
  }

  public final long getTimestamp() {
    return ((MediationAdRequest)this.a).timestampMillis;
  }

  public final MediationAdRequestBuilder setNetworkId(int networkId) {
    this.e();
    ((MediationAdRequest)this.a).bitField |= 4;
    ((MediationAdRequest) this.a).networkId = networkId;
    return this;
  }

  public final MediationAdRequestBuilder setTimestamp(long timestamp) {
    this.e();
    ((MediationAdRequest)this.a).bitField |= 2;
    ((MediationAdRequest)this.a).timestampMillis = timestamp;
    return this;
  }

  public final MediationAdRequestBuilder addEntries(MediatedAdResponseBuilder mediatedAdResponseBuilder) {
    this.e();
    if (!((MediationAdRequest)this.a).entries.a()) {
      ((MediationAdRequest)this.a).entries = GeneratedMessageLite.a(((MediationAdRequest)this.a).entries);
    }
    ((MediationAdRequest)this.a).entries.add(mediatedAdResponseBuilder.g());
    return this;
  }

  public final MediationAdRequestBuilder setPackageName(String packageName) {
    this.e();
    if (packageName == null) {
      throw new NullPointerException();
    }
    ((MediationAdRequest)this.a).bitField |= 1;
    ((MediationAdRequest)this.a).packageName = packageName;
    return this;
  }

  public final MediationAdRequestBuilder setAdId(PromotedAppsProto$AdId adId) {
    this.e();
    if (adId == null) {
      throw new NullPointerException();
    }
    ((MediationAdRequest)this.a).adId = adId;
    ((MediationAdRequest)this.a).bitField |= 0x20;
    return this;
  }

  public final int getNetworkId() {
    return ((MediationAdRequest)this.a).networkId;
  }

  public final MediationAdRequestBuilder setSortOrder(int sortOrder) {
    this.e();
    ((MediationAdRequest)this.a).bitField |= 8;
    ((MediationAdRequest)this.a).sortOrder = sortOrder;
    return this;
  }

  public final MediationAdRequestBuilder setResponseCode(int responseCode) {
    this.e();
    ((MediationAdRequest)this.a).bitField |= 16;
    ((MediationAdRequest)this.a).responseCode = responseCode;
    return this;
  }

  public final PromotedAppsProto$AdId getAdId() {
    return ((MediationAdRequest)this.a).getAdId();
  }
}
