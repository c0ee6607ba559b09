package com.appbrain;

import android.widget.ListAdapter;

/**
 * A list adapter with ad rows mixed into the rows of the adapter it wraps.
 */
public interface AdListAdapter extends ListAdapter {
  /**
   * The adapter whose rows the ads are mixed into.
   */
  ListAdapter getWrappedAdapter();
}
