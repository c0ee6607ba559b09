/*
 * Creates a provider's view in the background and passes it to the owning SCMView once it is done.
 */
package ads;

import cmn.SCMAsyncTask;

final class ProviderLoadTask extends SCMAsyncTask {
    final SCMView view;
    final ViewProvider provider;
    final AdSize adSize;

    ProviderLoadTask(SCMView view, ViewProvider provider, AdSize adSize) {
        this.view = view;
        this.provider = provider;
        this.adSize = adSize;
    }

    @Override
    protected final Object doInBackground(Object[] objectArr) {
        return provider.createView(view.getContext(), adSize, null);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        ManagedView managedView = (ManagedView) obj;
        // Only the view's current task may show its result; a task that a newer load has replaced
        // is ignored.
        if (this == view.loadTask) {
            SCMView.clearLoadTask(view);
            SCMView.showAd(view, managedView);
        }
    }
}
