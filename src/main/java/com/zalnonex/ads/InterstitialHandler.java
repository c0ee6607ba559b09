package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cmn.Assertions;
import cmn.by;
import cmn.AppInfo;

import com.appbrain.AdId;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import scm.R;

/**
 * Handles the automatic display of interstitials, and returns config data
 * suitable for showing interstitials manually in custom situations. The
 * interstitial type of each location is read from the shared preferences, with
 * the app's string resources as defaults.
 */
public class InterstitialHandler {
    private static final String TAG = InterstitialHandler.class.getSimpleName();

    /**
     * If null, initialization data has to be read from shared preference or app defaults.
     */
    private static Map creatorsByLocation;
    /**
     * Loaded from "ih_adenabled" on the first init. The value here is only the default.
     */
    private static boolean adEnabled = true;
    // Used instead of the install time if it is earlier. 0 means "unknown".
    private static long earliestUse = 0;
    /**
     * When false, the session-start condition in shouldShowInterstitial is always met.
     */
    private static volatile boolean sessionStarted = true;


    static Context appContext;

    private InterstitialHandler() {}

    /**
     * Builds the creator map once per process. Changing the preferences later has no effect until
     * the process restarts.
     */
    private static void init(Context context) {
        appContext = context.getApplicationContext();
        if (creatorsByLocation == null) {
            creatorsByLocation = new HashMap<InterstitialLocation, InterstitialCreator>();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            for (InterstitialLocation location : InterstitialLocation.values()) {
                // The default type comes from the location's string resource, and the
                // "interstitial_<location>" preference overrides it.
                String defaultAdType = context.getString(location.labelResId);
                String adType = sharedPreferences.getString(
                        "interstitial_" + location.name().toLowerCase(Locale.ENGLISH), defaultAdType);
                InterstitialCreator creator = InterstitialCreatorOverride.override;
                if (creator == null) {
                    // Accepted formats: "none", "admob/<unit id>", and "appbrain/maybe" or
                    // "appbrain/always", each optionally followed by "/<ad id>".
                    if (adType.equals("none")) {
                        creator = new NoInterstitialCreator();
                    } else if (adType.startsWith("admob/")) {
                        String id = adType.substring("admob/".length());
                        creator = new AdMobCreator(id);
                    } else if (adType.startsWith("appbrain") && adType.length() > "appbrain".length()) {
                        String mode = adType.substring("appbrain/".length());
                        String maybe = "maybe";
                        if (mode.startsWith(maybe)) {
                            // ok, do nothing
                        } else {
                            maybe = "always";
                            Assertions.check(mode.startsWith(maybe), adType + " should be maybe | always");
                        }
                        mode = mode.substring(maybe.length());
                        AdId adId = null;
                        if (mode.startsWith("/")) {
                            mode = mode.substring(1);
                            adId = AdId.parse(mode);
                        }
                        // Only "maybe" passes true, which AppBrainInterstitial uses as its preload
                        // flag.
                        creator = new AppBrainCreator(maybe.equals("maybe"), adId);
                    } else {
                        Assertions.check(false, "Unrecognized interstitial config string: " + adType
                                + " (use 'none' if you don't want interstitials)");
                        // When the assertion does not throw, an unknown string falls back to no
                        // interstitials.
                        creator = new NoInterstitialCreator();
                    }
                }
                creatorsByLocation.put(location, creator);
            }
            // Both stored values are read only when the map is built, and the current fields serve
            // as defaults.
            adEnabled = sharedPreferences.getBoolean("ih_adenabled", adEnabled);
            earliestUse = sharedPreferences.getLong("ih_earliestuse", earliestUse);
        }
    }

