/*
 * Reports a finished swipe-out to the pager's SwipeListener: forward is true for a left swipe and
 * calls onSwipeNext, otherwise onSwipePrevious is called.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

final class SwipeEndRunnable implements Runnable {

  final SwipePager pager;
  final boolean forward;

  SwipeEndRunnable(SwipePager pager, boolean forward) {
    this.pager = pager;
    this.forward = forward;
  }

  @Override
  public final void run() {
    if (forward) {
      pager.swipingCallback.onSwipeNext();
    } else {
      pager.swipingCallback.onSwipePrevious();
    }
  }
}
