package appbrain.internal.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import appbrain.internal.AdsManager;
import appbrain.internal.MediationRpcClient;

import cmn.ResultCallback;

import com.appbrain.AdId;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import scm.promo.proto.PromotedAppsProto;

/**
 * Stores mediation configurations per ad id, in memory and in shared preferences, and fetches
 * them from the server when no fresh one is stored.
 */
public class MediationConfigStore {

  /**
   * Created lazily by getInstance without any locking.
   */
  private static MediationConfigStore INSTANCE;
  private static final long DEFAULT_TTL_MS = TimeUnit.DAYS.toMillis(1);
  // TTL in test mode.
  private static final long SHORT_TTL_MS = TimeUnit.SECONDS.toMillis(30);

  final Map<String, CachedConfig> configs;
  final MediationRpcClient network;
  final SharedPreferences prefs;

  private MediationConfigStore() {
    network = MediationRpcClient.getInstance();
    prefs = cmn.AppContext.get().getSharedPreferences("ab_mediation_cfg", Context.MODE_PRIVATE);
    configs = restoreConfigs();
  }

  /**
   * Returns the global instance.
   */
  public static MediationConfigStore getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new MediationConfigStore();
    }
    return INSTANCE;
  }

  /**
   * True only if the expiry is in the future and less than one TTL away. A 1-day entry read in
   * test mode, where the TTL is 30 s, counts as stale.
   */
  static boolean isFresh(long expiration) {
    long remaining = expiration - System.currentTimeMillis();
    return remaining > 0 && remaining < getTtl();
  }

  // Builds a readable description of the config; the text is not used further.
  static void logConfig(String prefix, com.zalnonex.mediation.proto.AdBatch aConfig) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(':');
    if (aConfig == null) {
      sb.append(" null");
    } else {
      sb.append('\n');
      for (int i = 0; i < aConfig.getItemCount(); i++) {
        sb.append(aConfig.getItem(i).getNetwork()).append(" -> ").append(aConfig.getScore(i)).append('\n');
      }
      sb.append("Valid : ").append(aConfig.priority).append(" secs\n");
      sb.append("ID : ").append(aConfig.label);
    }
  }

  /**
   * Read on every call, so switching test mode changes freshness checks at once.
   */
  static long getTtl() {
    if (AdsManager.getInstance().isTestMode()) {
      return SHORT_TTL_MS;
    }
    return DEFAULT_TTL_MS;
  }

  /**
   * Entries that fail to parse or are not fresh are skipped here, not removed from prefs. The next
   * successful fetch rewrites the prefs.
   */
  private Map<String, CachedConfig> restoreConfigs() {
    Map<String, CachedConfig> result = new HashMap<String, CachedConfig>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      try {
        // A limit of 2 keeps everything after the first underscore as the payload.
        String[] keyAndExpiration = ((String) entry.getValue()).split("_", 2);
        long expiration = Long.parseLong(keyAndExpiration[0]);
        if (isFresh(expiration)) {
          com.zalnonex.mediation.proto.AdBatch cfg =
              com.zalnonex.mediation.proto.AdBatch.parseFrom(Base64.decode(keyAndExpiration[1], 0));
          result.put(entry.getKey(), new CachedConfig(cfg, expiration));
        }
      } catch (Exception e) {
        // Ignore.
        new StringBuilder("Couldn't restore MediationConfig: ").append(entry.getKey());
      }
    }
    return result;
  }

  /**
   * Passes the config for the specified family and id to the callback. If no fresh one is stored,
   * it is fetched from the server first.
   */
  public final void getConfig(
      AdId id, final PromotedAppsProto.AdId.AdIdType familyType, ResultCallback callback) {
    // When no proto id exists for this pair, the callback gets null synchronously.
    final PromotedAppsProto.AdId family = AdapterFactory.toProto(id, familyType);
    if (family == null) {
      callback.onResult(null);
      return;
    }
    // Key for both the map and the prefs, in the form "<TYPE>/<id>".
    final String familyCode = familyType.name() + "/" + id.id;
    final CachedConfig cached = configs.get(familyCode);
    // A stale entry is still handed to the task so its label goes with the request. The callback
    // then fires asynchronously.
    if (cached == null || !isFresh(cached.expiresAt)) {
      new ConfigFetchTask(this, family, cached, familyCode, callback).execute(new Void[0]);
      return;
    }
    logConfig("Returning existing mediation config", cached.config);
    callback.onResult(cached.config);
  }
}
