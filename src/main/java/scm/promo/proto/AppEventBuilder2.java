/*
 * Builds AppEvent2 messages. Each setter first calls copyOnWrite so that the instance being edited
 * is a private copy, then sets the field together with its presence bit in bitField0. Setters
 * return the builder for chaining. Object arguments are rejected with NullPointerException, which
 * is thrown after the copy has been made.
 */
package scm.promo.proto;

public final class AppEventBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements AppEventOrBuilder2 {
    private AppEventBuilder2() {
        super(AppEvent2.DEFAULT_INSTANCE);
    }

    /**
     * Package-private entry used by AppEvent2's NEW_BUILDER, which cannot reach the private
     * constructor; the byte is ignored.
     */
    AppEventBuilder2(byte b) {
        this();
    }

    /**
     * Sets foreground to true along with bit 128; no method here sets it back to false.
     */
    public final AppEventBuilder2 markForeground() {
        copyOnWrite();
        ((AppEvent2) this.instance).bitField0 |= 128;
        ((AppEvent2) this.instance).foreground = true;
        return this;
    }

    public final AppEventBuilder2 setCategory(String str) {
        copyOnWrite();
        if (str == null) {
            throw new NullPointerException();
        }
        ((AppEvent2) this.instance).bitField0 |= 32;
        ((AppEvent2) this.instance).category = str;
        return this;
    }

    public final AppEventBuilder2 setDuration(long value) {
        copyOnWrite();
        ((AppEvent2) this.instance).bitField0 |= 16;
        ((AppEvent2) this.instance).duration = value;
        return this;
    }

    public final AppEventBuilder2 setLabel(String str) {
        copyOnWrite();
        if (str == null) {
            throw new NullPointerException();
        }
        ((AppEvent2) this.instance).bitField0 |= 64;
        ((AppEvent2) this.instance).label = str;
        return this;
    }

    public final AppEventBuilder2 setName(String str) {
        copyOnWrite();
        if (str == null) {
            throw new NullPointerException();
        }
        ((AppEvent2) this.instance).bitField0 |= 2;
        ((AppEvent2) this.instance).name = str;
        return this;
    }

    /**
     * Stores the message reference itself and sets bit 1, so getPayload then returns it instead of
     * the default.
     */
    public final AppEventBuilder2 setPayload(ProtoMessage protoMessage) {
        copyOnWrite();
        if (protoMessage == null) {
            throw new NullPointerException();
        }
        ((AppEvent2) this.instance).payload = protoMessage;
        ((AppEvent2) this.instance).bitField0 |= 1;
        return this;
    }

    public final AppEventBuilder2 setTimestamp(long value) {
        copyOnWrite();
        ((AppEvent2) this.instance).bitField0 |= 8;
        ((AppEvent2) this.instance).timestamp = value;
        return this;
    }

    /**
     * Stores the enum's numeric value rather than the constant, with bit 4, matching how parsing
     * fills type.
     */
    public final AppEventBuilder2 setType(PromotedAppsProto.AppEventType appEventType) {
        copyOnWrite();
        if (appEventType == null) {
            throw new NullPointerException();
        }
        ((AppEvent2) this.instance).bitField0 |= 4;
        ((AppEvent2) this.instance).type = appEventType.value;
        return this;
    }
}
