package scm.promo.proto;

/**
 * Builder for Setting2, created through NEW_BUILDER.
 */
public final class SettingBuilder2
        extends com.google.protobuf.GeneratedMessageLite.Builder implements SettingOrBuilder2 {
    private SettingBuilder2() {
        super(Setting2.DEFAULT_INSTANCE);
    }

    // Package-private entry point used by the message class.
    SettingBuilder2(byte b) {
        this();
    }
}
