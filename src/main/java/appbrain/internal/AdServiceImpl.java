package appbrain.internal;

import android.content.Context;
import android.widget.ListAdapter;

import com.appbrain.AdListAdapter;
import com.appbrain.AdListOptions;
import com.appbrain.AdService;

/**
 * Does nothing: init ignores its arguments.
 */
public final class AdServiceImpl implements AdService {

  @Override
  public final void init(Context context) {
  }

  @Override
  public final AdListAdapter createAdView(Context context, ListAdapter adapter, AdListOptions options, int screenWidthDp, int adPositions,
      int minAdIntervalLines) {
    // Always null, so callers never get an adapter from here.
    return null;
  }
}
