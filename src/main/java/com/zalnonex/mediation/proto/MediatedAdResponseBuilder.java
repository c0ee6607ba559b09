/*
 * Builder for MediatedAdResponse. Each setter calls copyOnWrite and then sets a field and its
 * presence bit together, so only values set through it are serialized.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MediatedAdResponseBuilder
    extends GeneratedMessageLite.Builder
    implements MediatedAdResponseOrBuilder {

  private MediatedAdResponseBuilder() {
    super(MediatedAdResponse.DEFAULT_INSTANCE);
  }

  /**
   * MediatedAdResponse.dynamicMethod uses this for NEW_BUILDER; the byte argument is ignored.
   */
  MediatedAdResponseBuilder(byte b) {
    this();
  }

  public final MediatedAdResponseBuilder setResult(MediationSdkProto$MediatedAdResult result) {
    this.copyOnWrite();
    // copyOnWrite has already run, so a null argument throws after copying but before any field
    // changes.
    if (result == null) {
      throw new NullPointerException();
    }
    ((MediatedAdResponse)instance).bitField |= 2;
    ((MediatedAdResponse)instance).result = result.number;
    return this;
  }

  public final MediatedAdResponseBuilder setPayload(ByteString payload) {
    this.copyOnWrite();
    if (payload == null) {
      throw new NullPointerException();
    }
    ((MediatedAdResponse)instance).bitField |= 1;
    ((MediatedAdResponse)instance).payload = payload;
    return this;
  }
}
