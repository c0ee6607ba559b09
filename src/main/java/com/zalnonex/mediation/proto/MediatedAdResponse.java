package com.zalnonex.mediation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.z;

import java.io.IOException;

public final class MediatedAdResponse
    extends GeneratedMessageLite
    implements MediatedAdResponseOrBuilder {

  int bitField;
  ByteString payload;
  int result;
  private static volatile aw parserCache;
  static final MediatedAdResponse DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new MediatedAdResponse();
    DEFAULT_INSTANCE.o();
  }

  private MediatedAdResponse() {
    this.payload = ByteString.a;
    this.result = 1;
  }

  public static aw parser() {
    return DEFAULT_INSTANCE.m();
  }

  private boolean hasPayload() {
    if ((this.bitField & 1) == 1) {
      return true;
    }
    return false;
  }

  private boolean hasResult() {
    if ((this.bitField & 2) == 2) {
      return true;
    }
    return false;
  }

  public static MediatedAdResponseBuilder newBuilder() {
    return (MediatedAdResponseBuilder)DEFAULT_INSTANCE.q();
  }

  @Override
  public final int a() {
    int n = this.n;
    if (n != -1) {
      return n;
    }
    int n2 = 0 + ((this.bitField & 1) == 1 ? CodedOutputStream.b(1, this.payload) : 0);
    n2 += ((this.bitField & 2) == 2 ? CodedOutputStream.g(2, this.result) : 0);
    this.n = n2 + this.m.d();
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
          synchronized (MediatedAdResponse.class) {
            if (parserCache == null) {
              parserCache = new z(DEFAULT_INSTANCE);
            }
          }
        }
        return parserCache;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        af visitor = (af)object;
        MediatedAdResponse mediatedAdResponse = (MediatedAdResponse)object2;
        this.payload = visitor.a(this.hasPayload(), this.payload, mediatedAdResponse.hasPayload(), mediatedAdResponse.payload);
        this.result = visitor.a(this.hasResult(), this.result, mediatedAdResponse.hasResult(), mediatedAdResponse.result);
        if (visitor == ae.a) {
          this.bitField |= mediatedAdResponse.bitField;
        }
        return this;
      }
      case NEW_BUILDER: {
        return new MediatedAdResponseBuilder((byte) 0);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new MediatedAdResponse();
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.l input = (com.google.protobuf.l)object;
        boolean done = false;
        while (!done) {
          try {
            int n = input.a();
            switch (n) {
              case 0: {
                done = true;
                continue;
              }
              case 16: {
                int n2 = input.l();
                // Unknown enum values are kept as unknown varint fields
                if (MediationSdkProto$MediatedAdResult.forNumber(n2) == null) {
                  super.a(2, n2);
                  continue;
                }
                this.bitField = 2 | this.bitField;
                this.result = n2;
                continue;
              }
              case 10: {
                this.bitField = 1 | this.bitField;
                this.payload = input.j();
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
      codedOutputStream.a(1, this.payload);
    }
    if ((this.bitField & 2) == 2) {
      codedOutputStream.b(2, this.result);
    }
    this.m.a(codedOutputStream);
  }
}
