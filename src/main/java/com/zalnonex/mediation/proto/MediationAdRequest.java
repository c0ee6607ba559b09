package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.am;
import com.google.protobuf.as;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.z;

import java.io.IOException;

import scm.promo.proto.AdIdBuilder;
import scm.promo.proto.PromotedAppsProto$AdId;

public final class MediationAdRequest
    extends GeneratedMessageLite
    implements MediationAdRequestOrBuilder {

  long timestampMillis;
  private static volatile aw parserCache;
  int sortOrder;
  int responseCode;
  static final MediationAdRequest DEFAULT_INSTANCE;
  PromotedAppsProto$AdId adId;
  int bitField;
  int networkId;
  String packageName;
  am entries;

  static {
    DEFAULT_INSTANCE = new MediationAdRequest();
    DEFAULT_INSTANCE.o();
  }

  private MediationAdRequest() {
    this.packageName = "";
    this.entries = ax.d();
  }

  public static aw parser() {
    return DEFAULT_INSTANCE.m();
  }

  private boolean hasPackageName() {
    if ((this.bitField & 1) == 1) {
      return true;
    }
    return false;
  }

  private boolean hasTimestamp() {
    if ((this.bitField & 2) == 2) {
      return true;
    }
    return false;
  }

  private boolean hasNetworkId() {
    if ((this.bitField & 4) == 4) {
      return true;
    }
    return false;
  }

  private boolean hasSortOrder() {
    if ((this.bitField & 8) == 8) {
      return true;
    }
    return false;
  }

  private boolean hasResponseCode() {
    if ((this.bitField & 0x10) == 16) {
      return true;
    }
    return false;
  }

  public static MediationAdRequestBuilder newBuilder() {
    return (MediationAdRequestBuilder)DEFAULT_INSTANCE.q();
  }

  @Override
  public final int a() {
    int n = this.n;
    if (n != -1) {
      return n;
    }
    int n2 = 0 + ((this.bitField & 1) == 1 ? CodedOutputStream.b(2, this.packageName) : 0);
    int n3 = n2 + ((this.bitField & 2) == 2 ? CodedOutputStream.c(3, this.timestampMillis) : 0);
    for (int i2 = 0; i2 < this.entries.size(); ++i2) {
      n3 += CodedOutputStream.b(4, (as)this.entries.get(i2));
    }
    int n4 = n3 + ((this.bitField & 4) == 4 ? CodedOutputStream.e(5, this.networkId) : 0);
    n4 += ((this.bitField & 8) == 8 ? CodedOutputStream.e(6, this.sortOrder) : 0);
    n4 += ((this.bitField & 0x10) == 16 ? CodedOutputStream.e(8, this.responseCode) : 0);
    n4 += ((this.bitField & 0x20) == 32 ? CodedOutputStream.b(9, this.getAdId()) : 0);
    this.n = n4 + this.m.d();
    return this.n;
  }

  @Override
  protected final Object a(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke, Object object, Object object2) {
    switch (generatedMessageLite$MethodToInvoke) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (parserCache == null) {
          synchronized (MediationAdRequest.class) {
            if (parserCache == null) {
              parserCache = new z(DEFAULT_INSTANCE);
            }
          }
        }
        return parserCache;
      }
      case MAKE_IMMUTABLE: {
        this.entries.b();
        return null;
      }
      case VISIT: {
        af visitor = (af)object;
        MediationAdRequest mediationAdRequest = (MediationAdRequest)object2;
        this.packageName = visitor.a(this.hasPackageName(), this.packageName, mediationAdRequest.hasPackageName(), mediationAdRequest.packageName);
        this.timestampMillis = visitor.a(this.hasTimestamp(), this.timestampMillis, mediationAdRequest.hasTimestamp(), mediationAdRequest.timestampMillis);
        this.entries = visitor.a(this.entries, mediationAdRequest.entries);
        this.networkId = visitor.a(this.hasNetworkId(), this.networkId, mediationAdRequest.hasNetworkId(), mediationAdRequest.networkId);
        this.sortOrder = visitor.a(this.hasSortOrder(), this.sortOrder, mediationAdRequest.hasSortOrder(), mediationAdRequest.sortOrder);
        this.responseCode = visitor.a(this.hasResponseCode(), this.responseCode, mediationAdRequest.hasResponseCode(), mediationAdRequest.responseCode);
        this.adId = (PromotedAppsProto$AdId)visitor.a(this.adId, mediationAdRequest.adId);
        if (visitor == ae.a) {
          this.bitField |= mediationAdRequest.bitField;
        }
        return this;
      }
      case NEW_BUILDER: {
        return new MediationAdRequestBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new MediationAdRequest();
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input = (com.google.protobuf.l)object;
        com.google.protobuf.t registry = (com.google.protobuf.t)object2;
        boolean done = false;
        while (!done) {
          try {
            String string;
            int n = input.a();
            switch (n) {
              case 0: {
                done = true;
                continue;
              }
              case 74: {
                AdIdBuilder adIdBuilder;
                if ((this.bitField & 0x20) == 32) {
                  adIdBuilder = (AdIdBuilder)this.adId.q();
                } else {
                  adIdBuilder = null;
                }
                this.adId = (PromotedAppsProto$AdId)input.a(PromotedAppsProto$AdId.parser(), registry);
                if (adIdBuilder != null) {
                  adIdBuilder.a(this.adId);
                  this.adId = (PromotedAppsProto$AdId)adIdBuilder.f();
                }
                this.bitField |= 0x20;
                continue;
              }
              case 64: {
                this.bitField = 16 | this.bitField;
                this.responseCode = input.e();
                continue;
              }
              case 48: {
                this.bitField = 8 | this.bitField;
                this.sortOrder = input.e();
                continue;
              }
              case 40: {
                this.bitField = 4 | this.bitField;
                this.networkId = input.e();
                continue;
              }
              case 34: {
                if (!this.entries.a()) {
                  this.entries = GeneratedMessageLite.a(this.entries);
                }
                this.entries.add(input.a(MediatedAdResponse.parser(), registry));
                continue;
              }
              case 24: {
                this.bitField = 2 | this.bitField;
                this.timestampMillis = input.d();
                continue;
              }
              case 18: {
                string = input.i();
                this.bitField = 1 | this.bitField;
                this.packageName = string;
                continue;
              }
            }
            if (this.a(n, input)) continue;
            done = true;
            continue;
          }
          catch (InvalidProtocolBufferException invalidProtocolBufferException2) {
            invalidProtocolBufferException2.a = this;
            throw new RuntimeException(invalidProtocolBufferException2);
          }
          catch (IOException iOException) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
            invalidProtocolBufferException.a = this;
            throw new RuntimeException(invalidProtocolBufferException);
          }
        }
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void a(CodedOutputStream codedOutputStream) throws IOException {
    if ((this.bitField & 1) == 1) {
      codedOutputStream.a(2, this.packageName);
    }
    if ((this.bitField & 2) == 2) {
      codedOutputStream.a(3, this.timestampMillis);
    }
    for (int i2 = 0; i2 < this.entries.size(); ++i2) {
      codedOutputStream.a(4, (as)this.entries.get(i2));
    }
    if ((this.bitField & 4) == 4) {
      codedOutputStream.b(5, this.networkId);
    }
    if ((this.bitField & 8) == 8) {
      codedOutputStream.b(6, this.sortOrder);
    }
    if ((this.bitField & 0x10) == 16) {
      codedOutputStream.b(8, this.responseCode);
    }
    if ((this.bitField & 0x20) == 32) {
      codedOutputStream.a(9, this.getAdId());
    }
    this.m.a(codedOutputStream);
  }

  public final PromotedAppsProto$AdId getAdId() {
    PromotedAppsProto$AdId promotedAppsProto$AdId = this.adId == null ? PromotedAppsProto$AdId.getDefaultInstance() : this.adId;
    return promotedAppsProto$AdId;
  }
}
