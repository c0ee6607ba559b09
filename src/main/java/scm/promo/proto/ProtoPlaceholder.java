package scm.promo.proto;

import com.google.protobuf.aj;

/**
 * Empty implementation of aj.
 */
final class ProtoPlaceholder implements aj {
}
