/*
 * Builder seeded from Batch's default instance; it adds no setters, so it only carries that
 * instance.
 */
package scm.promo.proto;

public final class EmptyMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements EmptyMessageOrBuilder {
    private EmptyMessageBuilder() {
        super(Batch.DEFAULT_INSTANCE);
    }

    EmptyMessageBuilder(byte b) {
        this();
    }
}
