package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Value map of Ratings$EventOrigin: the constant for a wire number, or null for an unknown one.
 */
final class EventOriginValueMap implements EnumLiteMap {
    @Override
    public Ratings$EventOrigin findValueByNumber(int number) {
        // This is a linear search on every lookup. A number that no constant has gives null, which
        // marks it unknown.
        for (Ratings$EventOrigin origin : Ratings$EventOrigin.values()) {
            if (origin.getNumber() == number) {
                return origin;
            }
        }
        return null;
    }
}
