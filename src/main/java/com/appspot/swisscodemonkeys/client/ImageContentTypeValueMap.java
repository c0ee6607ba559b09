package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Value map of Ratings$Image$ContentType: the constant for a wire number, or null for an unknown one.
 */
final class ImageContentTypeValueMap implements EnumLiteMap {
    @Override
    public Ratings$Image$ContentType findValueByNumber(int number) {
        // Using the enum's own lookup means numbers added to the enum map here too.
        return Ratings$Image$ContentType.forNumber(number);
    }
}
