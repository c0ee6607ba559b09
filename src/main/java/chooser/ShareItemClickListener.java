/*
 * Handles a tap in the chooser list. It builds a targeted copy of the share intent, lets
 * SHARE_TARGETS intercept it, and otherwise starts the target, falling back to the store page for
 * that package if the start fails. It then saves the pick to the history file and sends analytics
 * events.
 */
package chooser;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cmn.PackageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;

import scm.adapters.MergeAdapter;

import ads.Analytics;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

  private final ShareActivity activity;
  private final MergeAdapter adapter;

  ShareItemClickListener(ShareActivity activity, MergeAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    Object oItem = adapter.getItem(position);
    // Header rows in the merged adapter are not ShareDisplay entries and are ignored.
    if (!(oItem instanceof ShareDisplay)) {
      return;
    }

    ShareDisplay item = (ShareDisplay) oItem;
    String packageName = item.getPackageName();

    // The intent is copied so that activity.shareIntent stays unmodified for later clicks.
    Intent intent = new Intent(activity.shareIntent);
    intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
    intent.setPackage(item.getPackageName());
    // With no activity name the component is cleared, so the package alone picks the target.
    intent.setComponent(item.getActivityName() == null ? null : new ComponentName(
        item.getPackageName(), item.getActivityName()));

    boolean stop = false;
    // If a target wants to handle this, just leave it to them.
    for (ShareTarget target : ShareActivity.SHARE_TARGETS) {
      if (target.handleShare(activity, item.getPackageName(), activity.getIntent(), intent)) {
        stop = true;
        break;
      }
    }
    boolean tryStart = !stop;

    if (tryStart) {
      // Grant read permission on the shared stream to the receiving app.
      if ((activity.shareIntent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) {
        Uri uri = ShareActivity.streamUri(activity.shareIntent);
        if (uri != null) {
          activity.grantUriPermission(item.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
      }
      try {
        activity.startActivityForResult(intent, ShareActivity.REQUEST_CODE);
      } catch (Exception ex) {
        new StringBuilder("Couldn't start activity with intent: ").append(intent).append(" (")
            .append(ex.getClass().getSimpleName()).append(")");
        PackageUtils.openInMarket(activity, item.getPackageName(), "share_dialog");
      }
    }
    Bundle extra = activity.getIntent().getBundleExtra("extra_data");
    ShareActivity.clearPending();
    // Store the chosen package in the recent history, keeping at most 15 entries.
    SharePickerHistory history = activity.history;
    try {
      FileOutputStream out = history.activity.openFileOutput("shareactivity_picker", Context.MODE_PRIVATE);
      List<String> recent = history.loadRecent();
      // The newest pick goes first, and duplicates are kept so rankDisplays can count them. For
      // example, 15 entries plus one new pick make 16, and removing index 15 drops the oldest. The
      // list is the history's cached one, so it updates in place.
      recent.add(0, packageName);
      while (recent.size() > 15) {
        recent.remove(15);
      }
      out.write(new JSONArray(recent).toString().getBytes());
      out.close();
    } catch (IOException e) {
    }
    String action = "start";
    if (activity.shareIntent.getType() != null && activity.shareIntent.getType().startsWith("video/")) {
      // For a video MIME type the action becomes "start_video".
      action += "_video";
    }
    // The position sent counts header rows in the merged list.
    Analytics.sendEvent("share_resolver", action, packageName, position);
    boolean shareExperiment = activity.getIntent().getBooleanExtra("share_experiment_enabled", false);
    if (shareExperiment) {
      Analytics.sendEvent("share_experiment", "share_click_scm", packageName, 1);
    }
  }

}
