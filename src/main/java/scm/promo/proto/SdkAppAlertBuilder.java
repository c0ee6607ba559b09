/*
 * Builder for PromotedAppsProto.SDKAppAlert. Each setter calls copyOnWrite, then hands the copied
 * instance to that class's static setter of the same name, and returns the builder for chaining.
 */
package scm.promo.proto;

public final class SdkAppAlertBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements SdkAppAlertOrBuilder {
    private SdkAppAlertBuilder() {
        super(PromotedAppsProto.SDKAppAlert.DEFAULT_INSTANCE);
    }

    SdkAppAlertBuilder(byte b) {
        this();
    }

    public final SdkAppAlertBuilder setUrl(String str) {
        copyOnWrite();
        PromotedAppsProto.SDKAppAlert.setUrl((PromotedAppsProto.SDKAppAlert) this.instance, str);
        return this;
    }

    public final SdkAppAlertBuilder setId(int i) {
        copyOnWrite();
        PromotedAppsProto.SDKAppAlert.setId((PromotedAppsProto.SDKAppAlert) this.instance, i);
        return this;
    }
}
