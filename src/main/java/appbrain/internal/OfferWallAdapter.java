/*
 * Backs a list view with offer wall rows. Construction starts a background load whose callback
 * fills apps and refreshes the list, and each row is drawn by the injected RowViewFactory.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import cmn.ActivityUtils;

import java.util.List;

import scm.promo.proto.PromotedAppsProto;

final class OfferWallAdapter extends BaseAdapter implements com.appbrain.AdListAdapter {
  List apps;
  private final Context context;
  private final RowViewFactory viewFactory;

  OfferWallAdapter(Context context, RowViewFactory viewFactory) {
    this.context = context;
    this.viewFactory = viewFactory;
    OfferWallLauncher.launchOfferWall(ActivityUtils.getActivity(context),
        PromotedAppsProto.OfferWallSource.ADLIST_LISTVIEW, "listview",
        new AdapterRefreshCallback(this));
  }

  @Override
  public int getCount() {
    // Until the load delivers, apps is null and the list shows no rows.
    return apps == null ? 0 : apps.size();
  }

  @Override
  public Object getItem(int position) {
    // Only positions below getCount are valid, and getCount is zero while apps is null.
    return apps.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    AppRow row = (AppRow) apps.get(position);

    // Each call builds a fresh row view from the factory; the view passed in is not handed on.
    return viewFactory.createRow(context, row, null);
  }

  @Override
  public ListAdapter getWrappedAdapter() {
    return null;
  }
}
