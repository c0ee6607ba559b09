package scm.promo.proto;

/**
 * Value map of InterstitialEvent.InterstitialEventType: the constant for a wire number, or null.
 */
final class InterstitialEventTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    @Override
    public PromotedAppsProto.InterstitialEvent.InterstitialEventType findValueByNumber(int number) {
        // Numbers other than 1 and 2 give null, the same as InterstitialEventType.forNumber.
        return PromotedAppsProto.InterstitialEvent.InterstitialEventType.forNumber(number);
    }
}
