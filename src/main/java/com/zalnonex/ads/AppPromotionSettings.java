/*
 * Holds the app promotion config parsed from the JSON string "scm_promotions", taken from the
 * default shared preferences or else from AppInfo. A lazily made singleton parses it once at
 * creation and registers a SettingsLoader, so every later run of that registry entry reparses.
 * Each parse builds a new PromoConfig and swaps it into the volatile field as a whole.
 */
package com.zalnonex.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cmn.RunnableRegistry;
import cmn.AppContext;
import cmn.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings about promoting apps.
 */
public final class AppPromotionSettings {
    private static AppPromotionSettings inst;
    /**
     * Readers get one whole PromoConfig at a time, since loadConfig publishes a fully built object
     * with one write.
     */
    public volatile PromoConfig config;

    /**
     * Plain text replacement, for example "x?c=__CAMPAIGN__&s=__SRC__" with campaign "spring" and
     * source "menu" gives "x?c=spring&s=menu".
     */
    static String expandTemplate(String template, String packageName, String source, String campaign) {
        return template
                .replace("__CAMPAIGN__", campaign)
                .replace("__SRC__", source)
                .replace("__TARGET__", packageName);
    }

    public enum SelectionMode {
        RANDOM, SEQUENTIAL
    }

    /**
     * Loads the config now and registers a runnable that loads it again.
     */
    private AppPromotionSettings() {
        // Registration comes before the first load, so later registry runs reparse the settings.
        RunnableRegistry.register(new SettingsLoader(this));
        loadConfig();
    }

    final void loadConfig() {
        PromoConfig settings = new PromoConfig();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
        String jsonConfig = prefs.getString("scm_promotions", null);
        // An empty preference value falls back to the AppInfo string.
        if (TextUtils.isEmpty(jsonConfig)) {
            jsonConfig = AppInfo.getInstance().getString("scm_promotions");
        }
        // The value "disabled" or an empty value ends up as an empty config that has no apps and
        // uses SEQUENTIAL selection.
        if (TextUtils.isEmpty(jsonConfig) || jsonConfig.equals("disabled")) {
            jsonConfig = null;
        }
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                JSONObject json = new JSONObject(jsonConfig);
                JSONArray jsonApps = json.optJSONArray("apps");
                if (jsonApps != null) {
                    for (int i = 0; i < jsonApps.length(); i++) {
                        JSONObject jsonApp = jsonApps.getJSONObject(i);
                        String pkg = jsonApp.getString("pkg");
                        // accept "at/foo" and "scm/foo" as shorthands for full package names,
                        // names without a dot get the default package prefix
                        if (pkg.contains("/")) {
                            // For example "at/foo" becomes "com.zalnonex.foo" and "scm/foo"
                            // becomes "com.appspot.swisscodemonkeys.foo"; any other prefix such as
                            // "x/foo" is kept unchanged.
                            String[] parts = pkg.split("/");
                            if (parts[0].equals("at")) {
                                pkg = "com.zalnonex." + parts[1];
                            } else if (parts[0].equals("scm")) {
                                pkg = "com.appspot.swisscodemonkeys." + parts[1];
                            }
                        } else if (!pkg.contains(".")) {
                            pkg = "com.appspot.swisscodemonkeys." + pkg;
                        }
                        PromoApp promoApp = new PromoApp();
                        promoApp.name = jsonApp.getString("name");
                        promoApp.packageName = pkg;
                        // Image, href and overlay are optional and stay null when absent; a
                        // missing "name" or "pkg" throws and stops the loop.
                        promoApp.imageUrl = jsonApp.optString("img", null);
                        promoApp.href = jsonApp.optString("href", null);
                        promoApp.overlay = jsonApp.optString("overlay", null);
                        settings.apps.add(promoApp);
                    }
                }
                // Only the exact value "random" changes the mode; anything else keeps SEQUENTIAL.
                String select = json.optString("select", "");
                if (select.equals("random")) {
                    settings.selectionMode = SelectionMode.RANDOM;
                }
            } catch (JSONException e) {
                // ignore and keep the apps parsed so far
            }
        }
        // Published even after a parse error, so a partly read app list still replaces the old
        // config.
        config = settings;
    }

    /**
     * Synchronized so concurrent first calls create and register only one instance.
     */
    public static synchronized AppPromotionSettings getInstance() {
        if (inst == null) {
            inst = new AppPromotionSettings();
        }
        return inst;
    }
}
