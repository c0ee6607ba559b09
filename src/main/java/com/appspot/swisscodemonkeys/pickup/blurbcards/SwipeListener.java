package com.appspot.swisscodemonkeys.pickup.blurbcards;

/**
 * A callback that allows communication between {@link SwipePager} and other views.
 */
public interface SwipeListener {

  /**
   * Called when the front card has been swiped out to the left.
   */
  void onSwipeNext();

  /**
   * Called when the front card has been swiped out to the right.
   */
  void onSwipePrevious();
}
