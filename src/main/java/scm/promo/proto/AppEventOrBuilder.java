package scm.promo.proto;

import com.google.protobuf.au;

/**
 * Marker type shared by AppEvent and its builder.
 */
public interface AppEventOrBuilder extends au {
}
