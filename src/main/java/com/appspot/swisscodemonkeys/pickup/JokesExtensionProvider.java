package com.appspot.swisscodemonkeys.pickup;

/**
 * The app's choices for the joke lists that the lists ask for: whether ad rows go between the
 * jokes (only for lists inflated from layouts or made with a style).
 */
public class JokesExtensionProvider {
  private static JokesExtensionProvider instance;

  /** The app's provider; the default one enables ads. */
  public static synchronized JokesExtensionProvider requireInstance() {
    // Made at first use under the class lock, so every caller shares one provider.
    if (instance == null) {
      instance = new JokesExtensionProvider();
    }
    return instance;
  }

  public boolean isAdsEnabled() {
    // This class always answers true.
    return true;
  }
}
