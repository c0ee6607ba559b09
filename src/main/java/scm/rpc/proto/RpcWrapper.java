/*
 * Holds one RPC envelope message in protobuf-lite form. Each scalar field is guarded by a bit in
 * bitField, and there is one repeated int list and one repeated bytes list. writeTo and
 * getSerializedSize walk the same fields in the same ascending field-number order and skip any
 * field whose bit is clear, so a field holding its default value but with its bit on is still
 * written. dynamicMethod is the hook the protobuf-lite runtime calls to create instances and
 * builders, merge, parse from a stream and freeze lists. parseFrom and newBuilder both start from
 * the frozen DEFAULT_INSTANCE.
 */
package scm.rpc.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Fields are package-private or public so the builder in this package can write them directly;
 * every write must also set the matching bitField bit, or writeTo skips the value.
 */
public final class RpcWrapper extends GeneratedMessageLite implements RpcWrapperOrBuilder {
    /**
     * Shared immutable prototype: parsing, builder creation and the parser all start from it, and
     * it answers GET_DEFAULT_INSTANCE.
     */
    final static RpcWrapper DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so a thread that sees it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bits, one per scalar field, e.g. 1 version, 16 timestamp, 32 signType, 2048
     * clientId, 131072 authToken; the two lists have no bit, and their entries are written
     * whenever the list is non-empty.
     */
    int bitField;
    public String target;
    public boolean verified;
    public boolean encrypted;
    private boolean retryable;
    /**
     * Repeated field 19; writeTo emits one tag per entry, but parsing accepts both the unpacked
     * form (tag 152) and the packed form (tag 154).
     */
    public IntList intItems;
    /**
     * Field 21, an int32 varint.
     */
    int version;
    /**
     * Field 22, written as a fixed 8 bytes rather than as a varint.
     */
    private long deadline;
    /**
     * Holds the raw enum number rather than the enum constant, so getSignType must map it back;
     * the default 1 is INTEGRITY_ONLY's number.
     */
    int signType;
    String signerId;
    public long timestamp;
    public ByteString signature;
    int errorCode;
    private ByteString payload;
    /**
     * Repeated bytes field 20 with ByteString entries, each written under its own tag.
     */
    public ProtobufList blobs;
    private String clientId;
    private String serviceName;
    private String methodName;
    private String requestId;
    private String traceId;
    private String authToken;

    static {
        // makeImmutable runs the MAKE_IMMUTABLE case, which freezes both lists, so any later add
        // must first take a mutable copy, as the parse and builder paths do.
        RpcWrapper rpcWrapper = new RpcWrapper();
        DEFAULT_INSTANCE = rpcWrapper;
        rpcWrapper.makeImmutable();
    }

    /**
     * Every String and ByteString field starts non-null, so writeTo and the size code never meet
     * null; the lists start as shared empty immutable lists.
     */
    private RpcWrapper() {
        signerId = "";
        signature = ByteString.EMPTY;
        payload = ByteString.EMPTY;
        signType = 1;
        target = "";
        clientId = "";
        serviceName = "";
        methodName = "";
        requestId = "";
        traceId = "";
        authToken = "";
        intItems = emptyIntList();
        blobs = emptyProtobufList();
    }

    /**
     * Each has* test masks one bit of bitField; these private ones feed the VISIT case.
     */
    @Deprecated
    private boolean hasServiceName() {
        return (bitField & 4096) == 4096;
    }

    @Deprecated
    private boolean hasMethodName() {
        return (bitField & 8192) == 8192;
    }

    @Deprecated
    private boolean hasRequestId() {
        return (bitField & 16384) == 16384;
    }

    @Deprecated
    private boolean hasTraceId() {
        return (bitField & 32768) == 32768;
    }

    private boolean hasErrorCode() {
        return (bitField & 65536) == 65536;
    }

    @Deprecated
    private boolean hasAuthToken() {
        return (bitField & 131072) == 131072;
    }

