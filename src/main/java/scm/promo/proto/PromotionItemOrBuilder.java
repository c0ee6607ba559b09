/*
 * Adds no methods; PromotionItem and PromotionItemBuilder both implement it.
 */
package scm.promo.proto;

public interface PromotionItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
