/*
 * Builds a jokes request by calling the request's static setters on the builder's instance, one
 * per field: page, query, filter, NSFW flag and cursor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

import scm.promo.proto.ProtoMessage;

public final class Ratings$GetJokesRequest$Builder extends Builder implements Ratings$GetJokesRequestOrBuilder {
    private Ratings$GetJokesRequest$Builder() {
        super(Ratings$GetJokesRequest.DEFAULT_INSTANCE);
    }

    Ratings$GetJokesRequest$Builder(byte b) {
        this();
    }

    /**
     * Each setter calls copyOnWrite first, so a request already returned by build is not changed
     * afterward, then returns this so calls can be chained.
     */
    public final Ratings$GetJokesRequest$Builder setPage(int page) {
        copyOnWrite();
        Ratings$GetJokesRequest.setPage((Ratings$GetJokesRequest) this.instance, page);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setQuery(String query) {
        copyOnWrite();
        Ratings$GetJokesRequest.setQuery((Ratings$GetJokesRequest) this.instance, query);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFilter(ProtoMessage filter) {
        copyOnWrite();
        Ratings$GetJokesRequest.setFilter((Ratings$GetJokesRequest) this.instance, filter);
        return this;
    }

    /**
     * Stores the NSFW flag on the request under construction, following the same copy-then-set
     * steps.
     */
    public final Ratings$GetJokesRequest$Builder setIncludeNsfw(boolean includeNsfw) {
        copyOnWrite();
        Ratings$GetJokesRequest.setIncludeNsfw((Ratings$GetJokesRequest) this.instance, includeNsfw);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setCursor(String cursor) {
        copyOnWrite();
        Ratings$GetJokesRequest.setCursor((Ratings$GetJokesRequest) this.instance, cursor);
        return this;
    }
}
