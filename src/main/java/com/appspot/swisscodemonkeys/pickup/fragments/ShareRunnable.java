/*
 * Builds a plain-text ACTION_SEND intent from the fragment's blurb name, a footer and a subject,
 * then wraps it in an intent for ShareActivity. On API 22 and above, a stored share_experiment
 * preference picks the route: "native" opens the system chooser with a broadcast callback, "scm"
 * flags the ShareActivity intent, and anything else starts ShareActivity unchanged.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ads.Analytics;
import chooser.ShareActivity;
import chooser.ShareExperiment$ShareReceiver;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.EmailStrings;
import com.appspot.swisscodemonkeys.pickup.PickupSettings;
import com.appspot.swisscodemonkeys.pickup.RpcApplication;

/**
 * Shares the blurb text as plain text, through the share experiment if one is configured.
 */
final class ShareRunnable implements Runnable {
    final AbstractBlurbFragment fragment;

    ShareRunnable(AbstractBlurbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RpcApplication app = (RpcApplication) fragment.getActivity().getApplication();
        Ratings$Blurb blurb = fragment.blurb;
        
        PickupSettings settings = PickupSettings.getInstance();
        EmailStrings emailStrings = new EmailStrings(
                settings.emailSubjectRes, settings.footerRes,
                settings.sendEmailTitleRes, settings.extraEmailLineRes);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        String blurbText = blurb.getName();
        
        Intent intent = new Intent(Intent.ACTION_SEND);

        String defaultSubject = app.getString(emailStrings.subjectRes);
        // A subject or footer the user stored in the default preferences overrides the resource
        // strings taken from PickupSettings.
        String subject = sp.getString("subject", defaultSubject);

        String defaultFooter = app.getString(emailStrings.footerRes);
        String footer = sp.getString("footer", defaultFooter);

        // A blank or whitespace-only footer adds nothing; otherwise the trimmed footer follows two
        // newlines, e.g. footer " Sent " gives "blurb\n\nSent".
        String footerText = (footer == null || footer.trim().length() == 0
            ? "" : "\n\n" + footer.trim());
        intent.putExtra(Intent.EXTRA_TEXT, blurbText + footerText);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("text/plain");
        
        Intent chooserIntent = new Intent(app, ShareActivity.class);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        chooserIntent.putExtra("twitter_text", blurbText);
        
        Activity activity = fragment.getActivity();

        String shareExperiment;
        // The createChooser overload that takes an IntentSender exists only from API 22, so older
        // devices always take the ShareActivity path.
        if (Build.VERSION.SDK_INT < 22) {
          shareExperiment = null;
        } else {
          shareExperiment = PreferenceManager.getDefaultSharedPreferences(activity).getString(
              "share_experiment", null);
        }

        // TextUtils.equals tolerates the null that is set on older APIs or when the preference is
        // absent.
        if (TextUtils.equals(shareExperiment, "native")) {
          Analytics.sendEvent("share_experiment", "share_start_native", "", 1L);
          Intent shareIntent = (Intent) chooserIntent.getParcelableExtra(Intent.EXTRA_INTENT);
          Intent receiverIntent = new Intent(activity, ShareExperiment$ShareReceiver.class);
          receiverIntent.putExtra("extra_data",
              chooserIntent.getBundleExtra("extra_data"));
          // The PendingIntent broadcasts to ShareReceiver when the user picks a target; the return
          // skips the ShareActivity launch below.
          activity.startActivity(Intent.createChooser(shareIntent, null, PendingIntent.getBroadcast(
              activity, 0, receiverIntent, 0).getIntentSender()));
          return;
        } else if (TextUtils.equals(shareExperiment, "scm")) {
          Analytics.sendEvent("share_experiment", "share_start_scm", "", 1L);
          // Only the "scm" case sets this flag before falling through to the shared launch below.
          chooserIntent.putExtra("share_experiment_enabled", true);
        }
        activity.startActivity(chooserIntent);
    }
}
