/*
 * Accumulates a source and events into a private copy of StatsRequest, starting from the frozen
 * default instance. The inherited build returns the message that the setters filled.
 */
package com.zalnonex.mediation.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for StatsRequest; every setter first calls copyOnWrite() to copy the shared instance
 * before it writes.
 */
public final class StatsRequestBuilder extends GeneratedMessageLite.Builder {
    private StatsRequestBuilder() {
        super(StatsRequest.defaultInstance);
    }

    /**
     * Package-private so that StatsRequest's NEW_BUILDER case can reach the private constructor.
     * The byte is ignored.
     */
    StatsRequestBuilder(byte b) {
        this();
    }

    public final StatsRequestBuilder setSource(AdSourceBuilder adSourceBuilder) {
        copyOnWrite();
        ((StatsRequest) instance).source = (AdSource) adSourceBuilder.build();
        ((StatsRequest) instance).bitField0 |= 1;
        return this;
    }

    public final StatsRequestBuilder addEvent(MediationAdRequest event) {
        copyOnWrite();
        if (event == null) {
            throw new NullPointerException();
        }
        StatsRequest request = (StatsRequest) instance;
        if (!request.events.isModifiable()) {
            // Grows to 10 slots when the list is empty, and otherwise to double its size. A list
            // of 3 events becomes one with room for 6.
            request.events = request.events.mutableCopyWithCapacity(request.events.size() == 0 ? 10 : request.events.size() * 2);
        }
        request.events.add(event);
        return this;
    }
}
