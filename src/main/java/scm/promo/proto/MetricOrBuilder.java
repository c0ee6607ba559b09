/*
 * Empty interface shared by Metric and MetricBuilder; it declares no members.
 */
package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricOrBuilder extends MessageLiteOrBuilder {
}
