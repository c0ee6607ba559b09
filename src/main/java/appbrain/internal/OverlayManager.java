package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appbrain.AdId;
import com.appbrain.AdOptions;
import com.zalnonex.ads.InterstitialHandler;

import org.json.JSONObject;

import scm.promo.proto.PromotedAppsProto.SDKAppAlert;

/** Static class for managing overlays. */
public final class OverlayManager {

	/**
	 * Created on first need, then reused for every later overlay.
	 */
	private static AppAlertHandler overlayHandler;

	/**
	 * Called during startup, shows the stored overlay message if its id has not been seen before.
	 */
	static void showOverlayIfNeeded(Activity activity) {
		String storedOverlay = PreferenceManager.getDefaultSharedPreferences(activity).getString(
				"overlay", null);
		if (storedOverlay == null) {
			return;
		}
		try {
			JSONObject jsonOverlay = new JSONObject(storedOverlay);
			// The override flag lets an overlay show even when ads are disabled.
			if (jsonOverlay.optBoolean("override_noads", false)
					|| InterstitialHandler.isAdEnabled(activity)) {
				String url = jsonOverlay.optString("url", null);
				// A missing id defaults to -1, which equals the initial last-seen id, so such an
				// overlay is never new.
				int id = jsonOverlay.optInt("id", -1);
				if (url != null && isNewOverlayId(activity, id)) {
					if (overlayHandler == null) {
						// The handler is kept in a static field, so use the application context.
						Context context = activity.getApplicationContext();
						overlayHandler = new OverlayAlertHandler("SCMOverlay", context);
					}
					handleOverlayUrl(activity, url, id, overlayHandler);
				}
			}
		} catch (Exception e) {
			// Invalid overlay, silently ignore.
		}
	}

	/**
	 * Processes an overlay url. If the url has a scheme for an ad format, that ad format is
	 * displayed immediately. Supported schemes are:
	 * <ul>
	 * <li><code>interstitial://</code></li>
	 * <li><code>offerwall://</code></li>
	 * </ul>
	 * Otherwise, it tries to schedule an alert with the url.
	 */
	public static void handleOverlayUrl(Activity activity, String url, int id,
			AppAlertHandler handler) {
		if (url.startsWith("interstitial://")) {
			String zone = url.substring("interstitial://".length());
			com.appbrain.InterstitialBuilder.create().setAnalyticsId(zone).show(activity);
			// Ad formats are marked seen at once; scheduled alerts are marked only when closed, by
			// the handler.
			markOverlayIdSeen(activity, id);
		} else if (url.startsWith("offerwall://")) {
			String zone = url.substring("offerwall://".length());
			AdOptions o = new AdOptions();
			o.setAnalyticsId(zone);
			o.adId = AdId.OFFER_WALL;
			ContextHelper.showOfferWall(activity, o);
			markOverlayIdSeen(activity, id);
		} else {
			// Other URLs become an alert that the handler shows later; its canHandle checks the id
			// again.
			SDKAppAlert alert = (SDKAppAlert) SDKAppAlert.newBuilder().setUrl(url).setId(id).build();
			AppAlertManager.scheduleAlert(activity, alert, handler);
		}
	}

	/** Returns true if overlay id has not been seen before. */
	static boolean isNewOverlayId(Context context, int overlayId) {
		int lastSeenOverlayId = PreferenceManager.getDefaultSharedPreferences(context).getInt(
				"o_last_id", -1);
		// Ids must rise: with last seen 5, ids 3 and 5 count as seen and 6 is new.
		return overlayId > lastSeenOverlayId;
	}

	/** Persists the id of an overlay. */
	static void markOverlayIdSeen(Context context, int overlayId) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int lastSeenOverlayId = sp.getInt("o_last_id", -1);
		// The stored id never goes down, so marking an older overlay cannot make newer ones show
		// again.
		if (overlayId > lastSeenOverlayId) {
			sp.edit().putInt("o_last_id", overlayId).apply();
		}
	}
}
