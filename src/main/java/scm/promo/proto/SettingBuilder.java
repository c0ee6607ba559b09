/*
 * Builder for Setting, starting from its frozen default instance, with no setters of its own.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingBuilder extends GeneratedMessageLite.Builder implements SettingOrBuilder {
    SettingBuilder(byte b) {
        this();
    }

    private SettingBuilder() {
        super(Setting.getDefaultInstance());
    }
}
