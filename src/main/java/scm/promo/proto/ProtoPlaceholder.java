package scm.promo.proto;

import com.google.protobuf.Internal;

/**
 * Empty implementation of aj.
 */
final class ProtoPlaceholder implements Internal.EnumLiteMap {
}
