/*
 * Runs once a released card has settled back to the center, and hides the back card again.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

final class HideBackViewRunnable implements Runnable {

  final SwipeDragCallback swipeCallback;

  HideBackViewRunnable(SwipeDragCallback swipeCallback) {
    this.swipeCallback = swipeCallback;
  }

  @Override
  public final void run() {
    swipeCallback.pager.setBackViewVisible(false);
  }
}
