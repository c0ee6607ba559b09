/*
 * Builder whose starting template is PromotedAppsProto.InterstitialEvent's default instance; it
 * adds no setters of its own.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class InterstitialEventBuilder extends GeneratedMessageLite.Builder implements InterstitialEventOrBuilder {
    InterstitialEventBuilder(byte b) {
        this();
    }

    private InterstitialEventBuilder() {
        super(PromotedAppsProto.InterstitialEvent.DEFAULT_INSTANCE);
    }
}
