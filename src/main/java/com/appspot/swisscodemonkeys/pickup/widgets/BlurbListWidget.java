/*
 * Shows a list of blurbs. Setup builds a BlurbListAdapter, may wrap it in an ad adapter, and puts
 * the result in a MergeAdapter. That MergeAdapter becomes the list's adapter in setLoader, and the
 * click listeners map positions back through it. Pages come from the adapter's loader or from
 * setBlurbs, and getRawBlurbList turns the current page back into a Ratings$BlurbList. A login
 * listener clears the list while the widget is attached to a window.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cmn.AppInfo;
import cmn.BaseListView;
import cmn.ActivityUtils;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList$Builder;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.pickup.BlurbItemRenderer;
import com.appspot.swisscodemonkeys.pickup.BlurbListAdapter;
import com.appspot.swisscodemonkeys.pickup.BlurbListLoader;
import com.appspot.swisscodemonkeys.pickup.JokesExtensionProvider;
import com.zalnonex.login.LoginService;
import com.zalnonex.login.LoginStateListener;

import java.text.DateFormat;
import java.util.Date;

import scm.adapters.ListPage;
import scm.adapters.MergeAdapter;

/**
 * A widget for displaying a list of blurbs.
 */
public class BlurbListWidget extends BaseListView {
  @SuppressWarnings("unused")
  private static final String TAG = "BlurbListWidget";

  /**
   * Registered with the login session only between onAttachedToWindow and onDetachedFromWindow.
   */
  private final LoginStateListener loginListener = new LoginRefreshListener(this);

  public BlurbListAdapter blurbAdapter;
  /**
   * Either blurbAdapter itself or the ad adapter wrapping it. Click listeners compare against it
   * to find blurb rows.
   */
  ListAdapter activeAdapter;
  /**
   * Holds only activeAdapter, so list positions map one to one onto activeAdapter positions.
   */
  public MergeAdapter positionMapper;

  public final ScrollListenerSlots scrollListeners = new ScrollListenerSlots();

  public BlurbListWidget(Context context) {
    // Goes through the private constructor with useApWidget false, so this list never gets ad
    // rows.
    this(context, false);
  }

