/*
 * Answers whether an ad ID is in the space-separated "medadids" setting, through one shared
 * synchronized instance. The parsed set is rebuilt lazily whenever the preferences version differs
 * from the one last loaded.
 */
package appbrain.internal.mediation;

import appbrain.internal.Prefs;
import appbrain.internal.Settings2;

import com.appbrain.AdId;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores the current settings used to determine whether a certain ad ID should do mediation.
 */
public final class AdIdCache {

    private static final AdIdCache instance = new AdIdCache();

    public static AdIdCache getInstance() {
        return instance;
    }

    private final Set adIds = new HashSet();
    /**
     * Starts at -1 so the first call loads the set, unless the stored version is also -1.
     */
    private long loadedVersion = -1;

    public final synchronized boolean containsAdId(AdId adId) {
        if (adId == null) return false;

        long version = Prefs.getInstance().version;
        // A changed version clears the set before re-parsing, so IDs dropped from the setting stop
        // matching.
        if (loadedVersion != version) {
            loadedVersion = version;
            adIds.clear();

            Prefs.getInstance();
            String str = Settings2.getString("medadids", null);
            if (str != null) {
                String[] strings = str.split(" ");
                for (String string : strings) {
                    AdId parsedAdId = AdId.parse(string);
                    // Tokens that AdId.parse rejects are skipped; a missing setting leaves the set
                    // empty, so every ID answers false.
                    if (parsedAdId != null) {
                        adIds.add(parsedAdId);
                    }
                }
            }
        }

        return adIds.contains(adId);
    }

}
