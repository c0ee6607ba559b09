package com.appspot.swisscodemonkeys.messages;

/**
 * Builder for {@link Item}.
 */
public final class ItemBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements
    ItemOrBuilder {
  // Construct using Item.newBuilder()
  private ItemBuilder() {
    // Starts from the frozen default instance; edits go to a copy.
    super(Item.defaultInstance);
  }

  // Lets Item create builders while the no-argument constructor stays private.
  ItemBuilder(byte unused) {
    this();
  }
}
