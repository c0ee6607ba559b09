/*
 * Uploads pending events with sendBatch in doInBackground. onPostExecute then passes the delivered
 * keys to removeSent, which deletes them and clears the service's sending flag.
 */
package appbrain.internal.mediation;

import cmn.SCMAsyncTask;

import java.util.List;
import java.util.Set;

final class SendEventsTask extends SCMAsyncTask {
  final List events;
  final MediationEventsService service;

  SendEventsTask(MediationEventsService service, List events) {
    this.service = service;
    this.events = events;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return MediationEventsService.sendBatch(this.service.api, this.events);
  }

  @Override
  protected final void onPostExecute(Object result) {
    Set results = (Set) result;
    this.service.removeSent(results);
  }
}
