package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Marker; e() copies the shared instance before each change.
 */
public final class MarkerBuilder extends GeneratedMessageLite.Builder<Marker, MarkerBuilder> implements MarkerOrBuilder {
    MarkerBuilder(byte b) {
        this();
    }

    private MarkerBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }

    public final MarkerBuilder setKindOne() {
        e();
        ((Marker) this.a).setKindOne();
        return this;
    }

    public final MarkerBuilder setName(String value) {
        e();
        ((Marker) this.a).setName(value);
        return this;
    }

    public final MarkerBuilder setTimestamp(long value) {
        e();
        ((Marker) this.a).setTimestamp(value);
        return this;
    }
}
