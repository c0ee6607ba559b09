/*
 * Mediation failure reasons, each paired with the MediatedAdResult value that
 * MediationEventsService records for it.
 */
package appbrain.internal.mediation;

import com.zalnonex.mediation.proto.MediationSdkProto$MediatedAdResult;

public enum MediationError {
  ADAPTER_NOT_FOUND(MediationSdkProto$MediatedAdResult.ADAPTER_NOT_FOUND),
  NO_FILL(MediationSdkProto$MediatedAdResult.NO_FILL),
  ERROR(MediationSdkProto$MediatedAdResult.ERROR), TIMEOUT(MediationSdkProto$MediatedAdResult.TIMEOUT);

  final MediationSdkProto$MediatedAdResult adResult;

  MediationError(MediationSdkProto$MediatedAdResult adResult) {
    this.adResult = adResult;
  }
}
