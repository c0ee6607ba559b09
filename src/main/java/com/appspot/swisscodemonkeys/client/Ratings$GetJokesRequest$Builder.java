package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

import scm.promo.proto.ProtoMessage;

/**
 * Builder for GetJokesRequest; each setter first makes its own copy of the message so earlier
 * built instances stay unchanged.
 */
public final class Ratings$GetJokesRequest$Builder extends y implements Ratings$GetJokesRequestOrBuilder {
    private Ratings$GetJokesRequest$Builder() {
        super(Ratings$GetJokesRequest.DEFAULT_INSTANCE);
    }

    Ratings$GetJokesRequest$Builder(byte b) {
        this();
    }

    public final Ratings$GetJokesRequest$Builder setPage(int page) {
        // Copy-on-write step; it must come before the change so that the built message is not
        // altered.
        e();
        Ratings$GetJokesRequest.setPage((Ratings$GetJokesRequest) this.a, page);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setQuery(String query) {
        e();
        Ratings$GetJokesRequest.setQuery((Ratings$GetJokesRequest) this.a, query);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFilter(ProtoMessage filter) {
        e();
        Ratings$GetJokesRequest.setFilter((Ratings$GetJokesRequest) this.a, filter);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setIncludeNsfw(boolean includeNsfw) {
        e();
        Ratings$GetJokesRequest.setIncludeNsfw((Ratings$GetJokesRequest) this.a, includeNsfw);
        return this;
    }

    /**
     * The cursor setter goes through the same copy-then-set pattern; validation of the value, if
     * any, happens in the message's static setter.
     */
    public final Ratings$GetJokesRequest$Builder setCursor(String cursor) {
        e();
        Ratings$GetJokesRequest.setCursor((Ratings$GetJokesRequest) this.a, cursor);
        return this;
    }
}
