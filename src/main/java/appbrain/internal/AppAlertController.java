package appbrain.internal;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cmn.ActivityUtils;

import scm.promo.proto.PromotedAppsProto;

/**
 * Shows an alert as a native card at the bottom of the activity: a button that takes the user to
 * the alert's action beside a close button. One card shows at a time; its handler hears of the
 * close, with whether the action was taken, and the card then fades out.
 */
final class AppAlertController {
  /**
   * Both fields are static, so one card and one handler are shared by all activities. card is
   * non-null while a card is attached or fading.
   */
  static AppAlertHandler handler;
  static View card;

  private AppAlertController() {
  }

  /** Shows the card of the alert after the delay, unless the activity is finishing by then. */
  static void showAlert(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      AppAlertHandler handler, long delayMs) {
    // The handler is replaced at once, before the delay. showCard then checks the newest handler,
    // not the one that was current when this alert was posted.
    AppAlertController.handler = handler;
    ActivityUtils.postDelayed(new DelayedAlertShow(activity, alert, false), delayMs);
  }

  /** Adds the card to the activity, unless one shows or the handler no longer takes the alert. */
  static void showCard(Activity activity, PromotedAppsProto.SDKAppAlert alert,
      boolean clicked) {
    // An alert that arrives while a card shows is dropped, not queued.
    if (card != null || handler == null || !handler.canHandle(alert)) {
      return;
    }
    LinearLayout layout = new LinearLayout(activity);
    layout.setBackgroundColor(Color.DKGRAY);
    layout.setGravity(Gravity.CENTER);
    Button action = new Button(activity);
    action.setText("Open");
    action.setOnClickListener(new AlertActionListener(alert, activity));
    layout.addView(action);
    Button close = new Button(activity);
    close.setText("Close");
    close.setOnClickListener(new DismissAlertListener(alert));
    layout.addView(close);
    // Bottom gravity in FrameLayout params keeps the card along the bottom edge of the content
    // view.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout, params);
    card = layout;
    layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Only the current card clears the field, so the late detach of an older view cannot clear
        // a newer card.
        if (card == v) {
          card = null;
        }
      }
    });
  }

  /** Reports the close to the handler and fades the card out. */
  static void closeCard(PromotedAppsProto.SDKAppAlert alert, boolean clicked) {
    // A card that fades out is closed already.
    if (card == null || card.getAnimation() != null) {
      return;
    }
    // Reported once per card, because the animation check above stops a second close while the
    // card fades.
    handler.onAlertClosed(alert, clicked);
    Animation fade = new AlphaAnimation(1, 0);
    fade.setDuration(300);
    fade.setAnimationListener(new AlertAnimationEndListener());
    card.startAnimation(fade);
  }

  /** Removes the faded card. */
  static void removeCard() {
    if (card != null && card.getParent() != null) {
      ((ViewGroup) card.getParent()).removeView(card);
    }
    // Cleared even when the card had no parent, so that the next showCard can add a card.
    card = null;
  }
}
