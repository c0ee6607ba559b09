/*
 * States of a MediatedInterstitial, checked before each adapter callback is accepted.
 */
package appbrain.internal.mediation;

public enum MediatedInterstitial$InterstitialState {
  LOADING,
  LOADING_TIMEOUT,
  LOADED,
  OPENING,
  OPENED,
  DESTROYED
}
