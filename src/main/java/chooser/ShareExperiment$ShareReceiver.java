/*
 * Receives the broadcast that reports the component the platform chooser picked. It records a
 * "share_click_native" analytics event with that package, using "?" when no component is reported.
 */
package chooser;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ads.Analytics;

public class ShareExperiment$ShareReceiver extends BroadcastReceiver
{
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onReceive(final Context context, final Intent i)
    {
        final ComponentName chosen = (ComponentName)i.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
        final String packageName = (chosen == null) ? "?" : chosen.getPackageName();
        final Bundle extra = i.getBundleExtra("extra_data");
        ShareActivity.clearPending();
        Analytics.sendEvent("share_experiment", "share_click_native", packageName, 1L);
    }
}
