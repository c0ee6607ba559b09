package scm.promo.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MeasurementOrBuilder extends MessageLiteOrBuilder {
}
