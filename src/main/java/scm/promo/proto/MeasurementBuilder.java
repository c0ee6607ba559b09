/*
 * Builder for Measurement whose setters each call copyOnWrite to work on a private copy, then set
 * the field together with its presence bit so it will be serialized.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MeasurementBuilder extends GeneratedMessageLite.Builder implements MeasurementOrBuilder {
    MeasurementBuilder(byte b) {
        this();
    }

    private MeasurementBuilder() {
        super(Measurement.getDefaultInstance());
    }

    /**
     * Setting the bit means even the default 1.0 is written out when set explicitly.
     */
    public final MeasurementBuilder setValue(double value) {
        copyOnWrite();
        Measurement measurement = (Measurement) this.instance;
        measurement.bitField0 |= 2;
        measurement.value = value;
        return this;
    }

    public final MeasurementBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        Measurement measurement = (Measurement) this.instance;
        measurement.bitField0 |= 1;
        measurement.timestamp = timestamp;
        return this;
    }
}
