/*
 * Provides no translations: getTranslation returns null and getTranslationOrDefault returns the
 * given default.
 */
package appbrain.internal;

import com.appbrain.TranslationProvider;

public final class StringTranslator implements TranslationProvider {
  @Override
  public final String getTranslation(String key) {
    return null;
  }

  @Override
  public final String getTranslationOrDefault(String key, String defaultValue) {
    return defaultValue;
  }
}
