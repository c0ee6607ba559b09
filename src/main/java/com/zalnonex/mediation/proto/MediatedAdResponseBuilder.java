package com.zalnonex.mediation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.y;

public final class MediatedAdResponseBuilder
    extends y
    implements MediatedAdResponseOrBuilder {

  private MediatedAdResponseBuilder() {
    super(MediatedAdResponse.DEFAULT_INSTANCE);
  }

  MediatedAdResponseBuilder(byte b) {
    this();
  }

  public final MediatedAdResponseBuilder setResult(MediationSdkProto$MediatedAdResult result) {
    this.e();
    if (result == null) {
      throw new NullPointerException();
    }
    ((MediatedAdResponse)this.a).bitField |= 2;
    ((MediatedAdResponse)this.a).result = result.number;
    return this;
  }

  public final MediatedAdResponseBuilder setPayload(ByteString payload) {
    this.e();
    if (payload == null) {
      throw new NullPointerException();
    }
    ((MediatedAdResponse)this.a).bitField |= 1;
    ((MediatedAdResponse)this.a).payload = payload;
    return this;
  }
}
