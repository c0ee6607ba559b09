package com.appspot.swisscodemonkeys.messages;

/**
 * Builder for {@link Label}.
 */
public final class LabelBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements
    LabelOrBuilder {
  // Construct using Label.newBuilder()
  private LabelBuilder() {
    super(Label.defaultInstance);
  }

  // Lets Label create builders while the no-argument constructor stays private.
  LabelBuilder(byte unused) {
    this();
  }

  /**
   * Sets string field 1.
   */
  public final LabelBuilder setName(
      String value) {
    // Copies the message first if it is shared, so earlier built messages are not changed.
    copyOnWrite();
    Label label = (Label) instance;
    // Null is rejected; an empty string is accepted and still marks the field present.
    if (value == null) {
      throw new NullPointerException();
    }
    label.bitField0_ |= 0x00000001;
    label.name_ = value;
    return this;
  }
}