    /**
     * Creates an interstitial of the currently configured type. It is ready to be shown if
     * the state is InterstitialState.READY. Use createTimedInterstitial instead to get an
     * interstitial only if enough time has passed since the last one.
     *
     * @param activity The activity context in non-finishing state.
     * @return The InterstitialData object or null if interstitials should not be shown.
     */
    public static InterstitialData createInterstitial(Activity activity,
                                                      InterstitialLocation location) {
        // Ignores the time since the last interstitial. Only the enabled flag and the creator
        // decide.
        init(activity);
        InterstitialCreator creator = (InterstitialCreator) creatorsByLocation.get(location);
        Assertions.check(creator != null, "No creator for location " + location);
        if (!adEnabled || creator == null) {
            return null;
        }
        return creator.create(activity, location);
    }

    /**
     * Shows an interstitial if enough time has passed since the last one. If the given data is
     * null or failed, a new interstitial is created for the location; if it is still loading, it
     * is shown as soon as it is ready.
     *
     * @param activity          The Activity to show the ad in.
     * @param thisOrNullInForEv The data instance to reuse preferably, if null, try to create a
     *                          fitting one.
     * @param location          The interstitial location for config purposes.
     * @return True if an interstitial was shown or will be shown.
     */
    public static boolean show(Activity activity, InterstitialData thisOrNullInForEv,
                               InterstitialLocation location) {
        // Uses the install-age interval and may create a new interstitial or wait for one that is
        // loading.
        return tryShow(activity, thisOrNullInForEv, true, true, null, location);
    }

    /**
     * Shows the interstitial now if it is ready, using the configured pause since the last
     * interstitial.
     *
     * @param activity  The activity to use as a base.
     * @param data      The thing to show.
     * @param onClosure The closure to call after close.
     * @return True if the interstitial will be shown.
     */
    public static boolean showNow(Activity activity, InterstitialData data,
                                  InterstitialCallback onClosure) {
        // Uses the configured pause and never creates or waits: only data already READY is shown.
        return tryShow(activity, data, false, false, onClosure, null);
    }

