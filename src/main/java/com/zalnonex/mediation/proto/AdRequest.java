package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

import scm.promo.proto.AdIdBuilder;
import scm.promo.proto.PromotedAppsProto$AdId;

/**
 * Request message; bits are 1 source, 2 title, 4 description, 8 appId.
 */
public final class AdRequest extends GeneratedMessageLite implements AdRequestOrBuilder {
    static final AdRequest defaultInstance;
    private static volatile aw parser;
    PromotedAppsProto$AdId appId;
    int bitField0;
    String description;
    AdSource source;
    private String title;

    static {
        defaultInstance = new AdRequest();
        defaultInstance.o();
    }

    /**
     * Message fields start null and are read through getters that substitute the default instance.
     */
    private AdRequest() {
        this.source = null;
        this.title = "";
        this.description = "";
        this.appId = null;
    }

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

    private PromotedAppsProto$AdId getAppId() {
        return this.appId == null ? PromotedAppsProto$AdId.getDefaultInstance() : this.appId;
    }

    public static AdRequestBuilder newBuilder() {
        return (AdRequestBuilder) defaultInstance.q();
    }

    @Override
    public final int a() {
        int size = 0;
        int memoized = this.n;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            // Uses the getter so a set bit with a null field still sizes as an empty message.
            size = 0 + CodedOutputStream.b(1, getSource());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, this.title);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, this.description);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.b(4, getAppId());
        }
        size += this.m.d();
        this.n = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AdRequestBuilder((byte) 0);
            case VISIT:
                af visitor = (af) arg0;
                AdRequest other = (AdRequest) arg1;
                // Message fields are merged by the visitor without presence flags; a null field
                // means absent.
                this.source = (AdSource) visitor.a(this.source, other.source);
                this.title = visitor.a(hasTitle(), this.title, other.hasTitle(), other.title);
                this.description = visitor.a(hasDescription(), this.description, other.hasDescription(), other.description);
                this.appId = (PromotedAppsProto$AdId) visitor.a(this.appId, other.appId);
                if (visitor != ae.a) {
                    return this;
                }
                this.bitField0 |= other.bitField0;
                return this;
            case MERGE_FROM_STREAM:
                l input = (l) arg0;
                t extensionRegistry = (t) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, the nested source message.
                            case 10:
                                // Merge into an already present source instead of replacing it
                                AdSourceBuilder sourceBuilder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    // A repeated field-1 entry is merged into the current value,
                                    // following protobuf rules for singular messages.
                                    sourceBuilder = (AdSourceBuilder) this.source.q();
                                }
                                this.source = (AdSource) input.a(AdSource.getParser(), extensionRegistry);
                                if (sourceBuilder != null) {
                                    sourceBuilder.a(this.source);
                                    this.source = (AdSource) sourceBuilder.f();
                                }
                                this.bitField0 |= 1;
                                break;
                            case 18:
                                String titleValue = input.i();
                                this.bitField0 |= 2;
                                this.title = titleValue;
                                break;
                            case 26:
                                String descriptionValue = input.i();
                                this.bitField0 |= 4;
                                this.description = descriptionValue;
                                break;
                            // Tag 34 is field 4, the app id; it is merged the same way as the
                            // source.
                            case 34:
                                AdIdBuilder appIdBuilder = null;
                                if ((this.bitField0 & 8) == 8) {
                                    appIdBuilder = (AdIdBuilder) this.appId.q();
                                }
                                this.appId = (PromotedAppsProto$AdId) input.a(PromotedAppsProto$AdId.getParser(), extensionRegistry);
                                if (appIdBuilder != null) {
                                    appIdBuilder.a(this.appId);
                                    this.appId = (PromotedAppsProto$AdId) appIdBuilder.f();
                                }
                                this.bitField0 |= 8;
                                break;
                            default:
                                // Unknown tags are kept; a false result ends the loop.
                                if (a(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.a = this;
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (AdRequest.class) {
                        if (parser == null) {
                            parser = new z(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, getSource());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, this.title);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.a(3, this.description);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.a(4, getAppId());
        }
        this.m.a(codedOutputStream);
    }
}
