/*
 * A copy-on-write builder seeded from Ratings$Category's DEFAULT_INSTANCE; it adds no setters,
 * only the constructors the message uses.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$Category$Builder extends Builder implements Ratings$CategoryOrBuilder
{
    private Ratings$Category$Builder() {
        super(Ratings$Category.DEFAULT_INSTANCE);
    }
    
    Ratings$Category$Builder(final byte b) {
        this();
    }
}
