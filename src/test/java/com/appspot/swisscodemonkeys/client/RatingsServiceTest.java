/*
 * Exercises RatingsService's calls against a JokesServer that the first setUp starts on a free
 * port and every test of the class then shares. Before each test, setUp writes that port into the
 * "host" preference so the RatingsService singleton reaches the server. Each request runs through
 * offMainThread, and the server stops once after the class.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.preference.PreferenceManager;

import cmn.TaskResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scm.UserReadableException;

import stubserver.JokesServer;

/** The jokes RPCs against the stand-in jokes server, found through the "host" setting. */
@RunWith(RobolectricTestRunner.class)
public class RatingsServiceTest {
  /**
   * Static, so one server serves every test and the AfterClass hook can stop it.
   */
  private static JokesServer server;
  /**
   * The port that start(0) actually bound; start(0) asks the system for any free port.
   */
  private static int port;

  @Before
  public void setUp() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Only the first test starts the server, so the port, and with it the host URL, stays the same
    // across the class.
    if (server == null) {
      server = new JokesServer(new File(JokesServer.DEFAULT_DATA));
      port = server.start(0);
    }
    // The "host" setting stored on the device points the app's RatingsService at the server.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("host", "http://127.0.0.1:" + port).commit();
  }

  @AfterClass
  public static void stopServer() {
    // Runs once, after every test of the class has finished.
    server.stop();
  }

  /** Requests are built and sent off the main thread, as the app does. */
  private static <T> T offMainThread(Callable<T> call) throws Exception {
    // A new one-thread executor per call; shutdown in finally lets its thread end even when the
    // call throws.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      // get blocks until the call ends; an exception thrown inside the call comes out wrapped in
      // ExecutionException.
      return executor.submit(call).get();
    } finally {
      executor.shutdown();
    }
  }

  @Test
  public void searchJokesReturnsRootCategoriesInOrder() throws Exception {
    Ratings$CategoryList categories = (Ratings$CategoryList) offMainThread(
        () -> RatingsService.getInstance().searchJokes("root").get());

    List<String> names = new ArrayList<>();
    for (int i = 0; i < categories.getCategoryCount(); i++) {
      names.add(categories.getCategory(i).name_);
    }
    // Compared element by element, so any change of count or order fails.
    assertEquals(Arrays.asList("short", "knock", "more", "vote", "feedback", "quiz"), names);
  }

  @Test
  public void fetchJokesPagesThroughCategoryToItsEnd() throws Exception {
    List<Integer> pageSizes = offMainThread(() -> {
      RatingsService service = RatingsService.getInstance();
      // The same builder serves every page; only its cursor changes before the next fetch.
      Ratings$GetJokesRequest$Builder request = service.newJokesRequest().setQuery("short");
      List<Integer> sizes = new ArrayList<>();
      Ratings$BlurbList page = (Ratings$BlurbList) service.fetchJokes(request).get();
      sizes.add(page.getBlurbCount());
      // A page with a name carries the cursor for the next page, and a page without one ends the
      // category. The cap of five pages ends the loop even if names kept coming. Here the first
      // page has 10 jokes and a name, and the second has 2 and none, giving [10, 2].
      while (page.hasName() && sizes.size() < 5) {
        page = (Ratings$BlurbList) service.fetchJokes(request.setCursor(page.name)).get();
        sizes.add(page.getBlurbCount());
      }
      return sizes;
    });

    assertEquals(Arrays.asList(10, 2), pageSizes);
  }

  @Test
  public void unknownKeyFailsWithServerMessage() throws Exception {
    // searchJokes returns without throwing; the failure is held in the TaskResult and only
    // surfaces on get, which here runs on the test thread.
    TaskResult result =
        offMainThread(() -> RatingsService.getInstance().searchJokes("no_such_key"));

    try {
      result.get();
      // Reached only if get returned normally.
      fail();
    } catch (UserReadableException e) {
      assertEquals("Unknown category: no_such_key", e.getMessage());
    }
  }
}
