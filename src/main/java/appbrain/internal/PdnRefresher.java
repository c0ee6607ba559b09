package appbrain.internal;

import android.os.SystemClock;

import cmn.AppBrainPrefs;
import cmn.SCMAsyncTask;

/**
 * Resolves the pdn hosts when they changed or after 8 minutes.
 */
final class PdnRefresher implements Runnable {
  final PdnState state;

  PdnRefresher(PdnState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    String newPdn = AppBrainPrefs.getInstance().sharedPrefs.get().getString("pdn", null);
    if (newPdn == null) {
      // Nothing to do
      return;
    }
    // Resolves when the host list changed or 8 minutes (480000 ms) passed; the state is updated
    // before the async task, so runs inside that window skip.
    if (!newPdn.equals(state.pdn)
        || SystemClock.elapsedRealtime() > state.pdnTime + 8 * 60 * 1000) {
      // We have to resolve the hosts
      state.pdn = newPdn;
      state.pdnTime = SystemClock.elapsedRealtime();
      SCMAsyncTask.execute(new HostResolver(this, newPdn));
    }
  }
}
