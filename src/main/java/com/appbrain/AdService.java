package com.appbrain;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * The ad service behind {@link AppBrain#getAdService()}.
 */
public interface AdService {
  void init(Context context);

  AdListAdapter createAdView(Context context, ListAdapter adapter, AdListOptions options,
      int screenWidthDp, int adPositions, int minAdIntervalLines);
}
