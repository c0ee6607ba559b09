package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import appbrain.internal.mediation.InterstitialMediator;
import appbrain.internal.mediation.InterstitialShowTimeoutTask;
import appbrain.internal.mediation.MediatedInterstitial;
import appbrain.internal.mediation.MediatedInterstitial$InterstitialState;
import appbrain.internal.mediation.MediationError;

import cmn.ActivityUtils;

import com.appbrain.AdOptions;
import com.appbrain.AppBrainActivity;
import com.appbrain.InterstitialListener;

import scm.promo.proto.PromotedAppsProto.OfferWallSource;

/**
 * Helpers for the SDK's own screens: starts AppBrainActivity with a presenter kind and picks the
 * presenter again from its arguments.
 */
public final class ContextHelper {
  /** Values of the "kind" argument of AppBrainActivity. */
  static final int KIND_INTERSTITIAL = 0;
  static final int KIND_OFFER_WALL = 1;
  /**
   * createPresenter maps these three values back to presenters, so a new kind needs a case there
   * too.
   */
  static final int KIND_REDIRECT = 2;

  private ContextHelper() {
  }

  /** True for the activity that shows the SDK's ads. */
  public static boolean isAdActivity(Activity activity) {
    return activity instanceof AppBrainActivity;
  }

  /** The chance to skip a show when the server sends none: setting "intldspu", default 0. */
  public static double getDefaultDevRatio() {
    // Called only to wait until the prefs are loaded, so the Settings2 read below sees stored
    // values.
    Prefs.getInstance();
    return Settings2.getDouble("intldspu", 0);
  }

  /** Whether the SDK may show ads now: only once it has been started. */
  static boolean canShow() {
    return AdsManager.getInstance().isAdsEnabled();
  }

  /** In internal mode the redirect screen shows no error views; setting "internal". */
  static boolean isInternal() {
    // Same wait as in getDefaultDevRatio, before the setting is read.
    Prefs.getInstance();
    return Settings2.getInt("internal", 0) == 1;
  }

  /**
   * Returns the context unchanged; getAdContext goes through here.
   */
  static Context wrapContext(Context context) {
    return context;
  }

  static Context getAdContext(Context context) {
    return wrapContext(context);
  }

  /** Puts the presenter content into a frame, so padding does not change the content's size. */
  static View wrapView(View view) {
    FrameLayout frame = new FrameLayout(view.getContext());
    frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    return frame;
  }

  public static void showOfferWall(Activity activity, AdOptions options) {
    showOfferWall(activity, new InterstitialRequest(new InterstitialOptions(options), null));
  }

  public static void showOfferWall(Activity activity, InterstitialRequest request) {
    start(activity, KIND_OFFER_WALL, request, -1);
  }

  /** A banner's click: opens the offer wall. */
  public static void showInterstitial(Activity activity, InterstitialRequest request) {
    // Starts the offer wall, not the interstitial kind, and registers no listener (aid -1).
    start(activity, KIND_OFFER_WALL, request, -1);
  }

  /** Opens a click's redirect chain in the redirect screen. */
  static void showRedirect(Context context, String url, OfferWallUtil.ClickInfo clickInfo) {
    Intent intent = new Intent(context, AppBrainActivity.class);
    intent.putExtra("kind", KIND_REDIRECT);
    intent.putExtra("url", url);
    intent.putExtra("click", clickInfo);
    // Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
    // or Android refuses the start.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * Shows a mediated interstitial when a mediator loaded one, else the SDK's own interstitial in
   * AppBrainActivity, whose events reach the listener. skipChance is the chance to show the offer
   * wall in its place.
   */
  static void showInterstitial(Activity activity, boolean throttled, InterstitialOptions options,
      InterstitialListener listener, InterstitialMediator mediator, double skipChance,
      OfferWallSource source) {
    // With a mediator only its loaded interstitial is shown; the SDK's own screen is never started
    // on this path.
    if (mediator != null) {
      MediatedInterstitial current = mediator.interstitials.current;
      if (current == null) {
        listener.onAdFailed(InterstitialListener.InterstitialError.ERROR);
        return;
      }
      // Marked shown and OPENING before the adapter is asked, so its callbacks find the state
      // already set.
      mediator.interstitials.shown = true;
      current.state = MediatedInterstitial$InterstitialState.OPENING;
      // A show the adapter accepts is watched by a timeout after showTimeoutMs; a refused one
      // fails at once.
      if (current.adapter.showInterstitial()) {
        ActivityUtils.postDelayed(new InterstitialShowTimeoutTask(current), current.showTimeoutMs);
      } else {
        current.onOpenFailed(MediationError.ERROR);
      }
      return;
    }
    if (activity == null) {
      Log.println(5, "AppBrain", "No activity to show the interstitial in");
      listener.onAdFailed(InterstitialListener.InterstitialError.ERROR);
      return;
    }
    InterstitialRequest request = new InterstitialRequest(options, source);
    // Math.random() is in [0, 1): a skipChance of 0 never picks the offer wall, 1 always does, and
    // 0.25 picks it about one time in four.
    int kind = Math.random() < skipChance ? KIND_OFFER_WALL : KIND_INTERSTITIAL;
    // The registration id travels as "aid" so the screen's events reach this listener; the other
    // starts pass -1.
    start(activity, kind, request, AppBrainScreenEvents.addListener(listener));
  }

  private static void start(Activity activity, int kind, InterstitialRequest request, int aid) {
    Intent intent = new Intent(activity, AppBrainActivity.class);
    intent.putExtra("kind", kind);
    intent.putExtra("aid", aid);
    intent.putExtra("opts", request.options);
    // A missing source is sent as -1.
    intent.putExtra("src", request.source == null ? -1 : request.source.getNumber());
    intent.putExtra("bt", request.flags);
    intent.putExtra("bo", request.isBanner);
    activity.startActivity(intent);
  }

  /** The presenter that the host's "kind" argument names, or null. */
  static AdPresenter createPresenter(AdHost host) {
    Bundle args = host.getArguments();
    // A missing "kind" reads as -1 and matches no case, so no presenter is made.
    switch (args.getInt("kind", -1)) {
      case KIND_INTERSTITIAL:
        return new InterstitialLayout(host);
      case KIND_OFFER_WALL:
        return new StringUtils(host);
      case KIND_REDIRECT:
        return new OfferWallView(host);
      default:
        return null;
    }
  }

  /** A banner's tag as the value of a click URL's "tag" parameter; null stays null. */
  static String formatTag(String tag) {
    // Percent-encodes reserved characters: "a b&c" becomes "a%20b%26c".
    return tag == null ? null : android.net.Uri.encode(tag);
  }
}
