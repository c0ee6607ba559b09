/*
 * Defines a lite protocol-buffer message with a singular header message (field 1), two optional
 * booleans, strict and verbose (fields 2 and 4), and two repeated message lists, entries (field 3)
 * and tags (field 5). Presence of the singular fields lives in bitField bits 1, 2 and 4, and both
 * getSerializedSize and writeTo consult those bits, so a singular field is emitted only once its
 * bit is set. The builder edits its working copy through the package-level static mutators, while
 * dynamicMethod answers the library's hooks for creation, merging, stream parsing, freezing and
 * the shared parser. One frozen default instance seeds parsing and builder creation.
 */
package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Request extends GeneratedMessageLite
        implements RequestOrBuilder {
    /**
     * Shared prototype for defaults, parsing and builders; it is frozen in the static block at the
     * end of the class, so it must never be edited in place.
     */
    static final Request DEFAULT_INSTANCE = new Request();
    /**
     * Repeated field 5; starts as the shared empty list, so every add first swaps in a mutable
     * copy when isModifiable is false.
     */
    com.google.protobuf.Internal.ProtobufList tags = emptyProtobufList();
    /**
     * Presence bits: 1 for header, 2 for strict, 4 for verbose; the repeated fields have no bit
     * and count as present when non-empty.
     */
    int bitField;
    /**
     * Singular message field 1; may be null, in which case getHeader substitutes the ProtoMessage
     * default instance.
     */
    ProtoMessage header;
    /**
     * Repeated field 3 holding built Metric values; copied on first add in the same way as tags.
     */
    com.google.protobuf.Internal.ProtobufList entries = emptyProtobufList();
    public boolean verbose;
    /**
     * Field 2; here only the stream parser and VISIT assign it, and bit 2 decides whether it is
     * written.
     */
    private boolean strict;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
     * built parser.
     */
    private static volatile com.google.protobuf.Parser PARSER;

    private Request() {
    }

    /**
     * Parses a whole stream with the default instance as prototype; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Request parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Request) GeneratedMessageLite.parseFrom((GeneratedMessageLite) DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Builds the metric and appends it to entries; the builder calls this only after copyOnWrite,
     * so request is its own working instance.
     */
    static void addEntries(Request request, MetricBuilder metricBuilder) {
        // A list frozen by makeImmutable, or still the shared empty list, rejects adds, so a
        // mutable copy replaces it first.
        if (!request.entries.isModifiable()) {
            request.entries = GeneratedMessageLite.mutableCopy(request.entries);
        }
        request.entries.add(metricBuilder.build());
    }

    static void addTags(Request request, Marker value) {
        // Null tags are rejected up front so the list never holds a null element that would fail
        // later during sizing or writing.
        if (value == null) {
            throw new NullPointerException();
        }
        if (!request.tags.isModifiable()) {
            request.tags = GeneratedMessageLite.mutableCopy(request.tags);
        }
        request.tags.add(value);
    }

    static void setHeader(Request request, ProtoMessage header) {
        if (header == null) {
            throw new NullPointerException();
        }
        request.header = header;
        // Marks field 1 present; without this bit the header is neither sized nor written.
        request.bitField |= 1;
    }

    static void setVerbose(Request request, boolean verbose) {
        // Setting bit 4 makes verbose serialize even when false, whereas an unset field is skipped
        // entirely.
        request.bitField |= 4;
        request.verbose = verbose;
    }

    /**
     * Never returns null, so sizing and writing can pass it straight on whenever bit 1 is set.
     */
    private ProtoMessage getHeader() {
        return this.header == null ? ProtoMessage.getDefaultInstance() : this.header;
    }

    private boolean hasStrict() {
        return (this.bitField & 2) == 2;
    }

    private boolean hasVerbose() {
        return (this.bitField & 4) == 4;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is the cached result of an
        // earlier call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        // Fields are summed in the same order writeTo emits them; each compute call counts the
        // tag, any length prefix and the payload.
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.computeBoolSize(2, this.strict);
        }
        int size = i;
        i = 0;
        while (i < this.entries.size()) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite) this.entries.get(i));
            i++;
        }
        // A bool under field 4 costs 2 bytes: a one-byte tag and a one-byte value.
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(4, this.verbose);
        }
        i = 0;
        while (i < this.tags.size()) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.tags.get(i));
            i++;
        }
        // Unknown fields kept from parsing are included so the total matches what writeTo
        // produces.
        i = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Loop flag for MERGE_FROM_STREAM; set by the end tag 0 or by an unknown field that cannot
        // be skipped.
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Request();
            case IS_INITIALIZED:
                // A non-null result tells the library the message is initialized; nothing is
                // checked here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both repeated lists; later additions must go through mutableCopy, as the
                // mutators and the parser do.
                this.entries.makeImmutable();
                this.tags.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new RequestBuilder((byte) 0);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Request request = (Request) arg1;
                // The visitor decides how each pair of fields combines, for example appending
                // request's list elements during a merge.
                this.header = (ProtoMessage) visitor.visitMessage(this.header, request.header);
                this.strict = visitor.visitBoolean(hasStrict(), this.strict, request.hasStrict(), request.strict);
                this.entries = visitor.visitList(this.entries, request.entries);
                this.verbose = visitor.visitBoolean(hasVerbose(), this.verbose, request.hasVerbose(), request.verbose);
                this.tags = visitor.visitList(this.tags, request.tags);
                // Presence bits are unioned only when merging, so other visits leave this
                // message's bits unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= request.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as (field << 3) | type; 0
                        // marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (length-delimited): the header
                            // message.
                            case 10:
                                OptionsBuilder optionsBuilder;
                                // If a header was already read, the new occurrence is merged into
                                // it through a builder rather than replacing it.
                                if ((this.bitField & 1) == 1) {
                                    optionsBuilder = (OptionsBuilder) this.header.toBuilder();
                                } else {
                                    optionsBuilder = null;
                                }
                                this.header = (ProtoMessage) input.readMessage(ProtoMessage.getParser(), extensionRegistry);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(this.header);
                                    this.header = (ProtoMessage) optionsBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                break;
                            // 16 is field 2 as a varint (type 0), read as a bool.
                            case 16:
                                this.bitField |= 2;
                                this.strict = input.readBool();
                                break;
                            // 26 is field 3, length-delimited: one Metric is appended per
                            // occurrence, in stream order.
                            case 26:
                                if (!this.entries.isModifiable()) {
                                    this.entries = GeneratedMessageLite.mutableCopy(this.entries);
                                }
                                this.entries.add(input.readMessage(Metric.getParser(), extensionRegistry));
                                break;
                            // 32 is field 4 as a varint: verbose.
                            case 32:
                                this.bitField |= 4;
                                this.verbose = input.readBool();
                                break;
                            // 42 is field 5, length-delimited: one Marker is appended per
                            // occurrence.
                            case 42:
                                if (!this.tags.isModifiable()) {
                                    this.tags = GeneratedMessageLite.mutableCopy(this.tags);
                                }
                                this.tags.add(input.readMessage(Marker.getParser(), extensionRegistry));
                                break;
                            default:
                                // Unrecognised fields are kept in unknownFields and written back
                                // later; a false result, such as for an end-group tag, stops the
                                // loop.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped
                        // unchecked with the partly parsed message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
            // After the parse loop ends, MERGE_FROM_STREAM falls through to here and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds one parser per class; the inner null check stops
                // two threads from both creating it.
                if (PARSER == null) {
                    synchronized (Request.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Emits fields in ascending field-number order, matching getSerializedSize; unset singular
        // fields are skipped.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeMessage(1, getHeader());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeBool(2, this.strict);
        }
        int i = 0;
        while (i < this.entries.size()) {
            codedOutputStream.writeMessage(3, (MessageLite) this.entries.get(i));
            i++;
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBool(4, this.verbose);
        }
        for (i = 0; i < this.tags.size(); i++) {
            codedOutputStream.writeMessage(5, (MessageLite) this.tags.get(i));
        }
        // Unknown fields captured while parsing go last, so a parse-then-write round trip keeps
        // them.
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        // Freezes the shared default so builders and parsers that start from it must copy before
        // editing.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
