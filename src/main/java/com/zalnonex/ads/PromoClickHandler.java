/*
 * Built per click and run once. With an overlay template and an Activity behind the context, it
 * expands the template and hands it to OverlayManager. Otherwise it opens a Play URL taken from
 * href, from the same-publisher path or from a referrer-tagged market link. onDone runs last on
 * every path.
 */
package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import appbrain.internal.OverlayManager;

import cmn.by;
import cmn.ActivityUtils;
import cmn.Publishers;

// Opens a promoted app, either as an overlay or in Google Play.
public final class PromoClickHandler implements Runnable {
    final PromoConfig config;
    final Context context;
    final PromoTarget target;
    final Runnable onDone;
    final String source;
    final String campaign;
    final PromoApp app;

    public PromoClickHandler(PromoConfig config, Context context, PromoApp app, PromoTarget target,
                             String source, String campaign, Runnable onDone) {
        this.config = config;
        this.context = context;
        this.app = app;
        this.target = target;
        this.source = source;
        this.campaign = campaign;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        // A context with no Activity behind it goes to the market path even if an overlay is set.
        Activity activity = ActivityUtils.getActivity(context);
        if (app.overlay != null && activity != null) {
            // Templates are filled with the target's package name, not the app entry's.
            String url = AppPromotionSettings.expandTemplate(app.overlay,
                    target.packageName, source, campaign);
            // The handler is created once and cached on the shared config, so later clicks reuse
            // it.
            if (config.alertHandler == null) {
                config.alertHandler = new PromoAlertHandler(config, "AppPromotion");
            }
            OverlayManager.handleOverlayUrl(activity, url, 0, config.alertHandler);
        } else {
            String marketUrl = null;
            if (app.href != null) {
                marketUrl = AppPromotionSettings.expandTemplate(app.href,
                        target.packageName, source, campaign);
            } else {
                String campaignValue = campaign;
                boolean interstitialMode = false;
                // The "apgintrs" preference is consulted only when the target shares this app's
                // publisher.
                if (Publishers.isSamePublisher(target.packageName)) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    String str = prefs.getString("apgintrs", null);
                    interstitialMode = TextUtils.equals(str, "1");
                    if (interstitialMode) {
                        campaignValue = campaignValue + "_i1";
                        // Takes the text after the last dot, for example "com.zalnonex.foo" gives
                        // "foo", and passes it to by.a together with the source and the suffixed
                        // campaign.
                        str = target.packageName.substring(target.packageName.lastIndexOf('.') + 1);
                        marketUrl = by.a(str, source, campaignValue);
                    } else if (TextUtils.equals(str, "0")) {
                        campaignValue = campaignValue + "_i0";
                    }
                }
                if (!interstitialMode) {
                    marketUrl = "market://details?id=" + target.packageName +
                            "&referrer=utm_source%3D" + source +
                            "%26utm_medium%3Dscmref" +
                            "%26utm_campaign%3D" + campaignValue;
                }
            }
            // If the view activity fails to start, the user only sees a short toast.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(marketUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "Sorry, there was an error starting Google Play.",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Also runs after an overlay or a failed store launch.
        if (onDone != null) {
            onDone.run();
        }
    }
}
