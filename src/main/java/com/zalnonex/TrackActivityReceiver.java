/*
 * Starts the activity Intent carried in EXTRA_INTENT of a received broadcast and logs an analytics
 * event under the "label" extra. If the app's version code is below the "min_version" extra
 * (default 0), it shows an update toast, opens the app's store page and logs a "googleplay" event
 * instead.
 */
package com.zalnonex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcelable;
import android.widget.Toast;

import cmn.PackageUtils;
import cmn.AppInfo;

import scm.R;

import ads.Analytics;

/**
 * Starts the activity intent carried by the broadcast and tracks it, or asks the user to update
 * if the app is older than the required minimum version.
 */
public class TrackActivityReceiver extends BroadcastReceiver {
    private static final String TAG = TrackActivityReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Quietly ignores broadcasts with no extra Intent or whose extra is some other Parcelable.
        Parcelable p = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (p == null) {
            return;
        }
        if (!(p instanceof Intent)) {
            return;
        }
        // String.valueOf turns a missing label into the text "null", so the analytics calls never
        // get a null label.
        String label = String.valueOf(intent.getStringExtra("label"));
        int minVersion = intent.getIntExtra("min_version", 0);
        if (AppInfo.getInstance().versionCode < minVersion) {
            Toast.makeText(context, R.string.please_update, Toast.LENGTH_LONG).show();
            PackageUtils.openInMarket(context, AppInfo.getInstance().packageName, "gcm-notification");
            Analytics.sendEvent("notification", "googleplay", label, 1L);
        } else {
            Intent target = (Intent) p;
            ActivityInfo info = target.resolveActivityInfo(context.getPackageManager(), 0);
            // Drops the broadcast when the target resolves to a non-exported activity of this same
            // package; targets that resolve to nothing still go on.
            if (info != null && context.getPackageName().equals(info.packageName) && !info.exported) {
                return;
            }
            // Clears both URI grant flags from the carried Intent before it is started.
            target.setFlags(target.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            Analytics.sendEvent("notification", "open", label, 1L);
            // NEW_TASK is needed because a receiver's Context is not an Activity.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }
}
