/*
 * Common read interface of AppEvent2 and AppEventBuilder2; declares nothing of its own.
 */
package scm.promo.proto;

public interface AppEventOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
}
