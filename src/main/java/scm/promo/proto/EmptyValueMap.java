package scm.promo.proto;

import com.google.protobuf.Internal;

/**
 * An empty enum value map: it maps no number.
 */
final class EmptyValueMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    // Every number, zero and negatives included, gives null here.
    return null;
  }
}
