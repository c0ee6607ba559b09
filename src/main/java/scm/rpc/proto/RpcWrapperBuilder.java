package scm.rpc.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y;

/**
 * Mutable builder; every setter first calls e() so that a message already shared is copied before
 * it is changed.
 */
public final class RpcWrapperBuilder extends y implements RpcWrapperOrBuilder {
    private RpcWrapperBuilder() {
        super(RpcWrapper.DEFAULT_INSTANCE);
    }

    // Lets RpcWrapper create builders while the no-arg constructor stays private.
    RpcWrapperBuilder(byte unused) {
        this();
    }

    /**
     * Always stores version 2 and marks it present; the value cannot be chosen.
     */
    public final RpcWrapperBuilder setVersion() {
        e();
        ((RpcWrapper) this.a).bitField |= 1;
        ((RpcWrapper) this.a).version = 2;
        return this;
    }

    public final RpcWrapperBuilder setErrorCode(int errorCode) {
        e();
        ((RpcWrapper) this.a).bitField |= 65536;
        ((RpcWrapper) this.a).errorCode = errorCode;
        return this;
    }

    public final RpcWrapperBuilder setTimestamp(long timestamp) {
        e();
        ((RpcWrapper) this.a).bitField |= 16;
        ((RpcWrapper) this.a).timestamp = timestamp;
        return this;
    }

    public final RpcWrapperBuilder setSignature(ByteString signature) {
        e();
        // Null is rejected before any field or bit changes, so a failed call leaves the builder as
        // it was.
        if (signature == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) this.a).bitField |= 4;
        ((RpcWrapper) this.a).signature = signature;
        return this;
    }

    public final RpcWrapperBuilder setSignerId(String signerId) {
        e();
        if (signerId == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) this.a).bitField |= 2;
        ((RpcWrapper) this.a).signerId = signerId;
        return this;
    }

    public final RpcWrapperBuilder setSignType(RpcWrapperProto$SignType signType) {
        e();
        if (signType == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) this.a).bitField |= 32;
        ((RpcWrapper) this.a).signType = signType.number;
        return this;
    }

    public final RpcWrapperBuilder addIntItem(int value) {
        e();
        // Copies the list if it is frozen before adding to it.
        if (!((RpcWrapper) this.a).intItems.a()) {
            ((RpcWrapper) this.a).intItems = GeneratedMessageLite.a(((RpcWrapper) this.a).intItems);
        }
        ((RpcWrapper) this.a).intItems.d(value);
        return this;
    }

    public final RpcWrapperBuilder addBlob(ByteString value) {
        e();
        if (value == null) {
            throw new NullPointerException();
        }
        if (!((RpcWrapper) this.a).blobs.a()) {
            ((RpcWrapper) this.a).blobs = GeneratedMessageLite.a(((RpcWrapper) this.a).blobs);
        }
        ((RpcWrapper) this.a).blobs.add(value);
        return this;
    }

    public final boolean hasTimestamp() {
        return ((RpcWrapper) this.a).hasTimestamp();
    }

    public final RpcWrapperBuilder clearTimestamp() {
        e();
        ((RpcWrapper) this.a).bitField &= -17;
        ((RpcWrapper) this.a).timestamp = 0L;
        return this;
    }

    public final boolean hasSignType() {
        return ((RpcWrapper) this.a).hasSignType();
    }

    public final RpcWrapperBuilder clearSignType() {
        e();
        ((RpcWrapper) this.a).bitField &= -33;
        ((RpcWrapper) this.a).signType = 1;
        return this;
    }
}
