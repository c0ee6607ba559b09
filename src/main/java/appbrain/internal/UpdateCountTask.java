package appbrain.internal;

/**
 * Task that raises the stored count to the given count.
 */
final class UpdateCountTask implements Runnable {
  final AdJavaScriptInterface jsInterface;
  final int count;

  UpdateCountTask(AdJavaScriptInterface jsInterface, int count) {
    this.jsInterface = jsInterface;
    this.count = count;
  }

  @Override
  public final void run() {
    // Only raises the counter: a smaller count never overwrites a larger one, but an unset counter
    // takes any count.
    if (!jsInterface.counter.isSet() || count > jsInterface.counter.get()) {
      jsInterface.counter.set(count);
    }
  }
}
