/*
 * Sends the install referrer to analytics once, as a "market_install" event. It then records this
 * in default shared preferences so later runs skip it, and the tracker's started flag stops repeat
 * runs on the same tracker.
 */
package ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cmn.AppContext;
import cmn.ReferrerReceiver;

import java.net.URLDecoder;

final class ReferrerTracker implements Runnable {
    final AnalyticsTracker tracker;

    ReferrerTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        if (!tracker.started) {
            // A missing referrer becomes the text "null", which is later sent as the label.
            String refReferrer = ReferrerReceiver.retrieve();
            if (refReferrer == null) {
                refReferrer = "null";
            }

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
            // The referrer was already reported on an earlier launch, so the tracker is marked
            // started without sending.
            if (prefs.getBoolean("cmn.reftracked", false)) {
                tracker.started = true;
                return;
            }

            try {
                // an encoded referrer has "%26" but no "&"; decode it once before splitting
                if (refReferrer.contains("%26") && !refReferrer.contains("&")) {
                    try {
                        refReferrer = URLDecoder.decode(refReferrer, "UTF-8");
                    } catch (Throwable ignored) {
                    }
                }
                String medium = null;
                String source = "";
                String campaign = null;
                int rowindex = -1;
                final String[] referrerTokens = refReferrer.split("&");
                final int len = referrerTokens.length;
                String[] tokens;
                for (int i = 0; i < len; i++) {
                    tokens = referrerTokens[i].split("=");
                    // Pairs that do not split into exactly two parts, such as "a=b=c" or "flag",
                    // are skipped.
                    if (tokens.length == 2) {
                        if ("utm_campaign".equals(tokens[0])) {
                            campaign = tokens[1];
                        } else if ("rowindex".equals(tokens[0])) {
                            try {
                                // A non-numeric rowindex keeps the value -1.
                                rowindex = Integer.parseInt(tokens[1]);
                            } catch (NumberFormatException ignored) {
                            }
                        } else if ("utm_term".equals(tokens[0])) {
                            // Both utm_term and utm_content set the label, so whichever comes
                            // later in the referrer wins.
                            source = URLDecoder.decode(tokens[1], "UTF-8").replace("+", " ");
                        } else if ("utm_content".equals(tokens[0])) {
                            source = tokens[1];
                        } else if ("utm_medium".equals(tokens[0])) {
                            medium = tokens[1];
                        }
                    }
                }

                // For example, "utm_campaign=spring&utm_medium=cpc" leaves source empty, so the
                // label becomes "cpc", the action "spring" and the value -1.
                if (TextUtils.isEmpty(source) && medium != null) {
                    source = medium;
                }

                String category = "market_install";
                String action;
                // Without a campaign the action is "none" and the whole referrer becomes the
                // label, decoded first if it was encoded.
                if (campaign == null) {
                    action = "none";
                    source = refReferrer;
                } else if (source.startsWith("pname:")) {
                    action = "packageName";
                } else {
                    action = campaign;
                }

                tracker.tracker.send(
                        tracker.buildTracker()
                                .setCategory(category)
                                .setAction(action)
                                .setLabel(source)
                                .setValue(rowindex)
                                .build()
                );
            } catch (Throwable ignored) {
            }
            // The flag is written even if parsing or sending threw, so a failed send is not
            // retried on later runs.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("cmn.reftracked", true);
            editor.apply();
            tracker.started = true;
        }
    }
}
