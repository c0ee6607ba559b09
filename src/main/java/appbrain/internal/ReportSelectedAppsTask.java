package appbrain.internal;

import android.os.SystemClock;

import cmn.PackageFilter;

/**
 * Reports installed and skipped packages for one offer wall impression.
 */
final class ReportSelectedAppsTask implements Runnable {
  final AdJavaScriptInterface owner;
  final String installedPackages;
  final String skippedPackages;
  final String reportId;
  
  ReportSelectedAppsTask(AdJavaScriptInterface owner,
                          String installedPackages,
                         String skippedPackages,
                          String reportId) {
    this.owner = owner;
    this.installedPackages = installedPackages;
    this.skippedPackages = skippedPackages;
    this.reportId = reportId;
  }  
  
  @Override
  public void run() {
    AdJavaScriptInterface i = owner;
    // Only the STARTING to SHOWN transition reports, so repeated runs do nothing.
    if (i.state != AdJavaScriptInterface.State.STARTING) {
      return;
    }
    i.state = AdJavaScriptInterface.State.SHOWN;

    DebugLog.log("Reporting selected apps");

    Prefs.load();
    Settings2.increment("ow_imp");

    // split(",") on an empty string yields one empty entry, and trailing empty entries are
    // dropped.
    String[] installedLines = installedPackages.split(",");
    for (String line : installedLines) {
      if (PackageFilter.isBlocked(line)) {
        i.reporter.addInstalled(line);
      }
    }
    String[] skippedLines = skippedPackages.split(",");
    for (String line : skippedLines) {
      i.reporter.addSkipped(line);
    }
    i.reporter.report(reportId);
    // When kept open, the report time is recorded instead of closing.
    if (i.keepOpen) {
      i.lastReportTime = SystemClock.elapsedRealtime();
    } else {
      i.close();
    }
  }
  
}
