/*
 * Registered by AppPromotionSettings so that each run of the registry entry reparses the promotion
 * config.
 */
package com.zalnonex.ads;

final class SettingsLoader implements Runnable {
    final AppPromotionSettings settings;

    SettingsLoader(AppPromotionSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void run() {
        settings.loadConfig();
    }
}
