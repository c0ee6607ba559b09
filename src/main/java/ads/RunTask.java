/*
 * Runs on the tracker's handler and loads the tracker's custom variables.
 */
package ads;

final class RunTask implements Runnable {
    final HandlerPostTask task;

    RunTask(HandlerPostTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.tracker.loadCustomVars();
    }
}
