/*
 * Receives a loaded row list, stores it as the adapter's data and tells the adapter to redraw its
 * list view.
 */
package appbrain.internal;

import cmn.ResultCallback;

import java.util.List;

final class AdapterRefreshCallback implements ResultCallback {
  final OfferWallAdapter adapter;

  AdapterRefreshCallback(OfferWallAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onResult(Object list) {
    adapter.apps = (List) list;
    adapter.notifyDataSetChanged();
  }
}
