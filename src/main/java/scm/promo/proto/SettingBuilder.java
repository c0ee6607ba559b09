package scm.promo.proto;

import com.google.protobuf.y;

/**
 * Builder with no setters; it can only start from or copy a Setting.
 */
public final class SettingBuilder extends y implements SettingOrBuilder {
    SettingBuilder(byte b) {
        this();
    }

    private SettingBuilder() {
        super(Setting.getDefaultInstance());
    }
}
