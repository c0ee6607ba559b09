/*
 * Builder for the category list message; it starts from the list's default instance, so it begins
 * with no categories.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$CategoryList$Builder extends Builder implements Ratings$CategoryListOrBuilder {
    private Ratings$CategoryList$Builder() {
        super(Ratings$CategoryList.DEFAULT_INSTANCE);
    }

    Ratings$CategoryList$Builder(byte b) {
        this();
    }
}
