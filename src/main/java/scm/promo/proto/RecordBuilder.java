/*
 * Fluent builder for Record. Each mutator calls copyOnWrite, so a message already returned by
 * build stays unchanged, then delegates to Record's package-private method and returns this for
 * chaining. hasPriority and getPriority read the builder's current instance without copying it.
 */
package scm.promo.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder<Record, RecordBuilder> implements RecordOrBuilder {
    RecordBuilder(byte b) {
        this();
    }

    private RecordBuilder() {
        super(Record.DEFAULT_INSTANCE);
    }

    public final RecordBuilder setPriority(int value) {
        copyOnWrite();
        ((Record) this.instance).setPriority(value);
        return this;
    }

    public final boolean hasPriority() {
        return ((Record) this.instance).hasPriority();
    }

    /**
     * Returns 0 both for an unset priority and for an explicit 0; hasPriority tells the two apart.
     */
    public final int getPriority() {
        return ((Record) this.instance).priority_;
    }

    public final RecordBuilder setEnabled() {
        copyOnWrite();
        ((Record) this.instance).setEnabled();
        return this;
    }

    public final RecordBuilder setName(String value) {
        copyOnWrite();
        ((Record) this.instance).setName(value);
        return this;
    }

    public final RecordBuilder setTimestamp(long value) {
        copyOnWrite();
        ((Record) this.instance).setTimestamp(value);
        return this;
    }

    /**
     * Appends rather than replaces, so repeated calls with the same tag keep every copy.
     */
    public final RecordBuilder addTags(String value) {
        copyOnWrite();
        ((Record) this.instance).addTags(value);
        return this;
    }

    public final RecordBuilder addLabels(String value) {
        copyOnWrite();
        ((Record) this.instance).addLabels(value);
        return this;
    }

    public final RecordBuilder setInfo(ProtoMessage value) {
        copyOnWrite();
        ((Record) this.instance).setInfo(value);
        return this;
    }
}
