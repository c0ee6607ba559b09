/*
 * Fetches one ad id's mediation config from the server, then updates the owning store's shared map
 * and preferences. The network call runs in doInBackground, where an IOException or
 * UserReadableException becomes a null result. onPostExecute does all writes to the owner's state
 * and then invokes the callback, passing null when the fetch failed.
 */
package appbrain.internal.mediation;

import android.content.SharedPreferences;
import android.util.Base64;

import cmn.ResultCallback;
import cmn.SCMAsyncTask;

import com.zalnonex.mediation.proto.AdRequest;
import com.zalnonex.mediation.proto.AdRequestBuilder;

import java.io.IOException;
import java.util.Map;

import scm.UserReadableException;
import scm.promo.proto.PromotedAppsProto;

final class ConfigFetchTask extends SCMAsyncTask {
  final String cacheKey;
  final ResultCallback callback;
  final MediationConfigStore owner;
  final CachedConfig cached;
  final PromotedAppsProto.AdId family;

  ConfigFetchTask(MediationConfigStore owner, PromotedAppsProto.AdId family,
      CachedConfig cached, String familyCode, ResultCallback callback) {
    this.owner = owner;
    this.family = family;
    this.cached = cached;
    this.cacheKey = familyCode;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    com.zalnonex.mediation.proto.AdBatch result = null;
    try {
      AdRequestBuilder getConfigRequest = AdRequest.newBuilder().setAppId(family);
      if (cached != null) {
        // Only when a stale entry exists is its label sent with the request; otherwise the
        // description stays unset.
        getConfigRequest.setDescription(cached.config.label);
      }
      result = owner.network.fetchConfig((AdRequest) getConfigRequest.build());
    } catch (IOException e) {
      // Ignored; null is returned.
    } catch (UserReadableException e) {
      // Ignored; null is returned.
    }
    // A null result leaves the map and preferences untouched.
    return result;
  }

  @Override
  protected final void onPostExecute(Object aConfig) {
    com.zalnonex.mediation.proto.AdBatch config = (com.zalnonex.mediation.proto.AdBatch) aConfig;
    MediationConfigStore.logConfig("Fetched new mediation config from server", config);
    if (config != null) {
      // The TTL is the smaller of the store limit and config.priority in seconds. For example,
      // priority 3600 gives 3,600,000 ms, which is under the one-day default, so the entry lives
      // one hour; in test mode the 30 s cap wins. Priority 0 gives an expiry of now, which isFresh
      // rejects, so the entry is not persisted and the next getConfig fetches again.
      long ttl = Math.min(MediationConfigStore.getTtl(),
          1000L * config.priority /* valid seconds */);
      owner.configs.put(cacheKey, new CachedConfig(config, System.currentTimeMillis() + ttl));
      // Update prefs with value. Also remove any entries that have expired.
      SharedPreferences.Editor editor = owner.prefs.edit();
      // Preferences are wiped and rebuilt from the whole map, so storage keeps only fresh entries;
      // expired ones stay in memory.
      editor.clear();
      for (Map.Entry<String, CachedConfig> entry : owner.configs.entrySet()) {
        CachedConfig cfg = entry.getValue();
        if (MediationConfigStore.isFresh(cfg.expiresAt)) {
          // The value is stored as the expiry, then "_", then Base64 bytes; restoreConfigs splits
          // it on the first underscore.
          editor.putString(entry.getKey(),
              cfg.expiresAt + "_" + Base64.encodeToString(cfg.config.toByteArray(), 0));
        }
      }
      editor.apply();
    }
    callback.onResult(config);
  }
}
