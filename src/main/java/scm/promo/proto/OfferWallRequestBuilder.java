package scm.promo.proto;

/**
 * Builder for OfferWallRequest; every setter calls e() first so it never writes to a shared or
 * already built instance.
 */
public final class OfferWallRequestBuilder extends com.google.protobuf.y implements OfferWallRequestOrBuilder {
    private OfferWallRequestBuilder() {
        super(OfferWallRequest.DEFAULT_INSTANCE);
    }

    OfferWallRequestBuilder(byte b) {
        this();
    }

    /**
     * Null is rejected after e(), so a null argument still leaves the builder copied but
     * unchanged.
     */
    public final OfferWallRequestBuilder setConfig(ProtoMessage protoMessage) {
        e();
        if (protoMessage == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.a).config = protoMessage;
        ((OfferWallRequest) this.a).bitField0 |= 1;
        return this;
    }

    public final OfferWallRequestBuilder setCount(int i) {
        e();
        ((OfferWallRequest) this.a).bitField0 |= 32;
        ((OfferWallRequest) this.a).count = i;
        return this;
    }

    public final OfferWallRequestBuilder setEnabled(boolean enabled) {
        e();
        ((OfferWallRequest) this.a).bitField0 |= 8;
        ((OfferWallRequest) this.a).enabled = enabled;
        return this;
    }

    public final OfferWallRequestBuilder setIndex(int i) {
        e();
        ((OfferWallRequest) this.a).bitField0 |= 64;
        ((OfferWallRequest) this.a).index = i;
        return this;
    }

    public final OfferWallRequestBuilder setLimit(int i) {
        e();
        ((OfferWallRequest) this.a).bitField0 |= 4;
        ((OfferWallRequest) this.a).limit = i;
        return this;
    }

    /**
     * Stores the enum's number; the presence bit makes field 6 serialize even when the number
     * equals the -1 default.
     */
    public final OfferWallRequestBuilder setSource(PromotedAppsProto.OfferWallSource offerWallSource) {
        e();
        if (offerWallSource == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.a).bitField0 |= 2;
        ((OfferWallRequest) this.a).source = offerWallSource.value;
        return this;
    }

    /**
     * Null titles are rejected; use an empty string for an empty title.
     */
    public final OfferWallRequestBuilder setTitle(String str) {
        e();
        if (str == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.a).bitField0 |= 16;
        ((OfferWallRequest) this.a).title = str;
        return this;
    }
}
