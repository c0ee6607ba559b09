/*
 * Holds a protobuf-lite message with two optional sub-messages, an AdSource in field 1 and a
 * PromotedAppsProto.AdId in field 4, plus optional title and description strings in fields 2 and
 * 3. bitField0 records which fields are present, and getSerializedSize and writeTo emit only those
 * fields followed by any unknown fields. The parse branch of dynamicMethod merges a repeated
 * sub-message into the one already held. AdRequestBuilder writes appId, description, source and
 * bitField0 directly, which are package-visible for that reason.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import scm.promo.proto.AdIdBuilder;
import scm.promo.proto.PromotedAppsProto;

public final class AdRequest extends GeneratedMessageLite implements AdRequestOrBuilder {
    static final AdRequest defaultInstance;
    private static volatile Parser parser;
    /**
     * A null value means unset. getAppId substitutes the shared default AdId.
     */
    PromotedAppsProto.AdId appId;
    /**
     * Presence bits: 1 is source, 2 is title, 4 is description and 8 is appId.
     */
    int bitField0;
    String description;
    AdSource source;
    private String title;

    static {
        defaultInstance = new AdRequest();
        defaultInstance.makeImmutable();
    }

    /**
     * Both sub-messages start as null, and the strings start empty.
     */
    private AdRequest() {
        this.source = null;
        this.title = "";
        this.description = "";
        this.appId = null;
    }

    /**
     * Never returns null, so the size and write code can pass the result straight to the stream.
     */
    private AdSource getSource() {
        return this.source == null ? AdSource.getDefaultInstance() : this.source;
    }

    @Deprecated
    private boolean hasTitle() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasDescription() {
        return (this.bitField0 & 4) == 4;
    }

    private PromotedAppsProto.AdId getAppId() {
        return this.appId == null ? PromotedAppsProto.AdId.getDefaultInstance() : this.appId;
    }

    public static AdRequestBuilder newBuilder() {
        return (AdRequestBuilder) defaultInstance.toBuilder();
    }

    /**
     * Worked example: with only title "abc" set, the size is 1 tag byte + 1 length byte + 3 = 5,
     * plus unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getSource());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.title);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, this.description);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, getAppId());
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            // There are no lists here, so nothing needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AdRequestBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AdRequest other = (AdRequest) arg1;
                // visitMessage takes no presence flags. A null sub-message counts as unset during
                // a merge.
                this.source = (AdSource) visitor.visitMessage(this.source, other.source);
                this.title = visitor.visitString(hasTitle(), this.title, other.hasTitle(), other.title);
                this.description = visitor.visitString(hasDescription(), this.description, other.hasDescription(), other.description);
                this.appId = (PromotedAppsProto.AdId) visitor.visitMessage(this.appId, other.appId);
                // Only a merge copies the other message's presence bits.
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.bitField0 |= other.bitField0;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited.
                            case 10:
                                // Merge into an already present source instead of replacing it
                                AdSourceBuilder sourceBuilder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    sourceBuilder = (AdSourceBuilder) this.source.toBuilder();
                                }
                                // The new occurrence is parsed in full first and then merged over
                                // a builder copy of the old source, so fields it sets win.
                                this.source = (AdSource) input.readMessage(AdSource.getParser(), extensionRegistry);
                                if (sourceBuilder != null) {
                                    sourceBuilder.mergeFrom(this.source);
                                    this.source = (AdSource) sourceBuilder.buildPartial();
                                }
                                // The bit is set only after the read succeeds.
                                this.bitField0 |= 1;
                                break;
                            // Tags 18 and 26 are the length-delimited string fields 2 and 3.
                            case 18:
                                String titleValue = input.readString();
                                this.bitField0 |= 2;
                                this.title = titleValue;
                                break;
                            case 26:
                                String descriptionValue = input.readString();
                                this.bitField0 |= 4;
                                this.description = descriptionValue;
                                break;
                            // Tag 34 is field 4. An existing appId is merged with the new one in
                            // the same way as the source.
                            case 34:
                                AdIdBuilder appIdBuilder = null;
                                if ((this.bitField0 & 8) == 8) {
                                    appIdBuilder = (AdIdBuilder) this.appId.toBuilder();
                                }
                                this.appId = (PromotedAppsProto.AdId) input.readMessage(PromotedAppsProto.AdId.getParser(), extensionRegistry);
                                if (appIdBuilder != null) {
                                    appIdBuilder.mergeFrom(this.appId);
                                    this.appId = (PromotedAppsProto.AdId) appIdBuilder.buildPartial();
                                }
                                this.bitField0 |= 8;
                                break;
                            // Fields this class does not know are kept in unknownFields. A false
                            // return from parseUnknownField ends the loop.
                            default:
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates a single parser.
                if (parser == null) {
                    synchronized (AdRequest.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Fields are written in field-number order, then unknown fields, matching getSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, getSource());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeString(2, this.title);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeString(3, this.description);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeMessage(4, getAppId());
        }
        unknownFields.writeTo(codedOutputStream);
    }
}
