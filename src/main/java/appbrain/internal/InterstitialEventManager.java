/*
 * Shows an interstitial ad in reaction to a local event, using event definitions stored in
 * Settings2 as a URL-safe Base64 protobuf batch. maybeShow loads the stored list, skips events
 * whose type or filter does not match, and for each match builds ad options and settings, preloads
 * an interstitial and tries to show it, stopping at the first success. One shared instance comes
 * from the holder class. lastShownTime spaces shows at least 2 seconds apart.
 */
package appbrain.internal;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import cmn.ErrorReporter;

import com.appbrain.AdOptions;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import scm.promo.proto.Measurement;
import scm.promo.proto.Batch;
import scm.promo.proto.PromotedAppsProto.InterstitialEvent;
import scm.promo.proto.PromotedAppsProto.InterstitialEvent.InterstitialEventType;
import scm.promo.proto.PromotedAppsProto.OfferWallSource;

/**
 * Shows interstitial ads for stored interstitial events (USER_COMEBACK, ACTIVITY_STARTED) that
 * match a local event.
 */
public class InterstitialEventManager {

  private static final String TAG = "ek";

  /**
   * The holder's static field is created when the holder class is first used, so the instance is
   * built on the first call.
   */
  public static InterstitialEventManager getInstance() {
    return InterstitialEventManagerHolder.instance;
  }

  /**
   * Starts at Long.MIN_VALUE so the 2-second check never blocks the first call.
   */
  private long lastShownTime = Long.MIN_VALUE;

  /**
   * Returns null when nothing is stored or when the value fails Base64 decoding or protobuf
   * parsing; maybeShow then does nothing.
   */
  private static List getStoredEvents() {
    Prefs.getInstance();
    String encoded = Settings2.getString("actintevts", null);
    if (encoded == null) {
      return null;
    }
    try {
      byte[] decodedBytes = Base64.decode(encoded, Base64.URL_SAFE);
      return Batch.parseFrom(decodedBytes).events;
    } catch (InvalidProtocolBufferException e) {
      return null;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * Tries to show an interstitial for the stored events that match the given event.
   */
  final synchronized void maybeShow(Context context, InterstitialEventType type,
      InterstitialEventFilter eventFilter) {
    boolean shown = false;
    long now = SystemClock.elapsedRealtime();
    // Never show more than 1 ad within 2 seconds.
    if (lastShownTime > now - 2000) {
      return;
    }

    List offers = getStoredEvents();
    if (offers == null) {
      return;
    }

    // Events are tried in stored order; a failed show falls through to the next matching event.
    for (InterstitialEvent offer : (List<InterstitialEvent>) offers) {
      if (!offer.getType().equals(type)) {
        continue;
      }
      if (!eventFilter.matches(offer)) {
        continue;
      }
      AdOptions adOptions = new AdOptions();
      adOptions.setAnalyticsId(offer.analyticsId);
      // Screen type 1 selects fullscreen and 2 a dialog; any other value leaves the AdOptions
      // default.
      if (offer.hasScreenType()) {
        if (offer.screenType == 1) {
          adOptions.screenType = (AdOptions.ScreenType.FULLSCREEN);
        } else if (offer.screenType == 2) {
          adOptions.screenType = (AdOptions.ScreenType.DIALOG);
        }
      }

      Measurement overrideAsSettings;
      // Bit 2 of bitField0_ selects the event's own override settings; without it, the default
      // offer wall settings are used.
      if ((offer.bitField0_ & 2) == 2) {
        overrideAsSettings = offer.getOverrideSettings();
      } else {
        OfferWallSettingsHolder.getInstance();
        overrideAsSettings = OfferWallSettings.getDefaultSettings();
      }

      Measurement asSettings;
      // Likewise, bit 4 selects the event's own settings over the general offer wall settings.
      if ((offer.bitField0_ & 4) == 4) {
        asSettings = offer.getSettings();
      } else {
        OfferWallSettingsHolder.getInstance();
        asSettings = OfferWallSettings.getOfferWallSettings();
      }

      double devRatio = offer.hasDevRatio() ? offer.devRatio : ContextHelper.getDefaultDevRatio();

      OfferWallSource source = null;
      // Only the two supported types map to a source; any other type is reported and the show goes
      // ahead with a null source.
      switch (offer.getType()) {
        case USER_COMEBACK:
          source = OfferWallSource.USER_COMEBACK_INTERSTITIAL_EVENT;
          break;
        case ACTIVITY_STARTED:
          source = OfferWallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
          break;
        default:
          ErrorReporter.report("Missing OfferWallSource for InterstitialEventType " + offer.getType());
      }

      InterstitialPreloader preloader =
          new InterstitialPreloader(new InterstitialOptions(adOptions),
              overrideAsSettings, null, null, false);
      preloader.preloadFrom(context);
      boolean success = preloader.showInterstitial(context, asSettings, devRatio, source);
      if (success) {
        shown = true;
        // Taken after showInterstitial returns, so the 2-second gap counts from the end of the
        // show.
        lastShownTime = SystemClock.elapsedRealtime();
      }

      if (shown) {
        return;
      }
    }
  }

  /**
   * Use getInstance() instead.
   */
  InterstitialEventManager() {}

}