  public BlurbListWidget(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.jokeListStyle);
    initialize(context, true);
  }

  public BlurbListWidget(Context context, int jokeStyle) {
    super(context, null, jokeStyle);
    initialize(context, true);
  }

  private BlurbListWidget(Context context, boolean useApWidget) {
    super(context, null, R.attr.jokeListStyle);
    initialize(context, useApWidget);
  }

  /**
   * Puts the caller's listener in the USER slot instead of replacing the dispatcher, so every
   * other slot keeps receiving events. Passing null just empties the USER slot.
   */
  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener l) {
    // If the user wants to listen for scroll events, we dispatch it to them and to us.
    scrollListeners.setListener(ScrollListenerSlots.USER, l);
  }

  private void initialize(Context context, boolean useApWidget) {
    // Calls the superclass directly because the override above only fills a slot and would not
    // install the dispatcher.
    super.setOnScrollListener(scrollListeners);
    BlurbItemRenderer ratingItemRenderer = new BlurbItemRenderer(getContext());
    blurbAdapter = new BlurbListAdapter(context, ratingItemRenderer);

    ListAdapter adapter = blurbAdapter;
    // Ad rows are added only when the constructor allows them, ads are enabled and the app's
    // install time is later than the fixed cutoff.
    if (useApWidget && JokesExtensionProvider.requireInstance().isAdsEnabled()
        && AppInfo.getInstance().getInstallTime() > 1378995703) {
      adapter = com.appbrain.AppBrain.getAdService().createAdView(context, adapter, new AdRowFactory(this, context),
          R.id.ImageView01, R.id.TextView01, R.id.TextView01);
    }
    activeAdapter = adapter;
    setDrawingCacheEnabled(true);

    positionMapper = new MergeAdapter();
    positionMapper.addAdapter(activeAdapter);
  }

  /**
   * Gives the list its rows (the adapter, with the ad rows if any) and the loader of its pages.
   * Unless a restored list is kept, the first page starts loading when the list may load.
   */
  public void setLoader(BlurbListLoader loader, Ratings$EventOrigin origin, boolean keepRestored) {
    blurbAdapter.setLoader(loader, origin);
    setAdapter(positionMapper);
    if (!keepRestored && blurbAdapter.onScreen) {
      blurbAdapter.loadBlurbs();
    }
  }

  public void setClickListener(BlurbSelectionListener listener) {
    setOnItemClickListener(new BlurbItemClickListener(this, listener));
  }

  public void setLongClickListener(BlurbSelectionListener listener) {
    setOnItemLongClickListener(new BlurbItemLongClickListener(this, listener));
  }

  public void setEmptyString(int resourceId) {
    setEmptyString(getResources().getString(resourceId));
  }

  public void setEmptyString(String emptyString) {
    View emptyView = getEmptyView();

    // Does nothing when the empty view is missing or is not a TextView.
    if (emptyView instanceof TextView) {
      ((TextView) emptyView).setText(emptyString);
    }
  }

  public final void resetAdapter() {
    blurbAdapter.clearBlurbs();
    blurbAdapter.loadBlurbs();
  }

  public final void setLoading(boolean onScreen) {
    // setLoader checks this flag to decide whether the first page loads at once.
    blurbAdapter.onScreen = onScreen;
  }

  public BlurbListAdapter getBlurbAdapter() {
    return blurbAdapter;
  }

  public Ratings$EventOrigin getEventOrigin() {
    return blurbAdapter.eventOrigin;
  }

  public String getPreviouslyUsedNextToken() {
    // sourceTag is filled by setBlurbs from a response's description, and getRawBlurbList writes
    // it back as the description.
    return blurbAdapter.sourceTag;
  }

  public Ratings$BlurbList getRawBlurbList() {
    // Builds a snapshot of the current page for a later setBlurbs call: its items, origin, first
    // visible position, and sourceTag as the description. The next token goes into the name field.
    Ratings$BlurbList$Builder builder = Ratings$BlurbList.newBuilder();
    builder.addAllBlurbs(blurbAdapter.pageInfo.items);
    String nextToken = blurbAdapter.pageInfo.nextToken;
    if (nextToken != null) {
      builder.setName(nextToken);
    }
    builder.setOrigin(blurbAdapter.pageInfo.origin);
    // setBlurbs passes this value to setSelection, so a restored list returns to the same first
    // row.
    builder.setPosition(getFirstVisiblePosition());
    if (blurbAdapter.sourceTag != null) {
      builder.setDescription(blurbAdapter.sourceTag);
    }
    return (Ratings$BlurbList) builder.build();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is added on attach and removed on detach, so the session's listener list does
    // not hold this widget after it leaves the window.
    LoginService.getInstance().session.listeners.add(loginListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    LoginService.getInstance().session.listeners.remove(loginListener);
    super.onDetachedFromWindow();
  }

  public static String getBlurbInfo(Context context, Ratings$Blurb blurb) {
    return buildBlurbInfo(context, blurb);
  }

  public static String buildBlurbInfo(Context context, Ratings$Blurb blurb) {
    String author = blurb.author_.trim();
    // createdTime_ is in seconds. A value of zero or below gives no time text, and the result is
    // then the trimmed author or an empty string.
    long createdMs = blurb.createdTime_ * 1000L;
    String extra = "";
    if (createdMs > 0) {
      if (createdMs == 0) {
        extra = "";
      } else {
        // Age in whole seconds, sorted into a bracket. For example, 5400 gives hours and minutes
        // of 1 and 30, and 100000 gives days and hours of 1 and 3. Seven days or more gives a
        // medium date, and a future time falls under the seconds-ago text.
        long nowDelta = (System.currentTimeMillis() - createdMs) / 1000L;
        if (nowDelta < 60) {
          extra = context.getString(scm.R.string.format_time_seconds_ago);
        } else if (nowDelta < 60 * 60) {
          extra = context.getString(scm.R.string.format_time_minutes_ago,
              nowDelta / 60);
        } else if (nowDelta < 24 * 60 * 60) {
          extra = context.getString(scm.R.string.format_time_hours_min_ago,
              nowDelta / 3600, (nowDelta % 3600) / 60);
        } else if (nowDelta < 48 * 3600) {
          extra = context.getString(scm.R.string.format_time_days_hours_ago,
              nowDelta / 86400, (nowDelta % 86400) / 3600);
        } else if (nowDelta < 7 * 86400) {
          extra = context.getString(scm.R.string.format_time_days_ago,
              nowDelta / 86400);
        } else {
          DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
          extra = formatter.format(new Date(createdMs));
        }
      }
      // With an author, the result is the author_info text built from the author and the age.
      // Without one, it is the age text alone.
      if (author.length() > 0) {
        author = context.getString(R.string.author_info, author, extra);
      } else {
        return extra;
      }
    } else {
      if (author.length() > 0) {
        return author;
      } else {
        return "";
      }
    }
    return author;
  }

  public void setBlurbs(Ratings$BlurbList response) {
    ActivityUtils.checkMainThread();

    ListPage d = new ListPage();
    d.nextToken = response.getNextToken();
    d.items = response.blurbs;

    if (response.hasOrigin()) {
      d.origin = response.getOrigin();
    }

    blurbAdapter.clearBlurbs();
    // The new page replaces what clearBlurbs removed. The page gets an origin only when the
    // response carries one.
    blurbAdapter.pageInfo.setPage(d);
    blurbAdapter.loaded = true;
    blurbAdapter.notifyDataSetChanged();

    if (response.hasDescription()) {
      // When the response has no description, sourceTag is not assigned here.
      blurbAdapter.sourceTag = response.description;
    }

    if (response.hasPosition()) {
      setSelection(response.position);
    }
  }
}
