package appbrain.internal;

import android.widget.ListAdapter;

import com.appbrain.AdListAdapter;

import scm.adapters.MergeAdapter;

/**
 * The list that AdService hands back: the app's rows, followed by rows of offers from the ad
 * server (OfferWallAdapter).
 */
final class AdListWrapper extends MergeAdapter implements AdListAdapter {
  private final ListAdapter wrapped;

  AdListWrapper(ListAdapter wrapped, OfferWallAdapter offers) {
    this.wrapped = wrapped;
    // Order matters: the app's rows come first, then the offers.
    addAdapter(wrapped);
    addAdapter(offers);
  }

  @Override
  public ListAdapter getWrappedAdapter() {
    return wrapped;
  }
}
