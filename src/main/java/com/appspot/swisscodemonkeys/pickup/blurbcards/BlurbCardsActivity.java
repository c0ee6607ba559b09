/*
 * Hosts a swipeable two-card stack that shows blurbs paged in from a loader. The caller passes a
 * loader config and an optional start cursor as intent extras. onCreate builds a BlurbFeed from
 * them, wires a CardDeck to the feed and the SwipePager, and shows a spinner; onStart requests the
 * first page when nothing is buffered. A swipe in either direction advances the deck, and every
 * tenth swipe tries to show an interstitial. Buffered blurbs, the cursor and the front and back
 * cards are saved to and restored from the instance state bundle.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList$Builder;
import com.appspot.swisscodemonkeys.pickup.BaseActivity;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders.BlurbLoaderConfig;
import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler.InterstitialLocation;
import com.google.protobuf.InvalidProtocolBufferException;

public class BlurbCardsActivity extends BaseActivity implements CardStateListener, SwipeListener {

  /**
   * Launches the screen without a start cursor, so the feed keeps its default empty cursor.
   */
  public static void start(Activity activity, BlurbLoaderConfig loaderConfig) {
    Intent intent = new Intent(activity, BlurbCardsActivity.class);
    intent.putExtra("loader_config", loaderConfig);
    activity.startActivity(intent);
  }

  /**
   * Same as above but also passes a cursor, which onCreate copies into the feed so paging
   * continues from that token.
   */
  public static void start(Activity activity, BlurbLoaderConfig loaderConfig, String cursor) {
    Intent intent = new Intent(activity, BlurbCardsActivity.class);
    intent.putExtra("loader_config", loaderConfig);
    intent.putExtra("next_token", cursor);
    activity.startActivity(intent);
  }

  static final String TAG = "BlurbCardsActivity";

  SwipePager swipePager;
  CardDeck cardDeck;
  BlurbFeed feed;

  private InterstitialData interstitial;

  private int swipeCount = 0;

  /**
   * Counts swipes and tries the interstitial at the tenth. The counter resets to zero whether or
   * not it was shown, and a new timed interstitial is created only when the old one existed and
   * was shown.
   */
  private void onCardAdvanced() {
    cardDeck.advanceDeck(swipePager);
    swipeCount++;
    new StringBuilder("rates: ").append(swipeCount);
    if (swipeCount >= 10) {
      boolean shown = InterstitialHandler.show(this, interstitial, InterstitialLocation.IN_APP);
      if (interstitial != null && shown) {
        interstitial = InterstitialHandler.createTimedInterstitial(this, InterstitialLocation.IN_APP);
      }
      swipeCount = 0;
    }
  }

  @Override
  public final void onSwipeNext() {
    onCardAdvanced();
  }

  @Override
  public final void onSwipePrevious() {
    onCardAdvanced();
  }

  /**
   * Create a view to show a loading spinner & message.
   */
  private View createLoadingView() {
    return getLayoutInflater().inflate(R.layout.loading_overlay, null);
  }

  /**
   * The view is chosen from feed state: a spinner while a page is loading, a retry card when a
   * page is left to fetch, otherwise the empty card. Swiping stays off until CardDeck calls
   * enableSwiping.
   */
  @Override
  public final void showPlaceholder() {
    swipePager.setSwipingEnabled(false);
    View placeholderView;
    if (feed.loading) {
      placeholderView = createLoadingView();
    } else if (feed.hasMorePages()) {
      placeholderView = (ViewGroup) getLayoutInflater().inflate(R.layout.card_loading_failed, null);
      Button retryButton = (Button) placeholderView.findViewById(R.id.retry_button);
      retryButton.setOnClickListener(new RetryClickListener(this));
    } else {
      placeholderView = getLayoutInflater().inflate(R.layout.card_empty, null);
    }
    swipePager.setFrontView(placeholderView);
  }

  @Override
  public final void enableSwiping() {
    swipePager.setSwipingEnabled(true);
  }

  /**
   * super.onBackPressed is not called, so the activity closes only when the interstitial callback
   * calls finish.
   */
  @Override
  public void onBackPressed() {
    // Show a pending interstitial if allowed; the activity finishes once it is done.
    InterstitialHandler.showIfAllowed(this, interstitial, new FinishOnDismissListener(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    interstitial = InterstitialHandler.createTimedInterstitial(this, InterstitialLocation.IN_APP);
    setContentView(R.layout.single_blurb_layout);

    swipePager = (SwipePager) findViewById(R.id.main);
    swipePager.setSwipingCallback(this);

    // Get the list of blurbs to show from the calling activity
    BlurbLoaderConfig blurbLoaderParams = (BlurbLoaderConfig) getIntent().getSerializableExtra("loader_config");
    feed = new BlurbFeed(BlurbLoaders.create(blurbLoaderParams));

    // An absent next_token leaves the feed's default empty cursor in place.
    String cursor = getIntent().getStringExtra("next_token");
    if (cursor != null) {
      feed.cursor = cursor;
    }

    // Connect the card deck with the blurb feed
    cardDeck = new CardDeck(getSupportFragmentManager(), feed);
    cardDeck.listener = this;

    // Show a spinner until blurbs are loaded
    swipePager.setSwipingEnabled(false);
    swipePager.setFrontView(createLoadingView());

    // Set up callbacks to react when blurbs have been loaded.
    feed.listener = new ActivityLoadCallback(this);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Restore previously fetched blurbs
    if (savedInstanceState != null) {
      try {
        // Restored blurbs replace whatever the feed has buffered so far, and the saved next token
        // becomes the cursor.
        Ratings$BlurbList blurbs = Ratings$BlurbList.parseFrom(savedInstanceState.getByteArray("blurb_stream"));
        feed.blurbs.clear();
        feed.blurbs.addAll(blurbs.blurbs);
        feed.cursor = blurbs.getNextToken();
      } catch (InvalidProtocolBufferException e) {
        // Unable to deserialize blurbs; keep the current feed.
      }

      // Restore fragments
      Bundle cardFragmentBundle = savedInstanceState.getBundle("blurb_fragments");
      cardDeck.rebuildCardsFromBundle(cardFragmentBundle, swipePager);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Save fetched blurbs as a serialized protobuf.
    Ratings$BlurbList$Builder dataBuilder = Ratings$BlurbList.newBuilder();
    // Only blurbs still buffered in the feed are written here; the two cards on screen are saved
    // separately through cardDeck.toBundle.
    dataBuilder.addAllBlurbs(feed.blurbs);
    // A null cursor, meaning the feed has no more pages, is left unset.
    if (feed.cursor != null) {
      dataBuilder.setName(feed.cursor);
    }
    outState.putByteArray("blurb_stream", ((Ratings$BlurbList) dataBuilder.build()).toByteArray());

    outState.putBundle("blurb_fragments", cardDeck.toBundle());
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Requests a page only when nothing is buffered and the cursor is non-null; loadNextPage also
    // ignores the call while a load is running.
    if (!feed.hasBlurbs() && feed.hasMorePages()) {
      feed.loadNextPage();
    }
  }
}
