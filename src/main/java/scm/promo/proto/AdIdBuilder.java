/*
 * Builds AdId messages from AdId's default instance. Each setter calls copyOnWrite so the builder
 * owns its instance, then delegates to a static AdId setter and returns this for chaining.
 */
package scm.promo.proto;

public final class AdIdBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements AdIdOrBuilder {
  private AdIdBuilder() {
    super(PromotedAppsProto.AdId.DEFAULT_INSTANCE);
  }

  AdIdBuilder(byte b) {
    this();
  }

  public final AdIdBuilder setId(int value) {
    copyOnWrite();
    PromotedAppsProto.AdId.setId((PromotedAppsProto.AdId) instance, value);
    return this;
  }

  public final AdIdBuilder setType(PromotedAppsProto.AdId.AdIdType value) {
    copyOnWrite();
    PromotedAppsProto.AdId.setType((PromotedAppsProto.AdId) instance, value);
    return this;
  }
}
