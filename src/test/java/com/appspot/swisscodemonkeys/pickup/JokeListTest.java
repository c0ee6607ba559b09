/*
 * Tests a category's joke list and the joke details screen, each reached from the launcher through
 * JokeScreens against a shared JokesServer whose URL setUp writes into the "host" preference. The
 * list is a BlurbListWidget whose adapter keeps the loaded jokes in pageInfo.items and counts one
 * more row, a loading row, while pages remain. Tests run the main looper until the item count
 * reaches each page's total: 10, then 12 in the first category and 3 in the second. Taps go
 * through performItemClick, and the intents they start are built into the next screen with
 * Robolectric.
 */
package com.appspot.swisscodemonkeys.pickup;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.list;
import static com.appspot.swisscodemonkeys.pickup.JokeScreens.settle;
import static com.appspot.swisscodemonkeys.pickup.JokeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.jokes.CategoryActivity;
import com.appspot.swisscodemonkeys.messages.Item;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.zalnonex.login.LoginService;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The jokes of a category, from the app's start against the stand-in jokes server: the list that
 * pages and reloads, and the details screen of a joke.
 */
@RunWith(RobolectricTestRunner.class)
public class JokeListTest {
  /**
   * The first joke of category row 0, used to check that a reload starts again from the first
   * page.
   */
  private static final String FIRST_JOKE =
      "I told my plant a joke. It didn't laugh, but it grew on me.";

  @Before
  public void setUp() throws Exception {
    // Starts the server on first use and, before each test, sets host to it with firstStart4
    // false, so no welcome dialog covers the launcher.
    JokeScreens.useServer();
  }

  private static int jokes(BlurbListWidget list) {
    // Counts the loaded jokes only, without the loading row, so 10 jokes can mean 11 adapter rows.
    return list.getBlurbAdapter().pageInfo.items.size();
  }

  private static String text(BlurbListWidget list, int row) {
    View view = list.getAdapter().getView(row, null, list);
    return ((TextView) view.findViewById(R.id.TextView01)).getText().toString();
  }

  @Test
  public void categoryRowOpensItsListWhichPagesOnAndReloadsOnPull() throws Exception {
    CategoryActivity screen = JokeScreens.openCategory(0);
    assertEquals("Short jokes", screen.getTitle().toString());
    final BlurbListWidget list = list(screen);
    waitFor(() -> jokes(list) == 10);
    // Lets loads under way end and their posted work run, so the checks below see a list at rest.
    settle();
    // The first page, and a loading row below it that is off the screen.
    assertEquals(10, jokes(list));
    // 10 jokes plus the loading row make 11.
    assertEquals(11, list.getAdapter().getCount());
    assertEquals(FIRST_JOKE, text(list, 0));

    // Scrolled to the end, the loading row shows and the last page comes.
    JokeScreens.scrollToEnd(list);
    // 12 is the first page's 10 plus the last page's 2; the adapter count now equals it, so no
    // loading row remains.
    waitFor(() -> jokes(list) == 12);
    assertEquals(12, list.getAdapter().getCount());
    assertEquals("The photocopier is a copycat.", text(list, 11));

    // Pulled down, the list loads again from its first page.
    SwipeRefreshLayout pull = (SwipeRefreshLayout) list.getParent();
    // The pull is simulated by reading the private mListener field of SwipeRefreshLayout and
    // calling the listener directly, as the gesture would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    // The reload empties the items at once, before the first page comes back.
    assertEquals(0, jokes(list));
    assertFalse(pull.isRefreshing());
    waitFor(() -> jokes(list) == 10);
    assertEquals(FIRST_JOKE, text(list, 0));
  }

  @Test
  public void listReloadsWhenTheLoginStateChanges() throws Exception {
    final BlurbListWidget list = list(JokeScreens.openCategory(1));
    waitFor(() -> jokes(list) == 3);
    assertEquals(3, list.getAdapter().getCount());

    // The login listener runs at once on the main thread, before the reload can come back.
    LoginService.getInstance().session.saveAccount(Item.getDefaultInstance());
    // Checked before the looper runs at all, so the empty list shows the listener reacted
    // synchronously; the wait below then sees the three jokes loaded again.
    assertEquals(0, jokes(list));
    waitFor(() -> jokes(list) == 3);
  }

  @Test
  public void jokeOpensItsDetailsWithTextAuthorAndAge() throws Exception {
    CategoryActivity screen = JokeScreens.openCategory(0);
    final BlurbListWidget list = list(screen);
    waitFor(() -> jokes(list) == 10);
    JokeScreens.scrollToEnd(list);
    waitFor(() -> jokes(list) == 12);

    // Row 11 is the last joke of the second page, so both pages must be loaded before the tap.
    list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(BlurbDetailsActivity.class.getName(), intent.getComponent().getClassName());
    BlurbDetailsActivity details =
        Robolectric.buildActivity(BlurbDetailsActivity.class, intent).setup().get();
    assertEquals("The photocopier is a copycat.",
        ((TextView) details.findViewById(R.id.text_contents)).getText().toString());
    String info = ((TextView) details.findViewById(R.id.short_info)).getText().toString();
    // The author and the age: the day of the joke, long ago.
    assertTrue(info, info.contains("Ann"));
    // Only the year of the joke's day is checked, not a full date.
    assertTrue(info, info.contains("2023"));
    // A plain joke shows no image.
    assertEquals(View.GONE, details.findViewById(R.id.blurb_image).getVisibility());
  }

  @Test
  public void jokeWithWebLinkOpensItAndVideoJokeShowsTheVideoInItsDetails() throws Exception {
    CategoryActivity screen = JokeScreens.openCategory(1);
    final BlurbListWidget list = list(screen);
    waitFor(() -> jokes(list) == 3);
    // Row 2 of the second category has a web link, so a tap views that link instead of opening the
    // details screen.
    list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
    Intent web = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals("https://www.example.com/jokes/knock-knock", web.getDataString());

    // The video joke opens its details, whose video mark opens the video.
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(BlurbDetailsActivity.class.getName(), intent.getComponent().getClassName());
    BlurbDetailsActivity video =
        Robolectric.buildActivity(BlurbDetailsActivity.class, intent).setup().get();
    ImageView image = (ImageView) video.findViewById(R.id.blurb_image);
    assertEquals(View.VISIBLE, image.getVisibility());
    // The video joke's details show the video drawable, and tapping it views the video's URL.
    assertEquals(R.drawable.i_video, shadowOf(image.getDrawable()).getCreatedFromResId());
    image.performClick();
    Intent open = shadowOf(video).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("https://www.youtube.com/watch?v=boo-who", open.getDataString());
  }
}
