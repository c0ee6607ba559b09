package com.appbrain;

/**
 * Supplies translated texts for the SDK's screens.
 */
public interface TranslationProvider {
  String getTranslation(String key);

  /**
   * The second form lets the caller pass the text to fall back on.
   */
  String getTranslationOrDefault(String key, String defaultValue);
}
