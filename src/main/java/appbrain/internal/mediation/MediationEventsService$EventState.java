/*
 * Event stages; SEND_SOON and SEND_NOW events are persisted and uploaded.
 */
package appbrain.internal.mediation;

enum MediationEventsService$EventState {
  LOADING,
  LOADED,
  SEND_SOON,
  SEND_NOW
}
