/*
 * Defines protobuf-lite messages and enums written out by hand. Each message keeps presence bits
 * in bitField0_, and those bits decide which fields getSerializedSize and writeTo emit: fields go
 * out in ascending number, then the unknown fields. dynamicMethod answers GeneratedMessageLite's
 * requests for new instances, builders, visitor merges, stream parsing and a lazily created shared
 * parser. Stream parsing keeps enum numbers that no constant has as unknown varint fields, and it
 * merges a repeated embedded message into the one already read. Each message has an immutable
 * DEFAULT_INSTANCE, which getters return in place of absent message fields.
 */
package scm.promo.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder of the ad SDK's messages and enums: AdId, InterstitialEvent, SDKAppAlert, AppEventType and
 * OfferWallSource. The tree fixes none of their field or enum numbers; the numbers below were
 * chosen here, and the stand-in servers use the same ones:
 * <ul>
 * <li>AdId: 1 type (AdIdType), 2 id (int32). AdIdType: BANNER = 1, INTERSTITIAL = 2.
 * <li>InterstitialEvent: oneof trigger {1 target (Setting: 1 class name pattern, 2 flag),
 * 2 comeback (Counter: 1 time in background, ms)}, 3 type (InterstitialEventType),
 * 4 overrideSettings (Measurement), 5 settings (Measurement), 6 analyticsId (string),
 * 7 screenType (int32), 8 devRatio (double). InterstitialEventType: USER_COMEBACK = 1,
 * ACTIVITY_STARTED = 2.
 * <li>SDKAppAlert: 1 id (int32), 2 url (string), 3 action (string), 4 actionExtras (string).
 * <li>AppEventType: CLICK = 1 (AppEvent2's default), INSTALL = 2, UNINSTALL = 3, FINAL_CHECK = 4,
 * INVALID_URL = 5, CANCELED_CLICK = 6, INTERNAL_LOG = 7.
 * <li>OfferWallSource: BANNER = 1, ADLIST_LISTVIEW = 2, USER_COMEBACK_INTERSTITIAL_EVENT = 3,
 * ACTIVITY_STARTED_INTERSTITIAL_EVENT = 4.
 * </ul>
 */
public final class PromotedAppsProto {
    private PromotedAppsProto() {
    }

    /**
     * Kind of app event reported to the server (AppEvent2 field 4).
     */
    public enum AppEventType implements Internal.EnumLite {
        CLICK(1),
        INSTALL(2),
        UNINSTALL(3),
        FINAL_CHECK(4),
        INVALID_URL(5),
        CANCELED_CLICK(6),
        INTERNAL_LOG(7);

        private static final Internal.EnumLiteMap internalValueMap = new AppEventTypeValueMap();
        public final int value;

        AppEventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // Returns the wire number, which differs from ordinal(): CLICK has number 1 but
            // ordinal 0, so serialized data must use this value.
            return value;
        }

        /**
         * Returns null for a number that no constant has.
         */
        public static AppEventType forNumber(int value) {
            // A linear scan; values() returns a fresh copy of the constants array on each call.
            // For example, forNumber(5) gives INVALID_URL and forNumber(0) gives null.
            for (AppEventType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Where an offer wall or interstitial request comes from (OfferWallRequest field 6).
     */
    public enum OfferWallSource implements Internal.EnumLite {
        BANNER(1),
        ADLIST_LISTVIEW(2),
        USER_COMEBACK_INTERSTITIAL_EVENT(3),
        ACTIVITY_STARTED_INTERSTITIAL_EVENT(4);

        private static final Internal.EnumLiteMap internalValueMap = new OfferWallSourceValueMap();
        public final int value;

        OfferWallSource(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for a number that no constant has.
         */
        public static OfferWallSource forNumber(int value) {
            // Same scan as AppEventType.forNumber: forNumber(3) gives
            // USER_COMEBACK_INTERSTITIAL_EVENT and any number outside 1 to 4 gives null.
            for (OfferWallSource source : values()) {
                if (source.value == value) {
                    return source;
                }
            }
            return null;
        }
    }

    /**
     * The ad slot a mediation request is for: its type and the app's ad id number.
     */
    public static final class AdId extends GeneratedMessageLite implements AdIdOrBuilder {
        /**
         * Created on the first GET_PARSER with double-checked locking; volatile makes sure other
         * threads see a fully built parser.
         */
        private static volatile Parser PARSER;
        /**
         * Made immutable in the static block below; every new builder and message is derived from
         * it, so it must never be written.
         */
        static final AdId DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 for type and 2 for id. Only fields whose bit is set are serialized.
         */
        private int bitField0_;
        /**
         * Starts at 1 so an unset type reads as BANNER, while hasType stays false and nothing is
         * written for it.
         */
        public int type = 1;
        public int id;

        static {
            DEFAULT_INSTANCE = new AdId();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AdId() {
        }

        public enum AdIdType implements Internal.EnumLite {
            BANNER(1),
            INTERSTITIAL(2);

            private static final Internal.EnumLiteMap internalValueMap = new AdIdTypeValueMap();
            public final int value;

            AdIdType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number that no constant has.
             */
            public static AdIdType forNumber(int value) {
                // A switch instead of a scan: numbers 1 and 2 map to constants and any other
                // number gives null, which the parser treats as unknown.
                switch (value) {
                    case 1:
                        return BANNER;
                    case 2:
                        return INTERSTITIAL;
                    default:
                        return null;
                }
            }
        }

        public static AdId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Parser getParser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AdIdBuilder newBuilder() {
            // toBuilder on the default instance creates an AdIdBuilder through NEW_BUILDER, so the
            // builder starts with every field unset.
            return (AdIdBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Sets the id and its presence bit; AdIdBuilder.setId calls it.
         */
        static void setId(AdId message, int value) {
            // An int can't be null, so unlike setType this needs no check; the bit is set even for
            // 0, so an id of 0 is still written.
            message.bitField0_ |= 2;
            message.id = value;
        }

        /**
         * Sets the type and its presence bit; AdIdBuilder.setType calls it.
         */
        static void setType(AdId message, AdIdType value) {
            // Rejects null before changing anything, so a failed call leaves the message
            // untouched; only the enum's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            message.bitField0_ |= 1;
            message.type = value.value;
        }

        private boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        private boolean hasId() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call and is cached after it, which is
            // why a message must not change once it has been sized.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasType()) {
                // An enum is sized as the varint of its number: tag 1 with BANNER takes one tag
                // byte plus one value byte, 2 bytes in total.
                size += CodedOutputStream.computeEnumSize(1, type);
            }
            if (hasId()) {
                size += CodedOutputStream.computeInt32Size(2, id);
            }
            // Unknown fields, including enum numbers that were kept because no constant had them,
            // count toward the size, so they survive a re-serialization.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Writes in the same order and under the same conditions as getSerializedSize; the two
            // must stay in step, or the size written before the message will be wrong.
            if (hasType()) {
                output.writeEnum(1, type);
            }
            if (hasId()) {
                output.writeInt32(2, id);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdId();
                // Any non-null result means initialized; with no required fields, every AdId
                // counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing, because this message has no repeated or map fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdIdBuilder((byte) 0);
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdId other = (AdId) arg1;
                    // Under MergeFromVisitor, other's value replaces this one only where other has
                    // the field set; under other visitors the same calls compare the fields or
                    // hash them.
                    type = visitor.visitInt(hasType(), type, other.hasType(), other.type);
                    id = visitor.visitInt(hasId(), id, other.hasId(), other.id);
                    // Bits are ORed only when merging, so the equality and hash visitors leave the
                    // presence state alone.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by 3, with the wire type in
                            // the low bits: 8 is field 1 as a varint and 16 is field 2 as a
                            // varint; 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int value = input.readEnum();
                                    // Unknown numbers are kept as unknown fields.
                                    if (AdIdType.forNumber(value) == null) {
                                        // An unknown number, for example 7, goes to the unknown
                                        // fields: type and its bit stay as they were, and the
                                        // number is written back out on serialization.
                                        super.mergeVarintField(1, value);
                                    } else {
                                        bitField0_ |= 1;
                                        type = value;
                                    }
                                    break;
                                }
                                case 16:
                                    bitField0_ |= 2;
                                    id = input.readInt32();
                                    break;
                                default:
                                    // parseUnknownField returns false on an end-group tag, which
                                    // stops the loop; any other unknown tag is stored and skipped.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // GeneratedMessageLite's parse path unwraps the
                        // InvalidProtocolBufferException from this RuntimeException;
                        // setUnfinishedMessage attaches the part parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                // Falls through to the shared return of DEFAULT_INSTANCE at the end.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdId.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by GET_DEFAULT_INSTANCE and after a stream merge, where the result is
            // ignored and this instance holds what was parsed.
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * An interstitial the server schedules for an app event: shown when the user comes back after
     * a time in the background (trigger 2, a Counter in ms) or when an activity whose class name
     * matches a pattern starts (trigger 1, a Setting).
     */
    public static final class InterstitialEvent extends GeneratedMessageLite implements InterstitialEventOrBuilder {
        private static volatile Parser PARSER;
        static final InterstitialEvent DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 type, 2 overrideSettings, 4 settings, 8 analyticsId, 16 screenType,
         * 32 devRatio.
         */
        public int bitField0_;
        /**
         * Field number of the trigger that is set, or 0 for none.
         */
        public int triggerCase;
        /**
         * Holds a Setting when triggerCase is 1 and a Counter when it is 2; at most one trigger is
         * held, and parsing either one replaces the other.
         */
        public Object trigger;
        /**
         * Starts at 1, so an unset type reads as USER_COMEBACK; hasType stays false until a valid
         * number is set.
         */
        int type = 1;
        /**
         * Stays null until field 4 is parsed or merged; getOverrideSettings substitutes the
         * default Measurement, so callers never see null.
         */
        Measurement overrideSettings;
        Measurement settings;
        public String analyticsId = "";
        public int screenType;
        public double devRatio;

        static {
            DEFAULT_INSTANCE = new InterstitialEvent();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private InterstitialEvent() {
        }

        public enum InterstitialEventType implements Internal.EnumLite {
            USER_COMEBACK(1),
            ACTIVITY_STARTED(2);

            private static final Internal.EnumLiteMap internalValueMap = new InterstitialEventTypeValueMap();
            public final int value;

            InterstitialEventType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number that no constant has.
             */
            public static InterstitialEventType forNumber(int value) {
                switch (value) {
                    case 1:
                        return USER_COMEBACK;
                    case 2:
                        return ACTIVITY_STARTED;
                    default:
                        return null;
                }
            }
        }

        public static InterstitialEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The activity an ACTIVITY_STARTED event waits for, or the empty default when the trigger
         * is another one.
         */
        public final Setting getTarget() {
            // A cast by triggerCase: a Counter trigger or no trigger at all both give the empty
            // default Setting, never null.
            return triggerCase == 1 ? (Setting) trigger : Setting.getDefaultInstance();
        }

        public final InterstitialEventType getType() {
            // A number that no constant has falls back to USER_COMEBACK, the same as the field's
            // initial value.
            InterstitialEventType result = InterstitialEventType.forNumber(type);
            return result == null ? InterstitialEventType.USER_COMEBACK : result;
        }

        public final Measurement getOverrideSettings() {
            return overrideSettings == null ? Measurement.getDefaultInstance() : overrideSettings;
        }

        public final Measurement getSettings() {
            return settings == null ? Measurement.getDefaultInstance() : settings;
        }

        private boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        private boolean hasAnalyticsId() {
            return (bitField0_ & 8) == 8;
        }

        public final boolean hasScreenType() {
            return (bitField0_ & 16) == 16;
        }

        public final boolean hasDevRatio() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Only one of the two checks can match, because triggerCase holds a single value.
            if (triggerCase == 1) {
                size += CodedOutputStream.computeMessageSize(1, (Setting) trigger);
            }
            if (triggerCase == 2) {
                size += CodedOutputStream.computeMessageSize(2, (Counter) trigger);
            }
            if (hasType()) {
                size += CodedOutputStream.computeEnumSize(3, type);
            }
            // Bits 2 and 4 are checked inline, since the two Measurement fields have no
            // has-methods.
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(4, getOverrideSettings());
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(5, getSettings());
            }
            if (hasAnalyticsId()) {
                size += CodedOutputStream.computeStringSize(6, analyticsId);
            }
            if (hasScreenType()) {
                size += CodedOutputStream.computeInt32Size(7, screenType);
            }
            if (hasDevRatio()) {
                // A double is a fixed eight bytes, plus one tag byte, giving 9 in all.
                size += CodedOutputStream.computeDoubleSize(8, devRatio);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (triggerCase == 1) {
                output.writeMessage(1, (Setting) trigger);
            }
            if (triggerCase == 2) {
                output.writeMessage(2, (Counter) trigger);
            }
            if (hasType()) {
                output.writeEnum(3, type);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeMessage(4, getOverrideSettings());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeMessage(5, getSettings());
            }
            if (hasAnalyticsId()) {
                output.writeString(6, analyticsId);
            }
            if (hasScreenType()) {
                output.writeInt32(7, screenType);
            }
            if (hasDevRatio()) {
                output.writeDouble(8, devRatio);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InterstitialEvent();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new InterstitialEventBuilder((byte) 0);
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    InterstitialEvent other = (InterstitialEvent) arg1;
                    type = visitor.visitInt(hasType(), type, other.hasType(), other.type);
                    // These two message fields are merged without regard to their bits;
                    // visitMessage merges when both sides exist and otherwise takes whichever one
                    // is set.
                    overrideSettings = (Measurement) visitor.visitMessage(overrideSettings, other.overrideSettings);
                    settings = (Measurement) visitor.visitMessage(settings, other.settings);
                    analyticsId = visitor.visitString(hasAnalyticsId(), analyticsId, other.hasAnalyticsId(), other.analyticsId);
                    screenType = visitor.visitInt(hasScreenType(), screenType, other.hasScreenType(), other.screenType);
                    devRatio = visitor.visitDouble(hasDevRatio(), devRatio, other.hasDevRatio(), other.devRatio);
                    // A matching case merges the two triggers. Example: if this holds a Counter
                    // and other holds a Setting, the cases differ, the Setting replaces the
                    // Counter, and triggerCase becomes 1 below.
                    switch (other.triggerCase) {
                        case 1:
                        case 2:
                            trigger = visitor.visitOneofMessage(triggerCase == other.triggerCase, trigger, other.trigger);
                            break;
                        default:
                            // When other has no trigger, this one's trigger is kept, and for
                            // equality the call only compares whether a trigger is set.
                            visitor.visitOneofNotSet(triggerCase != 0);
                            break;
                    }
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // The guard keeps an empty other from clearing this trigger case during a
                        // merge.
                        if (other.triggerCase != 0) {
                            triggerCase = other.triggerCase;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited.
                                case 10: {
                                    SettingBuilder targetBuilder = null;
                                    // A second Setting in the same input is merged into the first,
                                    // as protobuf does for repeated embedded messages; if a
                                    // Counter was held, it is dropped.
                                    if (triggerCase == 1) {
                                        targetBuilder = (SettingBuilder) ((Setting) trigger).toBuilder();
                                    }
                                    trigger = input.readMessage(Setting.parser(), registry);
                                    if (targetBuilder != null) {
                                        targetBuilder.mergeFrom((Setting) trigger);
                                        trigger = targetBuilder.buildPartial();
                                    }
                                    triggerCase = 1;
                                    break;
                                }
                                // Tag 18 is field 2; this is the Counter counterpart of the
                                // Setting branch above.
                                case 18: {
                                    CounterBuilder comebackBuilder = null;
                                    if (triggerCase == 2) {
                                        comebackBuilder = (CounterBuilder) ((Counter) trigger).toBuilder();
                                    }
                                    trigger = input.readMessage(Counter.parser(), registry);
                                    if (comebackBuilder != null) {
                                        comebackBuilder.mergeFrom((Counter) trigger);
                                        trigger = comebackBuilder.buildPartial();
                                    }
                                    triggerCase = 2;
                                    break;
                                }
                                case 24: {
                                    int value = input.readEnum();
                                    // Unknown numbers are kept as unknown fields.
                                    if (InterstitialEventType.forNumber(value) == null) {
                                        // As for AdId, a number with no constant is kept as an
                                        // unknown field under number 3, and type keeps its earlier
                                        // value.
                                        super.mergeVarintField(3, value);
                                    } else {
                                        bitField0_ |= 1;
                                        type = value;
                                    }
                                    break;
                                }
                                // Tag 34 is field 4 and tag 42 is field 5, both length-delimited;
                                // each passes its own presence bit to readSettings.
                                case 34:
                                    overrideSettings = readSettings(input, registry, overrideSettings, 2);
                                    break;
                                case 42:
                                    settings = readSettings(input, registry, settings, 4);
                                    break;
                                // Tag 50 is field 6, length-delimited; readString decodes it as
                                // UTF-8.
                                case 50:
                                    bitField0_ |= 8;
                                    analyticsId = input.readString();
                                    break;
                                // Tag 56 is field 7 as a varint.
                                case 56:
                                    bitField0_ |= 16;
                                    screenType = input.readInt32();
                                    break;
                                // Tag 65 is field 8 with wire type 1, the 64-bit type: 8 shifted
                                // left by 3 is 64, and 64 OR 1 is 65.
                                case 65:
                                    bitField0_ |= 32;
                                    devRatio = input.readDouble();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InterstitialEvent.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads a Measurement field, merging it into the value already read, and sets its bit.
         */
        private Measurement readSettings(CodedInputStream input, ExtensionRegistryLite registry,
                Measurement current, int bit) throws IOException {
            // Reads the new message first and then merges into it when the field was already
            // present. Example: field 4 occurring twice gives one Measurement holding both sets of
            // values, with the later values winning.
            Measurement read = (Measurement) input.readMessage(Measurement.parser(), registry);
            if ((bitField0_ & bit) == bit) {
                MeasurementBuilder builder = (MeasurementBuilder) current.toBuilder();
                builder.mergeFrom(read);
                read = (Measurement) builder.buildPartial();
            }
            // The bit is set after the check, so on the first occurrence the message read is
            // returned unmerged.
            bitField0_ |= bit;
            return read;
        }
    }

    /**
     * An alert page shown over an activity: its id, the URL of the page, and the action taken on a
     * click with its extras.
     */
    public static final class SDKAppAlert extends GeneratedMessageLite implements SdkAppAlertOrBuilder {
        private static volatile Parser PARSER;
        static final SDKAppAlert DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 for id, 2 for url, 4 for action and 8 for actionExtras.
         */
        private int bitField0_;
        public int id;
        public String url = "";
        public String action = "";
        /**
         * Can be read through getActionExtras; in this class it is written only by stream parsing
         * and by merges.
         */
        private String actionExtras = "";

        static {
            DEFAULT_INSTANCE = new SDKAppAlert();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SDKAppAlert() {
        }

        public static SDKAppAlert getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the default instance, with no fields set.
         */
        public static SdkAppAlertBuilder newBuilder() {
            return (SdkAppAlertBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public final String getActionExtras() {
            return actionExtras;
        }

        /**
         * Sets the id and its presence bit; SdkAppAlertBuilder.setId calls it.
         */
        static void setId(SDKAppAlert message, int value) {
            // The bit is set even for an id of 0, so that value is still serialized.
            message.bitField0_ |= 1;
            message.id = value;
        }

        /**
         * Sets the url and its presence bit; SdkAppAlertBuilder.setUrl calls it.
         */
        static void setUrl(SDKAppAlert message, String value) {
            // Rejects null before changing anything; an empty string is accepted, marks url as
            // present, and is written.
            if (value == null) {
                throw new NullPointerException();
            }
            message.bitField0_ |= 2;
            message.url = value;
        }

        private boolean hasId() {
            return (bitField0_ & 1) == 1;
        }

        private boolean hasUrl() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * In this class bits 4 and 8 are set only by stream parsing and by merges, so a message
         * made through the builder's shown setters omits action and actionExtras.
         */
        private boolean hasAction() {
            return (bitField0_ & 4) == 4;
        }

        private boolean hasActionExtras() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasId()) {
                size += CodedOutputStream.computeInt32Size(1, id);
            }
            if (hasUrl()) {
                // Sized as one tag byte, a varint of the UTF-8 length, and the bytes themselves.
                size += CodedOutputStream.computeStringSize(2, url);
            }
            if (hasAction()) {
                size += CodedOutputStream.computeStringSize(3, action);
            }
            if (hasActionExtras()) {
                size += CodedOutputStream.computeStringSize(4, actionExtras);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, id);
            }
            if (hasUrl()) {
                output.writeString(2, url);
            }
            if (hasAction()) {
                output.writeString(3, action);
            }
            if (hasActionExtras()) {
                output.writeString(4, actionExtras);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SDKAppAlert();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new SdkAppAlertBuilder((byte) 0);
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SDKAppAlert other = (SDKAppAlert) arg1;
                    // Under MergeFromVisitor, each field of other replaces this one's only when
                    // other has it set.
                    id = visitor.visitInt(hasId(), id, other.hasId(), other.id);
                    url = visitor.visitString(hasUrl(), url, other.hasUrl(), other.url);
                    action = visitor.visitString(hasAction(), action, other.hasAction(), other.action);
                    actionExtras = visitor.visitString(hasActionExtras(), actionExtras, other.hasActionExtras(), other.actionExtras);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8, 18, 26 and 34 are fields 1 to 4: the first a varint, the
                                // rest length-delimited strings.
                                case 8:
                                    bitField0_ |= 1;
                                    id = input.readInt32();
                                    break;
                                case 18:
                                    bitField0_ |= 2;
                                    url = input.readString();
                                    break;
                                case 26:
                                    bitField0_ |= 4;
                                    action = input.readString();
                                    break;
                                case 34:
                                    bitField0_ |= 8;
                                    actionExtras = input.readString();
                                    break;
                                default:
                                    // An end-group tag ends the loop; any other unknown field is
                                    // stored in unknownFields and written back out.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                // Same lazy double-checked setup as AdId's parser, with its own lock on
                // SDKAppAlert.class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SDKAppAlert.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Returned for GET_DEFAULT_INSTANCE and after a stream merge; the parsed values stay
            // in this instance.
            return DEFAULT_INSTANCE;
        }
    }
}
