package scm.promo.proto;

/**
 * Value map of PromotedAppsProto.OfferWallSource, the same shape as InterstitialEventTypeValueMap.
 */
final class OfferWallSourceValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    @Override
    public PromotedAppsProto.OfferWallSource findValueByNumber(int number) {
        // Numbers outside 1 to 4 give null through OfferWallSource.forNumber.
        return PromotedAppsProto.OfferWallSource.forNumber(number);
    }
}
