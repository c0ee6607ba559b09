/*
 * Builder for store items, seeded with the frozen default instance; it declares no setters of its
 * own.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class Ratings$StoreItem$Builder extends
    Builder implements
    Ratings$StoreItemOrBuilder {
  private Ratings$StoreItem$Builder() {
    super(Ratings$StoreItem.defaultInstance);
  }

  Ratings$StoreItem$Builder(byte unused) {
    this();
  }
}
