/*
 * Builds OfferWallRequest messages. Each setter calls copyOnWrite first so that edits go to a
 * private copy, then sets one field and its presence bit in bitField0, and returns the builder for
 * chaining. Object arguments are rejected with NullPointerException after the copy is made.
 * Primitive setters accept any value, including zero and negatives.
 */
package scm.promo.proto;

public final class OfferWallRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements OfferWallRequestOrBuilder {
    private OfferWallRequestBuilder() {
        super(OfferWallRequest.DEFAULT_INSTANCE);
    }

    /**
     * Package-private entry used by OfferWallRequest's NEW_BUILDER, which cannot reach the private
     * constructor; the byte is ignored.
     */
    OfferWallRequestBuilder(byte b) {
        this();
    }

    /**
     * Stores the message reference itself and sets bit 1, so getConfig returns it instead of the
     * default.
     */
    public final OfferWallRequestBuilder setConfig(ProtoMessage protoMessage) {
        copyOnWrite();
        if (protoMessage == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.instance).config = protoMessage;
        ((OfferWallRequest) this.instance).bitField0 |= 1;
        return this;
    }

    public final OfferWallRequestBuilder setCount(int i) {
        copyOnWrite();
        ((OfferWallRequest) this.instance).bitField0 |= 32;
        ((OfferWallRequest) this.instance).count = i;
        return this;
    }

    public final OfferWallRequestBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        ((OfferWallRequest) this.instance).bitField0 |= 8;
        ((OfferWallRequest) this.instance).enabled = enabled;
        return this;
    }

    public final OfferWallRequestBuilder setIndex(int i) {
        copyOnWrite();
        ((OfferWallRequest) this.instance).bitField0 |= 64;
        ((OfferWallRequest) this.instance).index = i;
        return this;
    }

    public final OfferWallRequestBuilder setLimit(int i) {
        copyOnWrite();
        ((OfferWallRequest) this.instance).bitField0 |= 4;
        ((OfferWallRequest) this.instance).limit = i;
        return this;
    }

    /**
     * Stores the enum's numeric value rather than the constant, with bit 2, replacing the -1
     * default.
     */
    public final OfferWallRequestBuilder setSource(PromotedAppsProto.OfferWallSource offerWallSource) {
        copyOnWrite();
        if (offerWallSource == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.instance).bitField0 |= 2;
        ((OfferWallRequest) this.instance).source = offerWallSource.value;
        return this;
    }

    public final OfferWallRequestBuilder setTitle(String str) {
        copyOnWrite();
        if (str == null) {
            throw new NullPointerException();
        }
        ((OfferWallRequest) this.instance).bitField0 |= 16;
        ((OfferWallRequest) this.instance).title = str;
        return this;
    }
}
