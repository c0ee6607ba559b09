/*
 * Builds RpcWrapper messages by changing the builder's instance in place. Every setter, adder and
 * clearer calls copyOnWrite first, so the builder's message is its own mutable copy, and then sets
 * or clears the field's presence bit together with its value. Object arguments are null-checked
 * and raise NullPointerException; the has methods forward to the instance.
 */
package scm.rpc.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RpcWrapperBuilder extends GeneratedMessageLite.Builder implements RpcWrapperOrBuilder {
    /**
     * Starts from the shared default instance, which copyOnWrite copies before the first change.
     */
    private RpcWrapperBuilder() {
        super(RpcWrapper.DEFAULT_INSTANCE);
    }

    // Lets RpcWrapper create builders while the no-arg constructor stays private.
    RpcWrapperBuilder(byte unused) {
        this();
    }

    /**
     * Takes no argument: it always stores 2 and marks field 21 present.
     */
    public final RpcWrapperBuilder setVersion() {
        copyOnWrite();
        ((RpcWrapper) instance).bitField |= 1;
        ((RpcWrapper) instance).version = 2;
        return this;
    }

    /**
     * Any int is accepted; a negative one costs 10 bytes on the wire as an int32 varint.
     */
    public final RpcWrapperBuilder setErrorCode(int errorCode) {
        copyOnWrite();
        ((RpcWrapper) instance).bitField |= 65536;
        ((RpcWrapper) instance).errorCode = errorCode;
        return this;
    }

    public final RpcWrapperBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        ((RpcWrapper) instance).bitField |= 16;
        ((RpcWrapper) instance).timestamp = timestamp;
        return this;
    }

    public final RpcWrapperBuilder setSignature(ByteString signature) {
        copyOnWrite();
        if (signature == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) instance).bitField |= 4;
        ((RpcWrapper) instance).signature = signature;
        return this;
    }

    public final RpcWrapperBuilder setSignerId(String signerId) {
        copyOnWrite();
        if (signerId == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) instance).bitField |= 2;
        ((RpcWrapper) instance).signerId = signerId;
        return this;
    }

    /**
     * Stores the enum's number rather than the constant, matching how parsing fills signType.
     */
    public final RpcWrapperBuilder setSignType(RpcWrapperProto$SignType signType) {
        copyOnWrite();
        if (signType == null) {
            throw new NullPointerException();
        }
        ((RpcWrapper) instance).bitField |= 32;
        ((RpcWrapper) instance).signType = signType.number;
        return this;
    }

    public final RpcWrapperBuilder addIntItem(int value) {
        copyOnWrite();
        // A frozen list is replaced by a mutable copy with room for 10 entries when empty,
        // otherwise twice its size, e.g. 6 entries give a capacity of 12.
        if (!((RpcWrapper) instance).intItems.isModifiable()) {
            ((RpcWrapper) instance).intItems = ((RpcWrapper) instance).intItems.mutableCopyWithCapacity(((RpcWrapper) instance).intItems.size() == 0 ? 10 : ((RpcWrapper) instance).intItems.size() * 2);
        }
        ((RpcWrapper) instance).intItems.addInt(value);
        return this;
    }

    public final RpcWrapperBuilder addBlob(ByteString value) {
        copyOnWrite();
        if (value == null) {
            throw new NullPointerException();
        }
        // Same growth rule as the int list.
        if (!((RpcWrapper) instance).blobs.isModifiable()) {
            ((RpcWrapper) instance).blobs = ((RpcWrapper) instance).blobs.mutableCopyWithCapacity(((RpcWrapper) instance).blobs.size() == 0 ? 10 : ((RpcWrapper) instance).blobs.size() * 2);
        }
        ((RpcWrapper) instance).blobs.add(value);
        return this;
    }

    public final boolean hasTimestamp() {
        return ((RpcWrapper) instance).hasTimestamp();
    }

    /**
     * -17 is ~16, so only the timestamp bit is cleared, and the value goes back to 0.
     */
    public final RpcWrapperBuilder clearTimestamp() {
        copyOnWrite();
        ((RpcWrapper) instance).bitField &= -17;
        ((RpcWrapper) instance).timestamp = 0L;
        return this;
    }

    public final boolean hasSignType() {
        return ((RpcWrapper) instance).hasSignType();
    }

    /**
     * -33 is ~32; signType goes back to 1, the same default the constructor sets.
     */
    public final RpcWrapperBuilder clearSignType() {
        copyOnWrite();
        ((RpcWrapper) instance).bitField &= -33;
        ((RpcWrapper) instance).signType = 1;
        return this;
    }
}
