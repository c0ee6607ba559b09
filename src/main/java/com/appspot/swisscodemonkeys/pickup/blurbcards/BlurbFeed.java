/*
 * Buffers blurbs fetched page by page through a loader and reports load progress to a listener. A
 * null cursor means no more pages. The loading flag blocks a second request until
 * BlurbPageLoadTask clears it after a success or either caught failure.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import com.appspot.swisscodemonkeys.pickup.BlurbListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through blurbs from a loader and buffers them in the {@link #blurbs} field.
 */
public final class BlurbFeed {

  final List blurbs = new ArrayList();
  final BlurbListLoader loader;

  String cursor = "";
  boolean loading = false;
  BlurbFeedListener listener;

  public BlurbFeed(BlurbListLoader loader) {
    this.loader = loader;
  }

  public final boolean hasBlurbs() {
    return !blurbs.isEmpty();
  }

  public final boolean hasMorePages() {
    return cursor != null;
  }

  public final void loadNextPage() {
    if (!loading && hasMorePages()) {
      loading = true;
      if (listener != null) listener.onLoadStarted();
      new BlurbPageLoadTask(this).execute(new String[]{cursor});
    }
  }
}
