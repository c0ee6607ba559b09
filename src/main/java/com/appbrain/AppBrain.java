package com.appbrain;

import appbrain.internal.AdServiceImpl;

/**
 * The ad SDK's public entry points: the ad service and the remote settings that the server sends
 * for the app.
 */
public final class AppBrain {
  /**
   * Both are created when the class is initialised and shared for the whole process.
   */
  private static final AdService adService = new AdServiceImpl();
  private static final RemoteSettings settings = new RemoteSettings();

  private AppBrain() {
  }

  public static AdService getAdService() {
    return adService;
  }

  public static RemoteSettings getSettings() {
    return settings;
  }
}
