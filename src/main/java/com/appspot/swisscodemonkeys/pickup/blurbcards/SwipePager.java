/*
 * Stacks two CardViews, a back one under a draggable front one, and lets ViewDragHelper swipe the
 * front card away. Callers put content in with setFrontView and setBackView. SwipeDragCallback
 * handles captures and releases, and computeScroll drives settling and posts the queued
 * pendingAction once settling ends. That action reports the swipe to the SwipeListener. dragOffset
 * is shared with the callback and re-applied in onLayout.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cmn.DisplayUtils;
import cmn.ThemeUtils;

import com.appspot.swisscodemonkeys.R;

/**
 * A pager of two stacked cards where the front card can be swiped away.
 */
public class SwipePager extends FrameLayout {

  /** The card currently shown in front of the other cards */
  CardView frontCard;
  /** A card placed behind the {@link #frontCard} */
  private CardView backCard;

  /** A helper class used for processing finger drag touch events */
  ViewDragHelper dragHelper;

  /** Whether or not swiping is enabled */
  boolean swipingEnabled = true;
  /** Action to run once the dragged card has settled. Null when there is none. */
  Runnable pendingAction = null;

  /** The margins to put around cards. */
  int horizontalMargin;
  int verticalMargin;

  /**
   * Left edge of the front card during a drag; it is reset to horizontalMargin when settling ends
   * or a new front view is set.
   */
  int dragOffset = 0;

  /** Callback to notify when swiping triggers an action */
  SwipeListener swipingCallback;

  public SwipePager(Context context) {
    super(context);
    initViews();
  }

  public SwipePager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public SwipePager(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  @TargetApi(21)
  public SwipePager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    initViews();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    dragHelper.processTouchEvent(e);
    // Always consumes the event so the drag helper keeps receiving the rest of the gesture.
    return true;
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    // continueSettling returns true while the card is still moving, so another frame is requested.
    // Once the card stops, the pending action is posted rather than run inline, and cleared so it
    // runs only once.
    if (dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    } else {
      dragOffset = horizontalMargin;
      if (pendingAction != null) {
        post(pendingAction);
        pendingAction = null;
      }
    }
  }

  public void setFrontView(View view) {
    placeCard(true, view);
    // Reset drag state
    dragOffset = horizontalMargin;
  }

  public void setBackView(View view) {
    placeCard(false, view);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (getFrontView() != null) {
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frontCard.getLayoutParams();
      // Layout puts the front card at its margin; when dragOffset differs from that margin the
      // card is shifted horizontally by dragOffset.
      if (dragOffset != params.leftMargin) {
        frontCard.offsetLeftAndRight(dragOffset);
      }
    }
  }

  private void initViews() {
    verticalMargin = DisplayUtils.dpToPx(10.0F);
    horizontalMargin = DisplayUtils.dpToPx(10.0F);

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
    int cardColor = ThemeUtils.getColor(getContext().getTheme(), R.attr.cardBackgroundColor, Color.BLACK);

    backCard = new CardView(getContext());
    backCard.setCardBackgroundColor(cardColor);
    ViewCompat.setElevation(backCard, 6f);
    addView(backCard, params);

    frontCard = new CardView(getContext());
    frontCard.setCardBackgroundColor(cardColor);
    // The front card's higher elevation and later addView keep it drawn above the back card.
    ViewCompat.setElevation(frontCard, 12f);
    addView(frontCard, params);

    // A sensitivity of 0.5 doubles the touch slop, so a finger must move twice as far before a
    // drag starts.
    dragHelper = ViewDragHelper.create(this, 0.5f, new SwipeDragCallback(this));
  }

  private void placeCard(boolean frontCard, View view) {
    CardView parent = frontCard ? this.frontCard : backCard;
    CardView otherCard = frontCard ? backCard : this.frontCard;
    if (parent.getChildCount() > 0) {
      // Returning early when the view is already there also skips the visibility update below.
      if (parent.getChildAt(0) == view) {
        // The view is already correctly placed.
        return;
      }
      // Remove old view
      parent.removeAllViews();
    }
    if (view != null) {
      // A view can have only one parent, so a view moved from the other card is detached from it
      // first.
      if (view.getParent() != null && view.getParent() == otherCard) {
        otherCard.removeAllViews();
      }
      // Add new view
      parent.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
    // The front card is shown only when it holds a view. The back card is always hidden here and
    // is revealed by setBackViewVisible during a drag.
    parent.setVisibility(frontCard && view != null ? View.VISIBLE : View.INVISIBLE);
  }

  final void setBackViewVisible(boolean visible) {
    // Does nothing while the back card is empty.
    if (getBackView() != null) {
      backCard.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public void setSwipingCallback(SwipeListener swipingCallback) {
    this.swipingCallback = swipingCallback;
  }

  public void setSwipingEnabled(boolean swipingEnabled) {
    this.swipingEnabled = swipingEnabled;
  }

  private View getCardChild(boolean frontCard) {
    CardView card = frontCard ? this.frontCard : this.backCard;
    return card.getChildCount() > 0 ? card.getChildAt(0) : null;
  }

  public View getFrontView() {
    return getCardChild(true);
  }

  public View getBackView() {
    return getCardChild(false);
  }
}
