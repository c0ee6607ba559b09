package scm.promo.proto;

/**
 * Value map of PromotedAppsProto.AppEventType: the constant for a wire number, or null.
 */
final class AppEventTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    @Override
    public PromotedAppsProto.AppEventType findValueByNumber(int number) {
        // Numbers outside 1 to 7 give null, exactly as forNumber does.
        return PromotedAppsProto.AppEventType.forNumber(number);
    }
}
