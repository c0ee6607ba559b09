package com.appspot.swisscodemonkeys.pickup;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Runs the refresh when the list is pulled down, and ends the pull: the list shows its own
 * loading row while the new page loads.
 */
public final class RefreshRunnableListener implements SwipeRefreshLayout.OnRefreshListener {
  private final Runnable refresh;
  private final SwipeRefreshLayout layout;

  public RefreshRunnableListener(Runnable refresh, SwipeRefreshLayout layout) {
    this.refresh = refresh;
    this.layout = layout;
  }

  @Override
  public void onRefresh() {
    refresh.run();
    // Ends the spinner at once instead of when the page comes; the list's loading row shows the
    // load.
    layout.setRefreshing(false);
  }
}
