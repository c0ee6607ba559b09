package appbrain.internal;

import android.content.Context;
import android.widget.ListAdapter;

import com.appbrain.AdListAdapter;
import com.appbrain.AdListOptions;
import com.appbrain.AdService;

/**
 * The ad service: init ignores its arguments; createAdView adds the server's offers to a list.
 */
public final class AdServiceImpl implements AdService {

  @Override
  public final void init(Context context) {
  }

  @Override
  public final AdListAdapter createAdView(Context context, ListAdapter adapter, AdListOptions options, int screenWidthDp, int adPositions,
      int minAdIntervalLines) {
    // The three ints are the ids of the icon, title and description views in the options' row.
    return new AdListWrapper(adapter, new OfferWallAdapter(context,
        new RowViewFactory(options, screenWidthDp, adPositions, minAdIntervalLines)));
  }
}
