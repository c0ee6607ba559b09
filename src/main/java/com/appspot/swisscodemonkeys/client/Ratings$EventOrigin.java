/*
 * Event origins with explicit wire numbers from 1 to 12; getNumber returns that number, not the
 * ordinal, so RECENT is 1 although its ordinal is 0.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$EventOrigin implements EnumLite {
    RECENT(1),
    DAILY_TOP(2),
    ALLTIME_TOP(3),
    JOKES_FEED(4),
    FAVORITES_FEED(5),
    MORE_FROM_AUTHOR(6),
    SEARCH(7),
    COMMENTS(8),
    EMPTY(9),
    NOTIFICATIONS(10),
    VIDEO(11),
    MY_PROFILE(12);
    
    private static final EnumLiteMap internalValueMap = new EventOriginValueMap();
    private final int value;

    public int getNumber() {
        return value;
    }

    private Ratings$EventOrigin(int i) {
        this.value = i;
    }
}