    /**
     * The runtime fills a fresh instance through the MERGE_FROM_STREAM case, using
     * DEFAULT_INSTANCE as the prototype; malformed input raises InvalidProtocolBufferException.
     */
    public static RpcWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RpcWrapper)parseFrom(DEFAULT_INSTANCE, data);
    }

    private boolean hasVersion() {
        return (bitField & 1) == 1;
    }

    private boolean hasSignerId() {
        return (bitField & 2) == 2;
    }

    private boolean hasSignature() {
        return (bitField & 4) == 4;
    }

    /**
     * toBuilder on the default instance goes through the NEW_BUILDER case, so the builder starts
     * with every field at its default and every bit clear.
     */
    public static scm.rpc.proto.RpcWrapperBuilder newBuilder() {
        return (scm.rpc.proto.RpcWrapperBuilder)DEFAULT_INSTANCE.toBuilder();
    }

    private boolean hasPayload() {
        return (bitField & 8) == 8;
    }

    private boolean hasDeadline() {
        return (bitField & 64) == 64;
    }

    private boolean hasVerified() {
        return (bitField & 128) == 128;
    }

    private boolean hasTarget() {
        return (bitField & 256) == 256;
    }

    private boolean hasEncrypted() {
        return (bitField & 512) == 512;
    }

    private boolean hasRetryable() {
        return (bitField & 1024) == 1024;
    }

    @Deprecated
    private boolean hasClientId() {
        return (bitField & 2048) == 2048;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = 0;
        // -1 means not yet computed; once computed, the size is cached and later calls return it
        // without recounting.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        // Each present field adds its tag plus payload bytes; e.g. a 3-character ASCII clientId
        // costs 1 tag byte + 1 length byte + 3 = 5.
        if ((this.bitField & 2048) == 2048) {
            size = CodedOutputStream.computeStringSize(1, this.clientId) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField & 4096) == 4096) {
            size += CodedOutputStream.computeStringSize(2, this.serviceName);
        }
        if ((this.bitField & 8192) == 8192) {
            size += CodedOutputStream.computeStringSize(3, this.methodName);
        }
        if ((this.bitField & 16384) == 16384) {
            size += CodedOutputStream.computeStringSize(4, this.requestId);
        }
        if ((this.bitField & 32768) == 32768) {
            size += CodedOutputStream.computeStringSize(5, this.traceId);
        }
        if ((this.bitField & 65536) == 65536) {
            size += CodedOutputStream.computeInt32Size(6, this.errorCode);
        }
        if ((this.bitField & 131072) == 131072) {
            size += CodedOutputStream.computeStringSize(7, this.authToken);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeStringSize(9, this.signerId);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(10, this.signature);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(11, this.timestamp);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeEnumSize(12, this.signType);
        }
        if ((this.bitField & 128) == 128) {
            // Bools cost a fixed size per field, so the value passed does not change the
            // size.
            size += CodedOutputStream.computeBoolSize(13, this.verified);
        }
        if ((this.bitField & 256) == 256) {
            size += CodedOutputStream.computeStringSize(14, this.target);
        }
        if ((this.bitField & 512) == 512) {
            size += CodedOutputStream.computeBoolSize(15, this.encrypted);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(16, this.payload);
        }
        if ((this.bitField & 1024) == 1024) {
            size += CodedOutputStream.computeBoolSize(17, this.retryable);
        }
        int serializedSize = 0;
        // Entries are first counted without tags because varint size depends on the value: 5 costs
        // 1 byte, 300 costs 2, and a negative int32 costs 10.
        for (int i2 = 0; i2 < this.intItems.size(); i2++) {
            serializedSize += CodedOutputStream.computeInt32SizeNoTag(this.intItems.getInt(i2));
        }
        int size3 = serializedSize + size;
        // Adds 2 tag bytes per entry because field 19's unpacked tag 152 is at least 128 and needs
        // two varint bytes, matching the per-entry writeInt32 in writeTo.
        int size4 = (this.intItems.size() * 2) + size3;
        for (int i3 = 0; i3 < this.blobs.size(); i3++) {
            // Each blob adds its length varint plus its bytes; its 2-byte tag (162) is added per
            // entry on the next line.
            i += CodedOutputStream.computeBytesSizeNoTag((ByteString) this.blobs.get(i3));
        }
        int size5 = i + size4;
        // Field 21 is sized here, after the lists, in the same order that writeTo uses.
        int size6 = (size5 + (this.blobs.size() * 2)) + ((bitField & 1) == 1 ? CodedOutputStream.computeInt32Size(21, version) : 0);
        if ((this.bitField & 64) == 64) {
            // Fixed64 always costs 8 bytes plus a 2-byte tag (177), whatever the deadline value.
            size6 += CodedOutputStream.computeFixed64Size(22, this.deadline);
        }
        // Unknown fields kept from parsing are written back by writeTo, so their bytes are counted
        // as well.
        this.memoizedSerializedSize = unknownFields.getSerializedSize() + size6;
        return this.memoizedSerializedSize;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime sends its generic operations through this switch; any operation not listed
        // here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RpcWrapper();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both lists; later changes go through mutableCopy during parsing or
                // mutableCopyWithCapacity in the builder.
                this.intItems.makeImmutable();
                this.blobs.makeImmutable();
                return null;
            case NEW_BUILDER:
                // The byte argument only selects the package-visible builder constructor.
                return new RpcWrapperBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                RpcWrapper wrapper = (RpcWrapper) arg1;
                // Each visit call gets the presence flag and value of this message and of the
                // other one; a merge visitor takes the other's value wherever it is present.
                this.version = visitor.visitInt(hasVersion(), this.version, wrapper.hasVersion(), wrapper.version);
                this.signerId = visitor.visitString(hasSignerId(), this.signerId, wrapper.hasSignerId(), wrapper.signerId);
                this.signature = visitor.visitByteString(hasSignature(), this.signature, wrapper.hasSignature(), wrapper.signature);
                this.payload = visitor.visitByteString(hasPayload(), this.payload, wrapper.hasPayload(), wrapper.payload);
                this.timestamp = visitor.visitLong(hasTimestamp(), this.timestamp, wrapper.hasTimestamp(), wrapper.timestamp);
                this.signType = visitor.visitInt(hasSignType(), this.signType, wrapper.hasSignType(), wrapper.signType);
                this.deadline = visitor.visitLong(hasDeadline(), this.deadline, wrapper.hasDeadline(), wrapper.deadline);
                this.verified = visitor.visitBoolean(hasVerified(), this.verified, wrapper.hasVerified(), wrapper.verified);
                this.target = visitor.visitString(hasTarget(), this.target, wrapper.hasTarget(), wrapper.target);
                this.encrypted = visitor.visitBoolean(hasEncrypted(), this.encrypted, wrapper.hasEncrypted(), wrapper.encrypted);
                this.retryable = visitor.visitBoolean(hasRetryable(), this.retryable, wrapper.hasRetryable(), wrapper.retryable);
                this.clientId = visitor.visitString(hasClientId(), this.clientId, wrapper.hasClientId(), wrapper.clientId);
                this.serviceName = visitor.visitString(hasServiceName(), this.serviceName, wrapper.hasServiceName(), wrapper.serviceName);
                this.methodName = visitor.visitString(hasMethodName(), this.methodName, wrapper.hasMethodName(), wrapper.methodName);
                this.requestId = visitor.visitString(hasRequestId(), this.requestId, wrapper.hasRequestId(), wrapper.requestId);
                this.traceId = visitor.visitString(hasTraceId(), this.traceId, wrapper.hasTraceId(), wrapper.traceId);
                this.errorCode = visitor.visitInt(hasErrorCode(), this.errorCode, wrapper.hasErrorCode(), wrapper.errorCode);
                this.authToken = visitor.visitString(hasAuthToken(), this.authToken, wrapper.hasAuthToken(), wrapper.authToken);
                // Lists are combined by the visitor rather than through presence bits; in a merge,
                // the other message's entries are appended.
                this.intItems = visitor.visitIntList(this.intItems, wrapper.intItems);
                this.blobs = visitor.visitList(this.blobs, wrapper.blobs);
                // Only a merge unions the presence bits, so every field present in the other
                // message stays marked present here and gets serialized.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= wrapper.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Reads tags until end of input (tag 0) or a stop from parseUnknownField; each tag
                // is the field number shifted left 3 and or'd with the wire type, e.g. 130 = 16<<3
                // | 2 is payload as length-delimited bytes.
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.clientId = input.readString();
                                    // Each case stores the value and sets that field's presence
                                    // bit, so writeTo emits the field again.
                                    this.bitField |= 2048;
                                    break;
                                case 18:
                                    this.serviceName = input.readString();
                                    this.bitField |= 4096;
                                    break;
                                case 26:
                                    this.methodName = input.readString();
                                    this.bitField |= 8192;
                                    break;
                                case 34:
                                    this.requestId = input.readString();
                                    this.bitField |= 16384;
                                    break;
                                case 42:
                                    this.traceId = input.readString();
                                    this.bitField |= 32768;
                                    break;
                                case 48:
                                    this.errorCode = input.readInt32();
                                    this.bitField |= 65536;
                                    break;
                                case 58:
                                    this.authToken = input.readString();
                                    this.bitField |= 131072;
                                    break;
                                case 74:
                                    this.signerId = input.readString();
                                    this.bitField |= 2;
                                    break;
                                case 82:
                                    this.bitField |= 4;
                                    this.signature = input.readBytes();
                                    break;
                                case 88:
                                    this.bitField |= 16;
                                    this.timestamp = input.readInt64();
                                    break;
                                case 96:
                                    // An enum number that SignType does not know is not stored in
                                    // signType; it goes to the unknown fields as varint field 12,
                                    // the signType bit is left as it was, and writeTo writes the
                                    // number back at the end.
                                    int value = input.readEnum();
                                    if (RpcWrapperProto$SignType.forNumber(value) != null) {
                                        this.bitField |= 32;
                                        this.signType = value;
                                        break;
                                    } else {
                                        super.mergeVarintField(12, value);
                                        break;
                                    }
                                case 104:
                                    this.bitField |= 128;
                                    this.verified = input.readBool();
                                    break;
                                case 114:
                                    this.target = input.readString();
                                    this.bitField |= 256;
                                    break;
                                case 120:
                                    this.bitField |= 512;
                                    this.encrypted = input.readBool();
                                    break;
                                case 130:
                                    this.bitField |= 8;
                                    this.payload = input.readBytes();
                                    break;
                                case 136:
                                    this.bitField |= 1024;
                                    this.retryable = input.readBool();
                                    break;
                                case 152:
                                    // The list may still be the frozen shared empty list, so a
                                    // mutable copy is taken before the first add.
                                    if (!this.intItems.isModifiable()) {
                                        this.intItems = mutableCopy(this.intItems);
                                    }
                                    this.intItems.addInt(input.readInt32());
                                    break;
                                case 154:
                                    // packed encoding of the int list
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // The copy is skipped for a zero-length run, so an empty
                                    // packed field leaves the list as it was.
                                    if (!this.intItems.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.intItems = mutableCopy(this.intItems);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.intItems.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                case 162:
                                    // Same copy-before-add rule for blobs; each entry is read as
                                    // one length-delimited ByteString.
                                    if (!this.blobs.isModifiable()) {
                                        this.blobs = mutableCopy(this.blobs);
                                    }
                                    this.blobs.add(input.readBytes());
                                    break;
                                // 168 = 21<<3 | 0, field 21 as a varint.
                                case 168:
                                    this.bitField |= 1;
                                    this.version = input.readInt32();
                                    break;
                                // 177 = 22<<3 | 1, wire type 1 being fixed 64-bit, so exactly 8
                                // bytes are read.
                                case 177:
                                    this.bitField |= 64;
                                    this.deadline = input.readFixed64();
                                    break;
                                default:
                                    // Unrecognised tags are kept as unknown fields and parsing
                                    // continues; a false result, as for an end-group tag, stops
                                    // the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                        break;
                                    } else {
                                        continue;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error travels
                            // wrapped in a RuntimeException with the partly filled message
                            // attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException
                        // so the wrapper always holds one error type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked test keeps the usual path lock-free, and
                // the locked test stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (RpcWrapper.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after the MERGE_FROM_STREAM loop ends.
        return DEFAULT_INSTANCE;
    }

    /**
     * Emits fields in ascending field-number order, each only when its bit is set;
     * getSerializedSize follows the same rules so that the counted size matches the bytes written.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 2048) == 2048) {
            output.writeString(1, this.clientId);
        }
        if ((this.bitField & 4096) == 4096) {
            output.writeString(2, this.serviceName);
        }
        if ((this.bitField & 8192) == 8192) {
            output.writeString(3, this.methodName);
        }
        if ((this.bitField & 16384) == 16384) {
            output.writeString(4, this.requestId);
        }
        if ((this.bitField & 32768) == 32768) {
            output.writeString(5, this.traceId);
        }
        if ((this.bitField & 65536) == 65536) {
            output.writeInt32(6, this.errorCode);
        }
        if ((this.bitField & 131072) == 131072) {
            output.writeString(7, this.authToken);
        }
        if ((this.bitField & 2) == 2) {
            output.writeString(9, this.signerId);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBytes(10, this.signature);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt64(11, this.timestamp);
        }
        if ((this.bitField & 32) == 32) {
            output.writeEnum(12, this.signType);
        }
        if ((this.bitField & 128) == 128) {
            output.writeBool(13, this.verified);
        }
        if ((this.bitField & 256) == 256) {
            output.writeString(14, this.target);
        }
        if ((this.bitField & 512) == 512) {
            output.writeBool(15, this.encrypted);
        }
        if ((this.bitField & 8) == 8) {
            output.writeBytes(16, this.payload);
        }
        if ((this.bitField & 1024) == 1024) {
            output.writeBool(17, this.retryable);
        }
        // Writes the int list unpacked, one tag 152 per entry, although parsing also accepts the
        // packed form.
        for (int i = 0; i < this.intItems.size(); i++) {
            output.writeInt32(19, this.intItems.getInt(i));
        }
        for (int i2 = 0; i2 < this.blobs.size(); i2++) {
            output.writeBytes(20, (ByteString) this.blobs.get(i2));
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(21, this.version);
        }
        if ((this.bitField & 64) == 64) {
            output.writeFixed64(22, this.deadline);
        }
        // Unknown fields, including unrecognised signType numbers, are written last.
        unknownFields.writeTo(output);
    }

    /**
     * The builder's hasTimestamp and hasSignType forward to these public presence checks.
     */
    public final boolean hasTimestamp() {
        return (this.bitField & 16) == 16;
    }

    public final boolean hasSignType() {
        return (this.bitField & 32) == 32;
    }

    /**
     * Maps the stored number back to the enum and falls back to INTEGRITY_ONLY when forNumber
     * returns null.
     */
    public final RpcWrapperProto$SignType getSignType() {
        RpcWrapperProto$SignType result = RpcWrapperProto$SignType.forNumber(this.signType);
        return result == null ? RpcWrapperProto$SignType.INTEGRITY_ONLY : result;
    }

    /**
     * These lists have no presence bit, so a count of zero is how absence shows.
     */
    public final int getIntItemsCount() {
        return this.intItems.size();
    }

    public final int getBlobsCount() {
        return this.blobs.size();
    }
}
