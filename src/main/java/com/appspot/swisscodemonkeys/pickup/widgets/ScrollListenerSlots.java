package com.appspot.swisscodemonkeys.pickup.widgets;

import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll listener that delegates to two listener slots.
 */
public final class ScrollListenerSlots extends ScrollListenerDispatcher {
  // The public slot for whatever outside consumers might want to listen in too.
  public static final int USER = 1;

  public ScrollListenerSlots() {
    // The list is pre-filled with two nulls so setListener can use set() on slot 0 or 1. Any other
    // index throws IndexOutOfBoundsException.
    super(new ArrayList<AbsListView.OnScrollListener>(2));
    for (int i = 0; i < 2; i++) {
      ((List<AbsListView.OnScrollListener>) super.getListeners()).add(null);
    }
  }

  public final void setListener(int slot, AbsListView.OnScrollListener listener) {
    ((List<AbsListView.OnScrollListener>) super.getListeners()).set(slot, listener);
  }
}
