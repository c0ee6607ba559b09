/*
 * Pairs a built stats request with its stored event key, so delivered keys can be deleted.
 */
package appbrain.internal.mediation;

import com.zalnonex.mediation.proto.MediationAdRequest;

final class PendingEvent {
  
  final String eventId;
  final MediationAdRequest proto;
  
  PendingEvent(MediationAdRequest request, String key) {
    this.proto = request;
    this.eventId = key;
  }

}
