/*
 * Drives drag handling for the SwipePager's front card through ViewDragHelper. Only the front card
 * can be captured, and only while swiping is enabled and no settle is running. The card moves
 * horizontally only. On release it either settles back to its margin or flies off one side,
 * queueing a runnable that the pager runs once settling ends.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.widget.FrameLayout;

final class SwipeDragCallback extends ViewDragHelper.Callback {

  final SwipePager pager;

  SwipeDragCallback(SwipePager pager) {this.pager = pager;}

  @Override
  public final boolean tryCaptureView(View child, int pointerId) {
    // Drag state 2 means the helper is still settling a view.
    return pager.swipingEnabled && pager.dragHelper.getViewDragState() != 2 && child == pager.frontCard;
  }

  @Override
  public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
    // Stores the card's left edge so onViewReleased can measure how far it moved from its margin.
    pager.dragOffset = left;
    int width = pager.getWidth();
    float offsetPct = Math.max(-1f, Math.min(1f, (left - pager.horizontalMargin) / (float) width));
  }

  @Override
  public final void onViewCaptured(View capturedChild, int activePointerId) {
    // Starts from the resting left margin and reveals the back card while the front one is
    // dragged.
    pager.dragOffset = ((FrameLayout.LayoutParams)capturedChild.getLayoutParams()).leftMargin;
    pager.setBackViewVisible(true);
  }

  @Override
  public final void onViewReleased(View releasedChild, float xvel, float yvel) {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)releasedChild.getLayoutParams();
    final int speedThreshold = 2 * pager.getWidth();
    final int offsetThreshold = (int) (0.66f * pager.getWidth());

    final int distanceToPageEdge = pager.dragOffset - params.leftMargin;
    // Example with a width of 1000: the offset threshold is 660 and the speed threshold is 2000. A
    // 700 px right drag flies out right, and so does a 100 px right drag released faster than
    // 2000. A 100 px right drag released leftwards settles back.
    if (distanceToPageEdge <= offsetThreshold && (distanceToPageEdge <= 0 || !(xvel > speedThreshold))) {
      if (distanceToPageEdge >= -offsetThreshold && (distanceToPageEdge >= 0 || !(xvel < -speedThreshold))) {
        // Move back to center
        if (pager.dragHelper.settleCapturedViewAt(params.leftMargin, params.topMargin)) {
          ViewCompat.postInvalidateOnAnimation(pager);
          pager.pendingAction = new HideBackViewRunnable(this);
        } else {
          pager.setBackViewVisible(false);
        }
      } else {
        // Swipe the card out to the left
        if (pager.getFrontView() != null) {
          pager.setBackViewVisible(true);
          int finalX = -pager.getMeasuredWidth();
          // Set before settling so computeScroll can post it when the animation ends; if no
          // settling is needed it runs at once instead.
          pager.pendingAction = new SwipeEndRunnable(pager, true);
          if (pager.dragHelper.settleCapturedViewAt(finalX, pager.verticalMargin)) {
            ViewCompat.postInvalidateOnAnimation(pager);
          } else {
            pager.pendingAction.run();
            pager.pendingAction = null;
          }
        }
      }
    } else {
      // Swipe the card out to the right
      if (pager.getFrontView() != null) {
        pager.setBackViewVisible(true);
        int finalX = pager.getMeasuredWidth();
        pager.pendingAction = new SwipeEndRunnable(pager, false);
        if (pager.dragHelper.settleCapturedViewAt(finalX, pager.verticalMargin)) {
          ViewCompat.postInvalidateOnAnimation(pager);
        } else {
          pager.pendingAction.run();
          pager.pendingAction = null;
        }
      }
    }
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    return pager.getWidth();
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left, int dx) {
    return left;
  }

  @Override
  public final int clampViewPositionVertical(View child, int top, int dy) {
    // Keeps the card at its top margin, so a drag never moves it vertically.
    return ((FrameLayout.LayoutParams)child.getLayoutParams()).topMargin;
  }
}
