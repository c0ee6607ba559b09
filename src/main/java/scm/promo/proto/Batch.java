package scm.promo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.am;
import com.google.protobuf.as;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Holds a repeated field 1 of interstitial events; there are no presence bits, and an empty list
 * writes nothing.
 */
public final class Batch extends GeneratedMessageLite implements EmptyMessageOrBuilder {
    private static volatile aw PARSER;
    static final Batch DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which is replaced by a mutable copy before the first add.
     */
    public am events = ax.d();

    static {
        Batch batch = new Batch();
        DEFAULT_INSTANCE = batch;
        batch.o();
    }

    private Batch() {
    }

    public static Batch parseFrom(byte[] bytes) {
        return (Batch) GeneratedMessageLite.a(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final int a() {
        int i = this.n;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.events.size(); i3++) {
            // Each element costs its own tag, its length prefix and its body.
            i2 += CodedOutputStream.b(1, (as) this.events.get(i3));
        }
        int total = i2 + this.m.d();
        this.n = total;
        return total;
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.events.size(); i++) {
            codedOutputStream.a(1, (as) this.events.get(i));
        }
        this.m.a(codedOutputStream);
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built message cannot be changed through it.
                this.events.b();
                return null;
            case NEW_BUILDER:
                return new EmptyMessageBuilder((byte) 0);
            case VISIT: {
                this.events = ((af) obj).a(this.events, ((Batch) obj2).events);
                ae visitor = ae.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                l lVar = (l) obj;
                t tVar = (t) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = lVar.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list is copied only when it cannot be changed, as with the
                                // shared empty default or a frozen list.
                                if (!this.events.a()) {
                                    this.events = GeneratedMessageLite.a(this.events);
                                }
                                // Elements are appended in wire order, so duplicates are all kept.
                                this.events.add(lVar.a(PromotedAppsProto$InterstitialEvent.parser(), tVar));
                                continue;
                            }
                            // Unknown fields are kept; a false return or tag 0 ends parsing.
                            if (a(tag, lVar)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        e2.a = this;
                        throw new RuntimeException(e2);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy parser creation, using the volatile PARSER.
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new z(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.q();
    }
}
