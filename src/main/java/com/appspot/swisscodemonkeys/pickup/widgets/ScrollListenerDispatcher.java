/*
 * Forwards each scroll callback to every non-null listener in the iterable, in iteration order.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.widget.AbsListView;

/**
 * A scroll listener that delegates to a list of others.
 */
public class ScrollListenerDispatcher implements AbsListView.OnScrollListener {
  private final Iterable<AbsListView.OnScrollListener> listeners;

  public ScrollListenerDispatcher(Iterable<AbsListView.OnScrollListener> listeners) {
    // The iterable is stored, not copied, so later changes to it, such as ScrollListenerSlots
    // filling its slots, apply from the next callback on.
    this.listeners = listeners;
  }

  protected Iterable<AbsListView.OnScrollListener> getListeners() {
    return listeners;
  }

  @Override
  public void onScroll(
      AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    for (AbsListView.OnScrollListener listener : listeners) {
      // Skipping null entries lets a slot stay empty.
      if (listener != null) {
        listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    for (AbsListView.OnScrollListener listener : listeners) {
      if (listener != null) {
        listener.onScrollStateChanged(view, scrollState);
      }
    }
  }
}
