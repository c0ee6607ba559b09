/*
 * Adds no methods; PromotedApps and PromotedAppsBuilder both implement it.
 */
package scm.promo.proto;

public interface PromotedAppsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
