/*
 * States of one banner load attempt tracked by MediatedBannerLoader.
 */
package appbrain.internal.mediation;

enum MediatedBannerLoader$LoadingState {
  LOADING,
  TIMEOUT,
  LOADED,
  DESTROYED
}
