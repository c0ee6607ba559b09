/*
 * Builder for PromotedApps with no setters, starting from the frozen DEFAULT_INSTANCE.
 */
package scm.promo.proto;

public final class PromotedAppsBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements PromotedAppsOrBuilder {
  private PromotedAppsBuilder() {
    super(PromotedApps.DEFAULT_INSTANCE);
  }

  PromotedAppsBuilder(byte b) {
    this();
  }
}
