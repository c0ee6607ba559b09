/*
 * Runs the overlay check for the hook's activity once ResumeHook has posted it to the UI thread.
 */
package appbrain.internal;

final class UiThreadTask implements Runnable {
  final ResumeHook owner;
  
  UiThreadTask(ResumeHook owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    OverlayManager.showOverlayIfNeeded(owner.activity);
  }
}
