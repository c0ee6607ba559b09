package scm.promo.proto;

import com.google.protobuf.au;

public interface MeasurementOrBuilder extends au {
}
