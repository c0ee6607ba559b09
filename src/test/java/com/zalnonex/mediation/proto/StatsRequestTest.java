/*
 * Round-trips a StatsRequest through its bytes; it holds a device source and two
 * MediationAdRequest events. The test checks that the events keep their order and their set
 * fields, and that the source's message comes back byte for byte.
 */
package com.zalnonex.mediation.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scm.promo.proto.ProtoMessage;

public class StatsRequestTest {
    /**
     * A stats batch as MediationEventsService and MediationRpcHandler build it: the events in
     * order, and the device info in the source.
     */
    @Test
    public void sourceAndTwoEventsSurviveBytes() throws Exception {
        ProtoMessage device = (ProtoMessage) ProtoMessage.newBuilder().setPackageName("com.example.app").build();
        StatsRequestBuilder builder = StatsRequest.newBuilder();
        builder.addEvent((MediationAdRequest) MediationAdRequest.newBuilder()
                .setPackageName("config-1").setNetworkId(120).build());
        builder.addEvent((MediationAdRequest) MediationAdRequest.newBuilder()
                .setPackageName("config-2").setSortOrder(7).build());
        builder.setSource(AdSource.newBuilder().setSource(device));

        // The request is built, written to bytes and parsed again, so every check below is on the
        // parsed copy.
        StatsRequest read = StatsRequest.parseFrom(((StatsRequest) builder.build()).toByteArray());

        // Comparing the nested source as bytes covers all of its fields at once.
        assertArrayEquals(device.toByteArray(), read.source.source.toByteArray());
        assertEquals(2, read.events.size());
        MediationAdRequest first = (MediationAdRequest) read.events.get(0);
        MediationAdRequest second = (MediationAdRequest) read.events.get(1);
        assertEquals("config-1", first.packageName);
        assertEquals(120, first.networkId);
        assertEquals("config-2", second.packageName);
        assertEquals(7, second.sortOrder);
    }
}
