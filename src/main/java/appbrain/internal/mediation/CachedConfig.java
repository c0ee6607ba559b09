package appbrain.internal.mediation;

final class CachedConfig {
  final com.zalnonex.mediation.proto.MediationConfig config;
  final long expiresAt;

  CachedConfig(com.zalnonex.mediation.proto.MediationConfig config, long expires) {
    this.config = config;
    this.expiresAt = expires;
  }
}
