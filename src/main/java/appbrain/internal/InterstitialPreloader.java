/*
 * State machine that preloads and shows an interstitial for one activity, driven by preloadFrom
 * and showInterstitial. preload first waits out the longer of two per-ad-id backoffs, then either
 * starts a mediated request, when mediation is on and AdIdCache holds the ad id, or asks the
 * persisted throttling settings for a fill through loadPersisted. Each callback handler compares
 * the listener it gets with wrappedListener and returns false for any other, so replacing that
 * listener turns an older request's callbacks into no-ops. Dismissal returns to CLOSED and can
 * restart a deferred or requested preload.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import appbrain.internal.mediation.AdIdCache;
import appbrain.internal.mediation.InterstitialMediator;
import appbrain.internal.mediation.InterstitialRequestTask;

import cmn.ActivityUtils;
import cmn.AppBrainPrefs;
import cmn.Assertions;

import com.appbrain.AdId;
import com.appbrain.InterstitialListener;

import scm.promo.proto.Measurement;
import scm.promo.proto.PromotedAppsProto;

public class InterstitialPreloader
{
  private static final String TAG = "InterstitialPreloader";
  /**
   * Static, so shared by all instances and keyed by ad id: preloadThrottler records persisted
   * no-fills, showThrottler records mediated load failures.
   */
  private static final BackoffThrottler preloadThrottler = new BackoffThrottler();
  private static final BackoffThrottler showThrottler = new BackoffThrottler();
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Posted with a delay when throttled; setState removes it, so any state change cancels a pending
   * scheduled preload.
   */
  private final Runnable scheduledPreload = new PreloaderLoadTask(this);
  private final Measurement throttlingParams;

  private final Runnable fallbackAction;
  private final InterstitialOptions options;
  private State state = State.CLOSED;
  private long lastPreloadTime;
  private Activity activity;
  /**
   * Set by every preload call and never cleared; lets the dismissal of an unpreloaded show start
   * the preload that was asked for.
   */
  private boolean preloadRequested;
  private InterstitialMediator mediationLoader;
  private final boolean mediationEnabled;
  final InterstitialListener listener;
  /**
   * Identity of the current callback route; replaced on each reset.
   */
  private InterstitialListener wrappedListener;

  public InterstitialPreloader(InterstitialOptions paramInterstitialOptions, Measurement paramMeasurement, InterstitialListener paramInterstitialListener, Runnable paramRunnable, boolean paramBoolean)
  {
    options = paramInterstitialOptions;
    throttlingParams = paramMeasurement;
    fallbackAction = paramRunnable;
    listener = paramInterstitialListener;
    mediationEnabled = paramBoolean;
  }

  private void preload()
  {
    this.preloadRequested = true;
    // Already loading, loaded or scheduled: only the request flag is recorded.
    if ((state == State.PRELOADING) || (state == State.PRELOADED) || (state == State.PRELOAD_SCHEDULED) || (state == State.SHOWING_WITH_PENDING_PRELOAD))
    {
      Log.println(5, "AppBrain", "Interstitial already preloaded, ignoring preload");
      return;
    }
    // While showing, the preload is deferred; onInterstitialDismissed runs it when leaving
    // SHOWING_WITH_PENDING_PRELOAD.
    if ((state == State.SHOWING) || (state == State.SHOWING_WITHOUT_PRELOAD))
    {
      Log.println(4, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
      setState(State.SHOWING_WITH_PENDING_PRELOAD);
      return;
    }
    // Example: remaining backoffs of 3000 and 1000 ms schedule the preload 3.0 sec later;
    // onScheduledPreload then returns to CLOSED and calls preload again.
    long l = getThrottleDelay();
    if (l > 0L)
    {
      Log.println(4, "AppBrain", "Scheduling preload in " + l / 1000.0D + " sec.");
      setState(State.PRELOAD_SCHEDULED);
      handler.postDelayed(this.scheduledPreload, l);
      return;
    }
    this.lastPreloadTime = System.currentTimeMillis();
    AdId localAdId = InterstitialOptions.validateAdId(this.options.adId);
    // Mediation path: the state stays PRELOADING until the mediator reports loaded or failed
    // through the new wrappedListener.
    if ((this.mediationEnabled) && (AdIdCache.getInstance().containsAdId(localAdId)))
    {
      setState(State.PRELOADING);
      // Must come before create so any old mediator is destroyed and the new one is given a fresh
      // listener.
      resetWrappedListener();
      this.mediationLoader = InterstitialMediator.create(this.activity, localAdId, this.wrappedListener);
      AppBrainPrefs.getInstance().runWhenReady(new InterstitialRequestTask(this.mediationLoader));
      return;
    }
    loadPersisted();
  }

  private void setState(State paramState)
  {
    new StringBuilder("Changing state from ").append(this.state).append(" to ").append(paramState);
    handler.removeCallbacks(this.scheduledPreload);
    this.state = paramState;
  }

  private synchronized boolean onInterstitialLoaded(InterstitialListener paramInterstitialListener)
  {
    // Callbacks through a replaced listener return false and change nothing.
    if (paramInterstitialListener != this.wrappedListener)
      return false;
    if (this.state != State.PRELOADING)
    {
      Assertions.fail("Unexpected state in onInterstitialLoaded: " + this.state);
      return false;
    }
    Assertions.check(this.mediationLoader != null, "wrappedListener.onAdLoaded() should only be called when mediating");
    // A successful mediated load clears the show backoff for this ad id.
    showThrottler.reset(this.options.adId);
    setState(State.PRELOADED);
    return true;
  }

  /** Package access to onInterstitialLoaded for PreloaderListener. */
  static boolean isActiveListener(InterstitialPreloader preloader, InterstitialListener listener)
  {
    return preloader.onInterstitialLoaded(listener);
  }

  /** Package access to onInterstitialFailedToLoad for PreloaderListener. */
  static boolean isActiveErrorListener(InterstitialPreloader preloader, InterstitialListener listener)
  {
    return preloader.onInterstitialFailedToLoad(listener);
  }

  final synchronized void onScheduledPreload()
  {
    // Only valid from PRELOAD_SCHEDULED; moving to CLOSED first lets preload pass its state checks
    // and recheck throttling.
    if (this.state != State.PRELOAD_SCHEDULED)
    {
      Assertions.fail("Unexpected state in onScheduledPreload: " + this.state);
      return;
    }
    setState(State.CLOSED);
    preload();
  }

  private void updateActivity(Context paramContext)
  {
    Activity localActivity = ActivityUtils.getActivity(paramContext);
    // An instance is meant for one activity; a different one is reported through Assertions.check.
    Assertions.check((this.activity == null) || (this.activity == localActivity), "InterstitialBuilder used with multiple activities");
    this.activity = localActivity;
  }

  private synchronized boolean onInterstitialFailedToLoad(InterstitialListener paramInterstitialListener)
  {
    if (paramInterstitialListener != this.wrappedListener)
      return false;
    // A load failure while showing is handled as a dismissal, which resets to CLOSED and may
    // restart a preload.
    if (isShowing())
    {
      Log.println(5, "AppBrain", "Interstitial loading error while showing");
      return onInterstitialDismissed(paramInterstitialListener);
    }
    if (this.state != State.PRELOADING)
    {
      Assertions.fail("Unexpected state in onInterstitialFailedToLoad: " + this.state);
      return false;
    }
    Assertions.check(this.mediationLoader != null, "wrappedListener.onAdFailedToLoad() should only be called when mediating");
    // Records a failure for this ad id in the show throttler, whose remaining backoff
    // getThrottleDelay then includes.
    showThrottler.recordFailure(this.options.adId);
    setState(State.CLOSED);
    return true;
  }

  private long getThrottleDelay()
  {
    // The longer remaining backoff wins, e.g. 0 and 5000 ms give 5000 ms; only a result above 0
    // delays.
    return Math.max(preloadThrottler.getRemainingBackoff(this.options.adId), showThrottler.getRemainingBackoff(this.options.adId));
  }

  final synchronized boolean onInterstitialPresented(InterstitialListener paramInterstitialListener)
  {
    // True only for the current listener, and then only if the state check passes.
    return (paramInterstitialListener == this.wrappedListener) && (Assertions.check(isShowing(), "Unexpected state in onInterstitialPresented: " + this.state));
  }

  private boolean loadPersisted()
  {
    OfferWallSettingsHolder.getInstance();
    // The persisted check on the last_intload_time key with throttlingParams decides fill: failing
    // records a preload backoff and posts a no-fill callback, passing clears it and posts
    // ad-ready; each callback is posted only if a listener was given.
    if (!OfferWallSettings.shouldShow("last_intload_time", this.throttlingParams))
    {
      setState(State.CLOSED);
      // Both branches reset the listener, which also destroys any mediator, so a later show takes
      // the non-mediated path.
      resetWrappedListener();
      preloadThrottler.recordFailure(this.options.adId);
      if (this.listener != null) ActivityUtils.runOnUiThread(new PreloaderNoFillTask(this));
      return false;
    }
    setState(State.PRELOADED);
    resetWrappedListener();
    preloadThrottler.reset(this.options.adId);
    if (this.listener != null) ActivityUtils.runOnUiThread(new PreloaderAdReadyTask(this));
    return true;
  }

  final synchronized boolean onInterstitialClick(InterstitialListener paramInterstitialListener)
  {
    return (paramInterstitialListener == this.wrappedListener) && (Assertions.check(isShowing(), "Unexpected state in onInterstitialClick: " + this.state));
  }

  private boolean isShowing()
  {
    return (this.state == State.SHOWING) || (this.state == State.SHOWING_WITHOUT_PRELOAD) || (this.state == State.SHOWING_WITH_PENDING_PRELOAD);
  }

  final synchronized boolean onInterstitialDismissed(InterstitialListener paramInterstitialListener)
  {
    if (paramInterstitialListener != this.wrappedListener)
      return false;
    if (!isShowing())
    {
      Assertions.fail("Unexpected state in onInterstitialDismissed: " + this.state);
      return false;
    }
    // The state before CLOSED picks the follow-up: SHOWING_WITH_PENDING_PRELOAD always preloads,
    // SHOWING_WITHOUT_PRELOAD preloads only if a preload was requested, SHOWING does not.
    State localState = this.state;
    setState(State.CLOSED);
    if (localState != State.SHOWING_WITH_PENDING_PRELOAD)
    {
      if ((localState != State.SHOWING_WITHOUT_PRELOAD) || (!this.preloadRequested))
        return true;
      Log.println(5, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
    }
    preload();
    return true;
  }

  private void resetWrappedListener()
  {
    // A fresh PreloaderListener makes every callback through earlier listeners fail the identity
    // checks.
    this.wrappedListener = new PreloaderListener(this);
    if (this.mediationLoader != null)
    {
      this.mediationLoader.destroy();
      this.mediationLoader = null;
    }
  }

  final void runFallback()
  {
    // Without a fallback, a refused show only returns false.
    if (this.fallbackAction != null)
      ActivityUtils.runOnUiThread(this.fallbackAction);
  }

  public final synchronized void preloadFrom(Context paramContext)
  {
    updateActivity(paramContext);
    preload();
  }

  public final synchronized boolean showInterstitial(Context paramContext, Measurement paramMeasurement, double paramDouble, PromotedAppsProto.OfferWallSource paramOfferWallSource)
  {
    boolean bool = false;
    updateActivity(paramContext);
    StringBuilder localStringBuilder = new StringBuilder().append("showInterstitial, skipChance: ").append(paramDouble).append(", forcedOfferWallSource: ").append(paramOfferWallSource).append(", showThrottlingParams: ").append(paramMeasurement);
    // Every path that does not show runs the fallback and returns false.
    if ((this.state == State.PRELOADING) || (this.state == State.PRELOAD_SCHEDULED))
    {
      Log.println(4, "AppBrain", "Interstitial is still preloading.");
      runFallback();
    }
    else if (isShowing())
    {
      Log.println(4, "AppBrain", "Interstitial is already showing.");
      runFallback();
    }
    else
    {
      long l = getThrottleDelay();
      if (l > 0L)
      {
        Log.println(4, "AppBrain", "Interstitial will be ready again in " + l / 1000.0D + " sec.");
        runFallback();
      }
      else
      {
        boolean bool1 = false;
        if (this.state == State.PRELOADED)
          bool1 = true;
        if (!bool1)
        {
          Log.println(4, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
          // Zeroed so tryShowOffer gets 0 as the preload time for this unpreloaded show.
          this.lastPreloadTime = 0L;
          if (!loadPersisted())
          {
            runFallback();
            return false;
          }
        }
        Assertions.check(this.wrappedListener != null, "Wrapped listener should always be initialized");
        // A mediated ad shows without further checks; otherwise the offer-wall settings decide
        // using the show throttling params and the preload time.
        boolean bool2 = (this.mediationLoader != null) || (OfferWallSettingsHolder.getInstance().tryShowOffer(paramMeasurement, this.lastPreloadTime));
        if (bool2)
        {
          State localState;
          // SHOWING_WITHOUT_PRELOAD marks a show loaded on the spot, so dismissal can run a
          // preload requested earlier.
          if (bool1)
            localState = State.SHOWING;
          else
            localState = State.SHOWING_WITHOUT_PRELOAD;
          setState(localState);
          // Whether show throttling params were given is passed as a flag, alongside the current
          // listener and mediator.
          ActivityUtils.runOnUiThread(new OfferWallLoadTask(this.activity, paramMeasurement != null, this.options, this.wrappedListener, this.mediationLoader, paramDouble, paramOfferWallSource));
          bool = true;
        }
        else
          runFallback();
      }
    }
    return bool;
  }

  static enum State
  {
    CLOSED,
    PRELOADING,
    PRELOADED,
    PRELOAD_SCHEDULED,
    SHOWING,
    SHOWING_WITHOUT_PRELOAD,
    SHOWING_WITH_PENDING_PRELOAD
  }
}
