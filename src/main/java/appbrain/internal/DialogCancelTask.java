/*
 * Runnable that calls cancel on the web view manager it holds.
 */
package appbrain.internal;

final class DialogCancelTask implements Runnable {
  final /* synthetic */ AppAlertWebViewManager manager;

  DialogCancelTask(AppAlertWebViewManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.cancel();
  }
}
