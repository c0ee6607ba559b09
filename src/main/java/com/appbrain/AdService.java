package com.appbrain;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * The ad service behind {@link AppBrain#getAdService()}.
 */
public interface AdService {
  /** The border around the SDK's ad screens, in dp. */
  enum BorderSize {
    /**
     * Values are dp; DisplayUtils.dpToPx converts them, e.g. LARGE is 24 px at density 1.5.
     */
    NONE(0), SMALL(4), MEDIUM(8), LARGE(16);

    public final int sizeDp;

    BorderSize(int sizeDp) {
      this.sizeDp = sizeDp;
    }
  }

  void init(Context context);

  AdListAdapter createAdView(Context context, ListAdapter adapter, AdListOptions options,
      int screenWidthDp, int adPositions, int minAdIntervalLines);
}
