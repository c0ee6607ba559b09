package ads;

/**
 * Run by the provider when its ad is clicked; tells the mediation listener of the click.
 */
final class AdmobLoadCallback implements Runnable
{
  final AdmobLoadTask task;

  AdmobLoadCallback(AdmobLoadTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    // Reads task.listener at click time, not when this callback is built.
    task.listener.a();
  }
}
