/*
 * Runnable that launches the held URL through PackageUtils with no context and the new-task flag.
 */
package appbrain.internal;

import android.content.Intent;

import cmn.PackageUtils;

final class UrlOpenRunnable implements Runnable {
  final String url;

  UrlOpenRunnable(String url) {
    this.url = url;
  }

  @Override
  public final void run() {
    PackageUtils.launchApp(null, this.url, Intent.FLAG_ACTIVITY_NEW_TASK, true);
  }
}
