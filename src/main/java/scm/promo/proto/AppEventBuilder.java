package scm.promo.proto;

import com.google.protobuf.y;

public final class AppEventBuilder extends y implements AppEventOrBuilder {
    AppEventBuilder(byte b) {
        this();
    }

    private AppEventBuilder() {
        super(AppEvent.DEFAULT_INSTANCE);
    }

    /**
     * Every setter calls e() first so the builder copies its message before writing, then sets the
     * presence bit with the value.
     */
    public final AppEventBuilder setCount(int count) {
        e();
        AppEvent appEvent = (AppEvent) this.a;
        appEvent.bitField0 |= 2;
        appEvent.count = count;
        return this;
    }

    public final AppEventBuilder setLongValue(long longValue) {
        e();
        AppEvent appEvent = (AppEvent) this.a;
        appEvent.bitField0 |= 4;
        appEvent.longValue = longValue;
        return this;
    }

    public final AppEventBuilder setStringValue(String stringValue) {
        e();
        AppEvent appEvent = (AppEvent) this.a;
        // A null string is refused here instead of storing a null that would fail on
        // serialisation.
        if (stringValue == null) {
            throw new NullPointerException();
        }
        appEvent.bitField0 |= 8;
        appEvent.stringValue = stringValue;
        return this;
    }

    public final AppEventBuilder setSecondStringValue(String secondStringValue) {
        e();
        AppEvent appEvent = (AppEvent) this.a;
        if (secondStringValue == null) {
            throw new NullPointerException();
        }
        appEvent.bitField0 |= 16;
        appEvent.secondStringValue = secondStringValue;
        return this;
    }
}
