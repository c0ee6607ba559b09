/*
 * Fluent builder for Marker. Each setter first calls copyOnWrite, so an instance already handed
 * out by build is not changed, then delegates to the package-private setter on Marker and returns
 * this for chaining.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MarkerBuilder extends GeneratedMessageLite.Builder<Marker, MarkerBuilder> implements MarkerOrBuilder {
    MarkerBuilder(byte b) {
        this();
    }

    private MarkerBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }

    public final MarkerBuilder setKindOne() {
        copyOnWrite();
        ((Marker) this.instance).setKindOne();
        return this;
    }

    public final MarkerBuilder setName(String value) {
        copyOnWrite();
        ((Marker) this.instance).setName(value);
        return this;
    }

    public final MarkerBuilder setTimestamp(long value) {
        copyOnWrite();
        ((Marker) this.instance).setTimestamp(value);
        return this;
    }
}
