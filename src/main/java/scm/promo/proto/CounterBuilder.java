/*
 * Builder for Counter starting from the frozen default instance, adding no setters of its own.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CounterBuilder extends GeneratedMessageLite.Builder implements CounterOrBuilder {
    CounterBuilder(byte b) {
        this();
    }

    private CounterBuilder() {
        super(Counter.getDefaultInstance());
    }
}
