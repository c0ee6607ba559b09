/*
 * Turns a loaded PromotedApps result into display rows and hands them to the callback stored in
 * the originating AppLoadTask. A null result becomes a single error row whose click restarts the
 * same load.
 */
package appbrain.internal;

import android.app.Activity;

import cmn.ResultCallback;
import cmn.PackageFilter;

import java.util.ArrayList;
import java.util.List;

import scm.promo.proto.PromotedApps;
import scm.promo.proto.PromotedAppsProto;

final class AppListCallback implements ResultCallback {
  final AppLoadTask task;

  AppListCallback(AppLoadTask task) {
    this.task = task;
  }

  @Override
  public void onResult(Object promoted) {
    PromotedApps apps = (PromotedApps) promoted;

    AppLoadTask t = task;
    Activity activity = t.activity;
    PromotedAppsProto.OfferWallSource source = t.source;
    String referrer = t.referrer;
    ResultCallback callback = t.callback;

    List rows = new ArrayList();
    // A null result stands for a failed fetch; the retry row reuses the task's source, referrer
    // and callback, so a reload reports to the same consumer.
    if (apps == null) {
      rows.add(new AppRow("Network error", "There was a problem fetching apps, please try again later", "",
          new RetryClickListener(activity, source, referrer, callback)));
    } else {
      for (int i = 0; i < apps.getKeywordsCount(); i++) {
        String kw = apps.getKeywords(i);
        // Entries with a blocked keyword are skipped, so there can be fewer rows than keywords;
        // each kept row's AdInfo is built from index i.
        if (!PackageFilter.isBlocked(kw)) {
          AdInfo app = new AdInfo(apps, i);
          rows.add(new AppRow(app.title,
                              app.description,
                              app.iconUrl,
             new AppClickListener(activity, app)));
        }
      }
    }
    callback.onResult(rows);
  }
}
