package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Value map of Ratings$UserProfile$Gender: the constant for a wire number, or null for an unknown one.
 */
final class GenderValueMap implements EnumLiteMap {
    @Override
    public Ratings$UserProfile$Gender findValueByNumber(int number) {
        // Using the enum's own lookup means numbers added to the enum map here too.
        return Ratings$UserProfile$Gender.forNumber(number);
    }
}
