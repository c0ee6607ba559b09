/*
 * Builder for Envelope that starts from the shared default instance; its byte constructor serves
 * NEW_BUILDER.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
    EnvelopeBuilder(byte b) {
        this();
    }

    private EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }
}
