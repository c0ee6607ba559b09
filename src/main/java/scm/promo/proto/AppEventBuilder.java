/*
 * Builder that edits an AppEvent field by field: each setter first calls copyOnWrite so the
 * message being built is a private copy, then sets the field and its presence bit in the same mask
 * AppEvent serializes from. Setters return this for chaining.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AppEventBuilder extends GeneratedMessageLite.Builder implements AppEventOrBuilder {
    /**
     * Package-level entry used by AppEvent's NEW_BUILDER case; the byte argument is ignored.
     */
    AppEventBuilder(byte b) {
        this();
    }

    private AppEventBuilder() {
        super(AppEvent.DEFAULT_INSTANCE);
    }

    public final AppEventBuilder setCount(int count) {
        copyOnWrite();
        AppEvent appEvent = (AppEvent) this.instance;
        appEvent.bitField0 |= 2;
        appEvent.count = count;
        return this;
    }

    public final AppEventBuilder setLongValue(long longValue) {
        copyOnWrite();
        AppEvent appEvent = (AppEvent) this.instance;
        appEvent.bitField0 |= 4;
        appEvent.longValue = longValue;
        return this;
    }

    public final AppEventBuilder setStringValue(String stringValue) {
        copyOnWrite();
        AppEvent appEvent = (AppEvent) this.instance;
        // Null is rejected with NullPointerException before any bit or value changes.
        if (stringValue == null) {
            throw new NullPointerException();
        }
        appEvent.bitField0 |= 8;
        appEvent.stringValue = stringValue;
        return this;
    }

    public final AppEventBuilder setSecondStringValue(String secondStringValue) {
        copyOnWrite();
        AppEvent appEvent = (AppEvent) this.instance;
        if (secondStringValue == null) {
            throw new NullPointerException();
        }
        appEvent.bitField0 |= 16;
        appEvent.secondStringValue = secondStringValue;
        return this;
    }
}
