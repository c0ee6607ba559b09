package com.appspot.swisscodemonkeys.client;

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
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Protobuf lite message holding a repeated list of Category entries in field 1.
 */
public final class Ratings$CategoryList extends GeneratedMessageLite implements Ratings$CategoryListOrBuilder {
    private static volatile aw PARSER;
    private am categories_;
    static final Ratings$CategoryList DEFAULT_INSTANCE = new Ratings$CategoryList();
    private byte memoizedIsInitialized = -1;

    private Ratings$CategoryList() {
        // Starts with the shared empty list; it is replaced by a mutable copy before the first
        // add.
        this.categories_ = ax.d();
    }

    public static Ratings$CategoryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Ratings$CategoryList$Builder newBuilder() {
        return (Ratings$CategoryList$Builder) DEFAULT_INSTANCE.q();
    }

    public static aw parser() {
        return DEFAULT_INSTANCE.m();
    }

    public final Ratings$Category getCategory(int i) {
        // Throws IndexOutOfBoundsException for i outside 0..getCategoryCount()-1.
        return (Ratings$Category) this.categories_.get(i);
    }

    public final int getCategoryCount() {
        return this.categories_.size();
    }

    @Override
    public final int a() {
        // Cached size; -1 means not computed, and later changes to the list are not reflected.
        int size = this.n;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.categories_.size(); i++) {
            size += CodedOutputStream.b(1, (as) this.categories_.get(i));
        }
        size += this.m.d();
        this.n = size;
        return size;
    }

    @Override
    protected final Object a(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$CategoryList();
            case IS_INITIALIZED:
                byte memoized = this.memoizedIsInitialized;
                if (memoized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (memoized == (byte) 0) {
                    return null;
                }
                boolean booleanValue = ((Boolean) arg0).booleanValue();
                // The list is initialized only if every category has its required fields; an empty
                // list passes.
                for (int i = 0; i < getCategoryCount(); i++) {
                    if (!getCategory(i).p()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                }
                if (booleanValue) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so later adds fail on instances that have been made immutable.
                this.categories_.b();
                return null;
            case NEW_BUILDER:
                return new Ratings$CategoryList$Builder((byte) 0);
            case VISIT:
                this.categories_ = ((af) arg0).a(this.categories_, ((Ratings$CategoryList) arg1).categories_);
                ae mergeVisitor = ae.a;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                l inputStream = (l) arg0;
                t extensionRegistryLite = (t) arg1;
                // Reads fields until the end of input or a tag that cannot be handled.
                while (!done) {
                    try {
                        int tag = inputStream.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The current list may be the shared empty or a frozen list, so it is
                            // copied into a mutable one before adding.
                            if (!this.categories_.a()) {
                                this.categories_ = GeneratedMessageLite.a(this.categories_);
                            }
                            this.categories_.add(inputStream.a(Ratings$Category.parser(), extensionRegistryLite));
                        } else if (!a(tag, inputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(message);
                        invalidProtocolBufferException.a = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                aw parser = PARSER;
                if (parser == null) {
                    synchronized (Ratings$CategoryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            z newParser = new z(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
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
        // Each element is written as its own field-1 entry, in list order, which parsing
        // preserves.
        for (int i = 0; i < this.categories_.size(); i++) {
            codedOutputStream.a(1, (as) this.categories_.get(i));
        }
        this.m.a(codedOutputStream);
    }

    static {
        DEFAULT_INSTANCE.o();
    }
}
