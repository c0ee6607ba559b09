package scm.promo.proto;

/**
 * Value map of PromotedAppsProto.AdId.AdIdType: the constant for a wire number, or null.
 */
final class AdIdTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    @Override
    public PromotedAppsProto.AdId.AdIdType findValueByNumber(int number) {
        // Delegates to forNumber, so this map and that method always agree on which numbers are
        // known.
        return PromotedAppsProto.AdId.AdIdType.forNumber(number);
    }
}
