package scm.promo.proto;

/**
 * Builder for AdId; each setter copies the message before writing to it.
 */
public final class AdIdBuilder
    extends com.google.protobuf.y
    implements AdIdOrBuilder {
  private AdIdBuilder() {
    super(PromotedAppsProto.AdId.DEFAULT_INSTANCE);
  }

  AdIdBuilder(byte b) {
    this();
  }

  /**
   * Calls e() before writing, so the change lands on the builder's own copy of the message.
   */
  public final AdIdBuilder setTypeValue(int value) {
    e();
    PromotedAppsProto.AdId.access$1900((PromotedAppsProto.AdId) a, value);
    return this;
  }

  public final AdIdBuilder setType(PromotedAppsProto.AdId.AdIdType value) {
    e();
    PromotedAppsProto.AdId.access$2000((PromotedAppsProto.AdId) a, value);
    return this;
  }
}
