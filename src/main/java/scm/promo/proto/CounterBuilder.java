package scm.promo.proto;

import com.google.protobuf.y;

/**
 * Builder with no setters.
 */
public final class CounterBuilder extends y implements CounterOrBuilder {
    CounterBuilder(byte b) {
        this();
    }

    private CounterBuilder() {
        super(Counter.getDefaultInstance());
    }
}
