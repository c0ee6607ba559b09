/*
 * Posted by ClassProvider to issue a custom-event banner request on the handler's thread. The
 * results array and latch are shared with the waiting createView call; a BannerListener fills the
 * one-element array and counts the latch down.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import java.util.concurrent.CountDownLatch;

final class BannerRequestRunnable implements Runnable
{
  final ManagedView[] results;
  final CustomEventBanner banner;
  final Activity activity;
  final CountDownLatch latch;
  final ClassProvider outer;

  BannerRequestRunnable(ClassProvider outer, CustomEventBanner banner, Activity activity,
      CountDownLatch latch, ManagedView[] result)
  {
    this.outer = outer;
    this.results = result;
    this.banner = banner;
    this.activity = activity;
    this.latch = latch;
  }

  @Override
  public final void run()
  {
    BannerListener listener = new BannerListener(this);
    // The provider's extra string goes in as the server parameter; no request data and no extras
    // are supplied.
    banner.requestBannerAd(activity, listener, outer.extra, com.google.android.gms.ads.AdSize.g,
        null, null);
  }
}
