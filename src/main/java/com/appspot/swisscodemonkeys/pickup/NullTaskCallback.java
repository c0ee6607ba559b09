package com.appspot.swisscodemonkeys.pickup;

/**
 * The work of a ProgressTask: produce runs in the background, consume gets its result on the UI
 * thread. Both do nothing unless overridden.
 */
public class NullTaskCallback {
  public Object produce() {
    // Whatever is returned, null included, goes to consume unchanged.
    return null;
  }

  public void consume(Object data) {
  }
}
