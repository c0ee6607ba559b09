/*
 * Clears the SCMView's current ad, then asks the view to refresh.
 */
package ads;

final class ViewRefreshTask implements Runnable {
    final SCMView view;

    ViewRefreshTask(SCMView view) {
        this.view = view;
    }

    @Override
    public final void run() {

        view.clearAd();
        view.refresh();
    }
}