    /**
     * Common implementation of {@link #show(Activity, InterstitialData, InterstitialLocation)},
     * {@link #showNow} and {@link #showIfAllowed}.
     *
     * @param activity        The Activity to show the ad in.
     * @param thisOrNullInVal The data instance to show, if any.
     * @param checkTimeValue  Whether to use the interval based on the install age instead of the
     *                        configured pause.
     * @param canLoadNow      Whether an interstitial may be created or waited for.
     * @param onClosure       Closure to call or null.
     * @param location        Interstitial location for config.
     * @return True if the interstitial will be shown, false otherwise.
     */
    private static boolean tryShow(Activity activity, InterstitialData thisOrNullInVal,
                                   boolean checkTimeValue, boolean canLoadNow, InterstitialCallback onClosure,
                                   InterstitialLocation location) {
        // showNow and showIfAllowed pass a null location together with canLoadNow false, so they
        // never reach the creator lookup.
        init(activity);
        if (location != null && thisOrNullInVal != null) {
            Assertions.check(location == thisOrNullInVal.location, "requested location should match show " + location
                    + " vs " + thisOrNullInVal.location);
        }
        if (activity.isFinishing()) {
            Assertions.warn("Better not show an interstitial on a finishing Activity, "
                    + "use a closeListener to finish the Activity after the interstitial is closed.");
        }
        // Data that is already SHOWN or waiting to be shown goes to the else branch and is never
        // shown twice.
        if (thisOrNullInVal == null
                || (thisOrNullInVal.state != InterstitialState.SHOWN && thisOrNullInVal.state != InterstitialState.SHOW_WHEN_READY)) {
            // The callback always runs when nothing will be shown, so callers can continue, for
            // example by finishing the activity.
            if (!shouldShowInterstitial(checkTimeValue)) {
                return finishWithoutAd(onClosure);
            }
            if (thisOrNullInVal != null && thisOrNullInVal.state == InterstitialState.READY) {
                // The callback, state and timestamp are set before show(), because show() can call
                // onClosed() at once (NoInterstitial, or an AppBrain show that fails). reset()
                // only acts on SHOWN data.
                thisOrNullInVal.callback = onClosure;
                thisOrNullInVal.state = InterstitialState.SHOWN;
                PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                        .putLong("last_interstitial", System.currentTimeMillis()).apply();
                thisOrNullInVal.show();
                return true;
            } else if (canLoadNow) {
                // Missing or failed data is replaced with a fresh one. Data that is still loading
                // is kept and waited for.
                if (thisOrNullInVal == null || thisOrNullInVal.state == InterstitialState.ERROR) {
                    InterstitialCreator creator = (InterstitialCreator) creatorsByLocation.get(location);
                    if (creator == null) {
                        Assertions.fail("No creator for location " + location);
                        return finishWithoutAd(onClosure);
                    }
                    thisOrNullInVal = creator.create(activity, location);
                }
                // The creator may return null, for example AdMob with an empty unit ID, and that
                // case ends without an ad.
                if (thisOrNullInVal != null) {
                    if (thisOrNullInVal.state == InterstitialState.READY) {
                        thisOrNullInVal.callback = onClosure;
                        thisOrNullInVal.state = InterstitialState.SHOWN;
                        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                                .putLong("last_interstitial", System.currentTimeMillis()).apply();
                        thisOrNullInVal.show();
                        return true;
                    } else if (thisOrNullInVal.state == InterstitialState.ERROR) {
                        return finishWithoutAd(onClosure);
                    } else {
                        Assertions.check(thisOrNullInVal.state == InterstitialState.LOADING,
                                "State should always be loading here, but is %s. Probably the interstitial won't be shown.",
                                thisOrNullInVal.state);
                        thisOrNullInVal.callback = onClosure;
                        // onLoaded() will show it later. onFailed() will call the callback
                        // instead.
                        thisOrNullInVal.state = InterstitialState.SHOW_WHEN_READY;
                        return true;
                    }
                }
            }
        } else {
            Assertions.warn("Don't try to show the same InterstitialData more than once. If the show method returns true, preload new data before calling show again.");
            // reset() only reloads SHOWN data, and data waiting for SHOW_WHEN_READY is left as it
            // is.
            thisOrNullInVal.reset();
        }

        // Also reached when canLoadNow is false and the data is missing, loading or failed.
        return finishWithoutAd(onClosure);
    }

    /**
     * Returns true if our ad config indicates that interstitials should be shown.
     *
     * @param context Context used to read the settings.
     */
    public static boolean isAdEnabled(Context context) {
        init(context);
        return adEnabled;
    }

    /**
     * Sets adEnabled state.
     * <p/>
     * The state value will be stored in the preference manager and can
     * be read out again using isAdEnabled.
     *
     * @param context   The context to read settings from and write to.
     * @param adEnabled The new ad enabled state.
     * @return True if the settings were changed, false if nothing had to change.
     */
    public static boolean setAdEnabled(Context context, boolean adEnabled) {
        init(context);
        // Returns false only when the flag is unchanged and earliestUse is already 0. Otherwise
        // earliestUse is cleared as well.
        if (InterstitialHandler.adEnabled == adEnabled && earliestUse == 0) {
            return false;
        }
        InterstitialHandler.adEnabled = adEnabled;
        earliestUse = 0;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putLong("ih_earliestuse", earliestUse);
        edit.putBoolean("ih_adenabled", adEnabled);
        edit.apply();
        return true;
    }

    private static boolean finishWithoutAd(InterstitialCallback onClosure) {
        if (onClosure != null) {
            onClosure.onFinished();
        }
        return false;
    }

