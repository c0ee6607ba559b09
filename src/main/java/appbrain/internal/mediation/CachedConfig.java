/*
 * Pairs a fetched mediation config with its absolute expiry time in epoch milliseconds.
 */
package appbrain.internal.mediation;

final class CachedConfig {
  final com.zalnonex.mediation.proto.AdBatch config;
  final long expiresAt;

  CachedConfig(com.zalnonex.mediation.proto.AdBatch config, long expires) {
    this.config = config;
    this.expiresAt = expires;
  }
}
