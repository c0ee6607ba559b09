package appbrain.internal;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import cmn.ErrorReporter;

public final class AdViewController {
  private AdHost host;
  private AdPresenter presenter;
  // Elapsed realtime at which the presenter was first created
  private long startTime;

  private View showFailure() {
    AppBrainScreenEvents.reportEvent(AdPresenter.getAdId(host), AppBrainScreenEvents.EventType.CREATION_FAILED);
    return showEmpty();
  }

  private View showEmpty() {
    // Clearing the presenter makes later lifecycle calls skip it and isFresh return false.
    presenter = null;
    return new View(host.getActivity());
  }

  public final View getView() {
    return presenter == null ? null : presenter.getLoadingView();
  }

  public final View createView(AdHost host, Bundle args) {
    this.host = host;

    // If showing ads has been disabled, show an empty view
    if (!AdsManager.getInstance().isEnabled()) {
      return showFailure();
    }

    if (host.isDisabled()) {
      return showEmpty();
    }
    presenter = ContextHelper.createPresenter(host);
    if (presenter == null) {
      return showFailure();
    }
    
    View adView = null;
    try {
      // Otherwise start the presenter to get the view to be displayed.
      adView = this.presenter.createView(host.getArguments(), args);
    } catch (Exception ex) {
      ErrorReporter.report(ex);
    }
    if (adView == null) {
      return showFailure();
    }
    // Only send the creation event if the presenter was actually created, not when restoring.
    if (args == null) {
      startTime = SystemClock.elapsedRealtime();
      if (AdPresenter.listener != null) {
        AdPresenter.listener.onResult(presenter);
      }
      AppBrainScreenEvents.reportEvent(AdPresenter.getAdId(host), AppBrainScreenEvents.EventType.CREATED);
    } else {
      // On restore the original start time is kept so the freshness window is not reset.
      startTime = args.getLong("StartTime");
    }
    return adView;
  }

  public final void saveState(Bundle outState) {
    outState.putLong("StartTime", startTime);
    if (presenter != null) {
      presenter.onSaveState(outState);
    }
  }
  
  public final boolean isFresh() {
    if (presenter == null) {
      return false;
    }
    // A presenter that should retry is always fresh.
    if (presenter.shouldRetry()) {
      return true;
    }
    // If we shouldn't delay the show of the view, we are never fresh.
    if (!presenter.shouldDelayShow()) {
      return false;
    }
    // For presenters that should be delayed slightly, we are fresh if not too much time has passed.
    long now = SystemClock.elapsedRealtime();
    Prefs.getInstance();
    // Fresh while under "bbt" milliseconds, default 3000, have passed since creation.
    return now < startTime + Settings2.getInt("bbt", 3000);
  }

  public final void onBackPressed() {
    // With no presenter back simply closes the host; otherwise the presenter is shown again.
    if (presenter == null) {
      host.finish();
      return;
    }
    presenter.onShow();
  }

  public final void onPause() {
    if (presenter != null) {
      AdPresenter.markDismissed(presenter);
      presenter.onHide();
    }
  }

  public final void onStop() {
    if (presenter != null) {
      AdPresenter.markDismissed(presenter);
    }
  }

  public final void onDestroy() {
    if (presenter != null) {
      AdPresenter.markDismissed(presenter);
      presenter.onDestroyed();
    }
  }
}
