package com.zalnonex.mediation.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.ak;
import com.google.protobuf.am;
import com.google.protobuf.as;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Batch message: bit 1 enabled, bit 2 priority, bit 4 label; items and scores are repeated fields
 * with no presence bits.
 */
public final class AdBatch extends GeneratedMessageLite implements AdBatchOrBuilder {
    static final AdBatch defaultInstance;
    private static volatile aw parser;
    private int bitField0;
    private boolean enabled;
    private am items;
    public String label;
    public int priority;
    private ak scores;

    static {
        defaultInstance = new AdBatch();
        defaultInstance.o();
    }

    private AdBatch() {
        // Repeated fields start as the shared empty lists and are replaced by mutable copies
        // before the first add.
        this.items = ax.d();
        this.scores = com.google.protobuf.x.d();
        this.label = "";
    }

    public static AdBatch parseFrom(byte[] bytes) {
        return (AdBatch) GeneratedMessageLite.a(defaultInstance, bytes);
    }

    private boolean hasEnabled() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasPriority() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasLabel() {
        return (this.bitField0 & 4) == 4;
    }

    public static AdBatchBuilder newBuilder() {
        return (AdBatchBuilder) defaultInstance.q();
    }

    @Override
    public final int a() {
        int size = 0;
        int memoized = this.n;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            // A bool field costs one tag byte and one value byte.
            size = 0 + CodedOutputStream.h(1);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.b(2, (as) this.items.get(i));
        }
        // Each unpacked score takes four bytes plus a one-byte tag
        int total = (this.scores.size() * 1) + ((this.scores.size() * 4) + size);
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.e(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.b(5, this.label);
        }
        total += this.m.d();
        this.n = total;
        return total;
    }

    public final NetworkConfig getItem(int index) {
        return (NetworkConfig) this.items.get(index);
    }

    @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdBatch();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Both lists are frozen so a built message cannot be changed through them.
                this.items.b();
                this.scores.b();
                return null;
            case NEW_BUILDER:
                return new AdBatchBuilder((byte) 0);
            case VISIT:
                af visitor = (af) arg0;
                AdBatch other = (AdBatch) arg1;
                this.enabled = visitor.a(hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                // Repeated fields are merged by the visitor without presence flags.
                this.items = visitor.a(this.items, other.items);
                this.scores = visitor.a(this.scores, other.scores);
                this.priority = visitor.a(hasPriority(), this.priority, other.hasPriority(), other.priority);
                this.label = visitor.a(hasLabel(), this.label, other.hasLabel(), other.label);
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
                            case 8:
                                this.bitField0 |= 1;
                                this.enabled = input.h();
                                break;
                            case 18:
                                // Adding to an immutable list needs a mutable copy first.
                                if (!this.items.a()) {
                                    this.items = GeneratedMessageLite.a(this.items);
                                }
                                this.items.add(input.a(NetworkConfig.getParser(), extensionRegistry));
                                break;
                            case 26:
                                // Packed scores
                                int length = input.m();
                                // The limit keeps reading inside this packed block; the old limit
                                // is put back afterwards.
                                int oldLimit = input.b(length);
                                if (!this.scores.a() && input.o() > 0) {
                                    int scoreCount = this.scores.size();
                                    // Room is reserved for length / 4 floats; for example 12 bytes
                                    // give three more.
                                    this.scores = this.scores.a(scoreCount + length / 4);
                                }
                                while (input.o() > 0) {
                                    this.scores.a(input.c());
                                }
                                input.c(oldLimit);
                                break;
                            // Tag 29 is one unpacked fixed32 score; both forms are accepted when
                            // reading.
                            case 29:
                                if (!this.scores.a()) {
                                    ak current = this.scores;
                                    int currentSize = current.size();
                                    // The capacity starts at 10 and doubles when the list is full.
                                    this.scores = current.a(currentSize == 0 ? 10 : currentSize * 2);
                                }
                                this.scores.a(input.c());
                                break;
                            case 32:
                                this.bitField0 |= 2;
                                // Priority is read as a varint, matching CodedOutputStream.e in
                                // the size computation.
                                this.priority = input.e();
                                break;
                            case 42:
                                String labelValue = input.i();
                                this.bitField0 |= 4;
                                this.label = labelValue;
                                break;
                            default:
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
                    synchronized (AdBatch.class) {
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
            codedOutputStream.a(1, this.enabled);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.a(2, (as) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.scores.size(); i2++) {
            // Scores are written one tag each, never packed, which is why a() counts five bytes
            // per score.
            codedOutputStream.a(3, this.scores.b(i2));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.b(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.a(5, this.label);
        }
        this.m.a(codedOutputStream);
    }

    /**
     * Throws when the index is out of range.
     */
    public final float getScore(int index) {
        return this.scores.b(index);
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
