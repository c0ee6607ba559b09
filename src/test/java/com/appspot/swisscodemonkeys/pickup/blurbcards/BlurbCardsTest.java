/*
 * Drives the single-joke card screen under Robolectric: one test swipes through every loaded joke
 * to the card after the last, and the other opens the cards while the server is down and checks
 * that the retry card loads them again. Each step waits with waitFor on fields of the activity's
 * card deck, feed or swipe pager, so every assertion runs only after the load it depends on has
 * finished.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import static com.appspot.swisscodemonkeys.pickup.JokeScreens.list;
import static com.appspot.swisscodemonkeys.pickup.JokeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.jokes.CategoryActivity;
import com.appspot.swisscodemonkeys.pickup.JokeScreens;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The single-joke mode, opened from a category's list against the stand-in jokes server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurbCardsTest {
  /**
   * Reads the text of the card now in front, or null when that view has no text_contents view, as
   * on a card that holds no joke.
   */
  private static String front(BlurbCardsActivity cards) {
    View view = cards.swipePager.getFrontView();
    TextView text = (TextView) view.findViewById(R.id.text_contents);
    return text == null ? null : text.getText().toString();
  }

  @Test
  public void cardsSwipeThroughBothPagesToTheEmptyCard() throws Exception {
    final BlurbCardsActivity cards = JokeScreens.openCards();
    // frontBlurb stays null until the first page has loaded.
    waitFor(() -> cards.cardDeck.frontBlurb != null);
    assertEquals("I told my plant a joke. It didn't laugh, but it grew on me.", front(cards));
    // Eleven jokes without an author: ten on the first page, one on the second (the one with an
    // author is left out).
    for (int i = 1; i < 11; i++) {
      // Ten swipes (i runs 1 to 10) move the front from joke 1 to joke 11; the wait after each one
      // also covers the swipe that needs the second page.
      cards.onSwipeNext();
      waitFor(() -> cards.cardDeck.frontBlurb != null);
    }
    assertEquals("Our clock went back four seconds. It was time-consuming.", front(cards));
    // The next swipe leaves no blurb, so this wait is on feed.loading, because frontBlurb would
    // never become non-null.
    cards.onSwipePrevious();
    waitFor(() -> !cards.feed.loading);
    assertNull(cards.cardDeck.frontBlurb);
    // The feed's cursor is null as well, and together with the asserts below this tells the end of
    // the jokes apart from a failed load.
    assertNull(cards.feed.cursor);
    assertNotNull(cards.swipePager.getFrontView());
    // There is no retry button, so this is the empty card and not the error card of the next test.
    assertNull(cards.swipePager.getFrontView().findViewById(R.id.retry_button));
    assertNull(front(cards));
  }

  @Test
  public void failedLoadShowsTheRetryCardWhichLoadsAgain() throws Exception {
    // The category list loads from the working server first, so only the card screen's own load
    // meets the dead server.
    JokeScreens.useServer();
    CategoryActivity screen = JokeScreens.openCategory(0);
    final BlurbListWidget list = list(screen);
    waitFor(() -> list.getBlurbAdapter().loaded);
    JokeScreens.useDeadServer();
    // start only records the intent, so the activity is built below from the next started intent.
    BlurbCardsActivity.start(screen, new com.appspot.swisscodemonkeys.pickup.BlurbLoaders
        .BlurbLoaderConfig("short", com.appspot.swisscodemonkeys.client.Ratings$EventOrigin.RECENT));
    final BlurbCardsActivity cards = Robolectric.buildActivity(BlurbCardsActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    // The failed load puts a card with a retry button in front and leaves the deck without a
    // blurb.
    waitFor(() -> cards.swipePager.getFrontView().findViewById(R.id.retry_button) != null);
    assertNull(cards.cardDeck.frontBlurb);

    // The server is switched back before the click, so the retried load succeeds and shows the
    // first joke again.
    JokeScreens.useServer();
    cards.swipePager.getFrontView().findViewById(R.id.retry_button).performClick();
    waitFor(() -> cards.cardDeck.frontBlurb != null);
    assertEquals("I told my plant a joke. It didn't laugh, but it grew on me.", front(cards));
  }
}
