package com.appspot.swisscodemonkeys.jokes;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.zalnonex.login.LoginService;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric starts the manifest's Application (JokeApplication) for every test in one process,
 * whereas Android starts it once per process: before each start this clears the singletons that
 * the Application sets up once, so that each test is a fresh app start. Registered in
 * META-INF/services.
 */
public final class AppStartReset implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    // Both fields are static: set(null, null) needs no object and stores null.
    clear(RatingsService.class, "instance");
    clear(LoginService.class, "instance");
  }

  private static void clear(Class<?> type, String name) {
    try {
      Field field = type.getDeclaredField(name);
      // setAccessible reaches private fields. A missing field stops the setup, so no old instance
      // carries over unnoticed.
      field.setAccessible(true);
      field.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
