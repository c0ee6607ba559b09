/*
 * Round-trips the promoted-apps protobuf messages through bytes. Input is written by hand with
 * CodedOutputStream using raw field numbers, so parsing is checked against the wire format and not
 * only against the generated builders. Nested messages are passed to message as byte arrays and
 * written as length-delimited fields, which is how protobuf encodes embedded messages. Some checks
 * read generated fields such as triggerCase and bitField0_ to see which oneof case and which
 * optional fields were parsed.
 */
package scm.promo.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;

import scm.promo.proto.PromotedAppsProto.AdId;
import scm.promo.proto.PromotedAppsProto.InterstitialEvent;
import scm.promo.proto.PromotedAppsProto.InterstitialEvent.InterstitialEventType;

public class PromotedAppsProtoTest {
    /** Writes fields the way a server does; each argument pair is a field number and a value. */
    private static byte[] message(Object... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Arguments are read two at a time. The Java type of each value picks its wire encoding:
        // byte[] as bytes, String, Boolean, Long as int64, Double, and anything else as int32.
        for (int i = 0; i < fields.length; i += 2) {
            int number = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof byte[]) {
                out.writeBytes(number, ByteString.copyFrom((byte[]) value));
            } else if (value instanceof String) {
                out.writeString(number, (String) value);
            } else if (value instanceof Boolean) {
                out.writeBool(number, (Boolean) value);
            } else if (value instanceof Long) {
                out.writeInt64(number, (Long) value);
            } else if (value instanceof Double) {
                out.writeDouble(number, (Double) value);
            } else {
                // Any other value must be an Integer, or this cast throws ClassCastException.
                out.writeInt32(number, (Integer) value);
            }
        }
        // flush moves the stream's buffer into bytes; without it the array could come back short.
        out.flush();
        return bytes.toByteArray();
    }

    /** The mediation requests carry the slot's AdId; its type and id must survive the bytes. */
    @Test
    public void adIdSurvivesBytes() throws Exception {
        byte[] bytes = ((AdId) AdId.newBuilder()
                .setType(AdId.AdIdType.INTERSTITIAL).setId(4711).build()).toByteArray();

        AdId read = (AdId) AdId.parser().parseFrom(bytes);

        // type is held as its enum number, hence forNumber.
        assertEquals(AdId.AdIdType.INTERSTITIAL, AdId.AdIdType.forNumber(read.type));
        assertEquals(4711, read.id);
    }

    /** Every field of an event the server sends is read back, and written again unchanged. */
    @Test
    public void interstitialEventSurvivesBytes() throws Exception {
        // Field 1 is the target message and 3 the type number. Fields 4 and 5 are two settings
        // messages built alike, 6 the analytics id, 7 the screen type and 8 the ratio.
        byte[] target = message(1, "com\\.example\\..*Activity", 2, true);
        byte[] overrideSettings = message(1, 60000L, 2, 0.25);
        byte[] settings = message(1, 120000L, 2, 0.75);
        byte[] sent = message(1, target, 3, InterstitialEventType.ACTIVITY_STARTED.value,
                4, overrideSettings, 5, settings, 6, "evt-7", 7, 2, 8, 0.4);

        InterstitialEvent first = (InterstitialEvent) InterstitialEvent.parser().parseFrom(sent);
        // Parsing the written-out copy again shows that writing loses none of the fields.
        InterstitialEvent read = (InterstitialEvent) InterstitialEvent.parser().parseFrom(first.toByteArray());

        assertEquals(InterstitialEventType.ACTIVITY_STARTED, read.getType());
        // triggerCase 1 shows that field 1 was read into the trigger oneof as the target.
        assertEquals(1, read.triggerCase);
        assertArrayEquals(target, read.getTarget().toByteArray());
        // Bits 2 and 4 of bitField0_ are checked alongside the override settings and the settings
        // to show both were read as present.
        assertEquals(2, read.bitField0_ & 2);
        assertArrayEquals(overrideSettings, read.getOverrideSettings().toByteArray());
        assertEquals(4, read.bitField0_ & 4);
        assertArrayEquals(settings, read.getSettings().toByteArray());
        assertEquals("evt-7", read.analyticsId);
        assertTrue(read.hasScreenType());
        assertEquals(2, read.screenType);
        assertTrue(read.hasDevRatio());
        assertEquals(0.4, read.devRatio, 0);
    }

    /**
     * The SDK keeps the scheduled events in its setting actintevts as URL-safe Base64 of a Batch
     * and decodes it as InterstitialEventManager does.
     */
    @Test
    public void storedEventsParseFromTheSetting() throws Exception {
        // Two events: one with a target in field 1 and one with a Counter in field 2, each with
        // its type in field 3.
        byte[] started = message(1, message(1, ".*MainActivity", 2, false),
                3, InterstitialEventType.ACTIVITY_STARTED.value);
        byte[] comeback = message(2, message(1, 30000L), 3, InterstitialEventType.USER_COMEBACK.value);
        // Both events are written as field 1 of the Batch, so they parse as one repeated field in
        // that order.
        String actintevts = Base64.encodeToString(message(1, started, 1, comeback), Base64.URL_SAFE);

        List<?> events = Batch.parseFrom(Base64.decode(actintevts, Base64.URL_SAFE)).events;

        assertEquals(2, events.size());
        InterstitialEvent first = (InterstitialEvent) events.get(0);
        assertEquals(InterstitialEventType.ACTIVITY_STARTED, first.getType());
        assertArrayEquals(message(1, ".*MainActivity", 2, false), first.getTarget().toByteArray());
        InterstitialEvent second = (InterstitialEvent) events.get(1);
        assertEquals(InterstitialEventType.USER_COMEBACK, second.getType());
        // Case 2 shows that the second event's trigger is the Counter written in field 2.
        assertEquals(2, second.triggerCase);
        assertArrayEquals(message(1, 30000L), ((Counter) second.trigger).toByteArray());
    }
}