    /**
     * maybe selects the interval by install age. Otherwise the AppBrain setting
     * "interstitial_pause" is used.
     */
    private static boolean shouldShowInterstitial(boolean maybe) {
        if (!adEnabled) {
            return false;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        long now = System.currentTimeMillis();
        long storedTime = preferences.getLong("last_interstitial", 0);
        // A stored time later than now counts as a show that happened just now.
        long time = Math.min(now, storedTime);
        long sessionStart = sessionStarted ? by.a() : 0;

        // How long has the app been installed?
        long delay;
        if (maybe) {
            // getInstallTime() is treated as seconds here, while earliestUse is in milliseconds.
            long installTime = AppInfo.getInstance().getInstallTime() * 1000L;
            if (earliestUse > 0) {
                installTime = Math.min(earliestUse, installTime);
            }
            int daysSinceInstall = (int) ((now - installTime) / (24 * 3600 * 1000));
            // Under 3 days: 5 minutes. Under 7 days: 3 minutes. After that: 2 minutes.
            if (daysSinceInstall < 3) {
                delay = 5 * 60 * 1000;
            } else if (daysSinceInstall < 7) {
                delay = 3 * 60 * 1000;
            } else {
                delay = 2 * 60 * 1000;
            }
        } else {
            String intervalConfig = com.appbrain.AppBrain.getSettings().get("interstitial_pause", null);
            delay = 60 * 1000;
            try {
                // The setting is in seconds, so "1.5" gives 1500 ms. A null or unparsable value
                // keeps the 60 s default.
                delay = (long) (1000 * Double.parseDouble(intervalConfig));
            } catch (Exception ignore) {
            }
        }
        // A delay of 0 or less disables interstitials. Example with a 5 minute delay: at least 5
        // minutes since the last interstitial and 2.5 minutes since the session start.
        boolean shouldShow = delay > 0 && ((now - time) >= delay && ((now - sessionStart) >= delay / 2));
        return shouldShow;
    }

    /**
     * Creates an interstitial of the configured type, unless it's too soon since the last
     * interstitial was shown. The interstitial starts in the loading state.
     * <p/>
     * It is ready to be shown if the state is "ready". It is used to request an interstitial
     * in a possibly unexpected situation (such as when the user hits the "back" button).
     *
     * @param activity The activity context in non-finishing state.
     * @return The InterstitialData object or null if no interstitial should be shown at this time.
     */
    public static InterstitialData createTimedInterstitial(Activity activity,
                                                           InterstitialLocation location) {
        init(activity);
        InterstitialCreator creator = (InterstitialCreator) creatorsByLocation.get(location);
        Assertions.check(creator != null, "No creator for location " + location);
        // Uses the install-age interval. A disabled state or too short a pause returns null before
        // anything is created.
        if (!shouldShowInterstitial(true) || creator == null) {
            return null;
        }
        return creator.create(activity, location);
    }

    /**
     * Shows the interstitial if it is ready and enough time has passed since the last one.
     * The callback is called when no interstitial is shown or when it is closed.
     */
    public static boolean showIfAllowed(Activity activity, InterstitialData thisOrNullInVal,
                                        InterstitialCallback onClosure) {
        // Uses the install-age interval and never creates or waits. Only READY data is shown.
        return tryShow(activity, thisOrNullInVal, true, false, onClosure, null);
    }

    /**
     * The place where an interstitial is shown. Each location has its own configured
     * interstitial type.
     */
    public enum InterstitialLocation {
        /**
         * Each resource string holds the default interstitial type for its location.
         */
        EXIT(R.string.interstitial_exit), IN_APP(R.string.interstitial_in_app);

        int labelResId;

        InterstitialLocation(int labelResId) {
            this.labelResId = labelResId;
        }
    }

    /**
     * State of an interstitial.
     */
    enum InterstitialState {
        /**
         * Loading.
         */
        LOADING,
        /**
         * Ready.
         */
        READY,
        /**
         * Failed.
         */
        ERROR,
        /**
         * Will be shown as soon as it is loaded.
         */
        SHOW_WHEN_READY,
        /**
         * Interstitial has been shown.
         */
        SHOWN
    }
}
