package scm.promo.proto;

import com.google.protobuf.au;

/**
 * Marker type shared by Counter and its builder.
 */
public interface CounterOrBuilder extends au {
}
