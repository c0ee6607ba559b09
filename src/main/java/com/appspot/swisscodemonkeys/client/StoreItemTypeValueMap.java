package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Value map of Ratings$StoreItem$ItemType: the constant for a wire number, or null for an unknown one.
 */
final class StoreItemTypeValueMap implements EnumLiteMap {
    @Override
    public Ratings$StoreItem$ItemType findValueByNumber(int number) {
        // Using the enum's own lookup means numbers added to the enum map here too.
        return Ratings$StoreItem$ItemType.forNumber(number);
    }
}
