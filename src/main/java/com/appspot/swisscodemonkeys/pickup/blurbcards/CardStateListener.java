package com.appspot.swisscodemonkeys.pickup.blurbcards;

/**
 * A listener for when the state of the cards changes.
 */
public interface CardStateListener {
  /** Called when cards should not be swipable. */
  void showPlaceholder();

  /** Called when cards can be swiped, i.e. the cards aren't empty anymore. */
  void enableSwiping();
}
