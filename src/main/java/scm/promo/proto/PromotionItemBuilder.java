/*
 * Builder for PromotionItem with no setters; dynamicMethod creates it through the byte
 * constructor.
 */
package scm.promo.proto;

public final class PromotionItemBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements PromotionItemOrBuilder {
  private PromotionItemBuilder() {
    super(PromotionItem.DEFAULT_INSTANCE);
  }

  PromotionItemBuilder(byte b) {
    this();
  }
}
