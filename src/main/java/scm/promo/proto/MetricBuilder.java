/*
 * Fluent builder for Metric. Each setter calls copyOnWrite before delegating, so an already built
 * message stays unchanged, and returns this. No setter for code is offered.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MetricBuilder extends GeneratedMessageLite.Builder<Metric, MetricBuilder> implements MetricOrBuilder {
    MetricBuilder(byte b) {
        this();
    }

    private MetricBuilder() {
        super(Metric.DEFAULT_INSTANCE);
    }

    public final MetricBuilder setLabel(String value) {
        copyOnWrite();
        ((Metric) this.instance).setLabel(value);
        return this;
    }

    public final MetricBuilder setCount(int value) {
        copyOnWrite();
        ((Metric) this.instance).setCount(value);
        return this;
    }
}
