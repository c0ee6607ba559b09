package scm.promo.proto;

/**
 * Builder for Settings2. Instances come from newBuilder or NEW_BUILDER.
 */
public final class SettingsBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder implements SettingsOrBuilder {
    private SettingsBuilder() {
        super(Settings2.DEFAULT_INSTANCE);
    }

    // Package-private entry point used by the message class.
    SettingsBuilder(byte b) {
        this();
    }
}
