/*
 * Builds Request messages by calling the message's static mutators on the builder's working
 * instance, each after copyOnWrite, and returns the builder for chaining.
 */
package scm.promo.proto;

public final class RequestBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder implements RequestOrBuilder {
    private RequestBuilder() {
        super(Request.DEFAULT_INSTANCE);
    }

    // Package-private entry point used by the message class.
    RequestBuilder(byte b) {
        this();
    }

    public final RequestBuilder addEntries(MetricBuilder metricBuilder) {
        // copyOnWrite runs first so that, if the working instance was already returned by build,
        // the edit goes to a fresh copy instead.
        copyOnWrite();
        Request.addEntries((Request) this.instance, metricBuilder);
        return this;
    }

    public final RequestBuilder addTags(Marker value) {
        copyOnWrite();
        Request.addTags((Request) this.instance, value);
        return this;
    }

    public final RequestBuilder setHeader(ProtoMessage header) {
        copyOnWrite();
        Request.setHeader((Request) this.instance, header);
        return this;
    }

    public final RequestBuilder setVerbose(boolean verbose) {
        copyOnWrite();
        Request.setVerbose((Request) this.instance, verbose);
        return this;
    }
}
