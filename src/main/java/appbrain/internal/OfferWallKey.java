/*
 * Value key for the OfferWallCache maps. equals compares source by reference and position and
 * filter with null-aware equals. hashCode mixes the same three fields with factor 31, so keys
 * built from equal arguments share one cache entry and one pending list.
 */
package appbrain.internal;

import scm.promo.proto.PromotedAppsProto;

final class OfferWallKey {
  final PromotedAppsProto.OfferWallSource source;
  final Integer position;
  final String filter;

  OfferWallKey(PromotedAppsProto.OfferWallSource source, Integer position, String filter) {
    this.source = source;
    this.position = position;
    this.filter = filter;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    appbrain.internal.OfferWallKey that = (appbrain.internal.OfferWallKey) o;

    if (source != that.source) return false;
    if (position != null ? !position.equals(that.position) : that.position != null) return false;
    return !(filter != null ? !filter.equals(that.filter) : that.filter != null);

  }

  @Override
  public final int hashCode() {
    int result = source != null ? source.hashCode() : 0;
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (filter != null ? filter.hashCode() : 0);
    return result;
  }
}
