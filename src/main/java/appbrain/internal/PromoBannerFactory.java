/*
 * Builds a banner row of up to two promoted apps that are not yet installed, followed by a button
 * that opens the offer wall. createView records the show time in FrequencyCappedAdFormat, picks
 * apps from the promotion config in listed or shuffled order, and asks the provider for one item
 * view per app. Widths are shared out by layout weights inside a BannerLayout set to the
 * responsive banner height. The lifecycle callbacks do nothing.
 */
package appbrain.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cmn.PackageUtils;
import cmn.AppInfo;

import com.appbrain.AppBrainBanner;
import com.zalnonex.ads.AppPromotionSettings;
import com.zalnonex.ads.PromoApp;
import com.zalnonex.ads.PromoClickHandler;
import com.zalnonex.ads.PromoConfig;
import com.zalnonex.ads.PromoTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class PromoBannerFactory implements ads.ManagedView {

	final FrequencyCappedAdFormat provider;
	final Context context;
	final Runnable clickCallback;

	PromoBannerFactory(FrequencyCappedAdFormat provider, Context context, Runnable clickCallback) {
		this.provider = provider;
		this.context = context;
		this.clickCallback = clickCallback;
	}

	@Override
	public View createView() {
		// Stamps the show time in a shared static before building, using elapsed realtime so that
		// wall-clock changes have no effect.
		FrequencyCappedAdFormat.lastShownTime = SystemClock.elapsedRealtime();
		AppPromotionSettings settings = AppPromotionSettings.getInstance();
		Context context = this.context;
		Runnable clickCallback = this.clickCallback;
		String trackingLabel = AppInfo.getInstance().label;
		PromoConfig config = settings.config;
		// Pick up to two promoted apps that are not installed yet.
		List<PromoTarget> targets;
		if (!config.apps.isEmpty()) {
			targets = new ArrayList<>(Math.min(2, config.apps.size()));
			// Indices are shuffled in RANDOM mode. Otherwise apps are tried in config order until
			// two uninstalled ones are found or the list runs out.
			List<Integer> order = new ArrayList<>(config.apps.size());
			for (int i = 0; i < config.apps.size(); i++) {
				order.add(i);
			}
			if (config.selectionMode == AppPromotionSettings.SelectionMode.RANDOM) {
				Collections.shuffle(order);
			}
			Iterator<Integer> it = order.iterator();
			while (targets.size() < 2 && it.hasNext()) {
				PromoApp app = (PromoApp) config.apps.get(it.next());
				if (!PackageUtils.isInstalled(app.packageName)) {
					PromoTarget target = new PromoTarget();
					target.packageName = app.packageName;
					target.source = app.name;
					String imageUrl = app.imageUrl;
					// When an app has no image, a URL is built from its package name instead.
					if (imageUrl == null) {
						imageUrl = "https://www.promo-assets.example/static/" + app.packageName + ".png";
					}
					// The target's label field carries the image URL, which getAdItemView receives
					// as its third argument.
					target.label = imageUrl;
					target.callback = new PromoClickHandler(config, context, app, target, trackingLabel,
							"scmfeatv2", clickCallback);
					targets.add(target);
				}
			}
		} else {
			targets = Collections.emptyList();
		}
		final int bannerHeight = BannerController
				.getBannerHeight(context, AppBrainBanner.BannerSize.RESPONSIVE);
		LinearLayout ll = new BannerLayout(context, bannerHeight);
		ll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		// Create the app promotion views.
		float weight = 0;
		float buttonWeight = 1;
		// Two apps get 0.375 each and the button 0.25, summing to 1.0. One app gets 0.6 and the
		// button 0.4. With no apps, the button alone has weight 1 and fills the row.
		if (targets.size() == 2) {
			weight = 0.375f;
			buttonWeight = 0.25f;
		} else if (targets.size() == 1) {
			weight = 0.6f;
			buttonWeight = 0.4f;
		}
		for (PromoTarget target : targets) {
			View v = provider.getAdItemView(context, target.source, target.label, target.callback,
					bannerHeight);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
			params.weight = weight;
			v.setLayoutParams(params);
			ll.addView(v);
		}
		// Create the button view.
		View buttonLayout = null;
		// A registered listener supplies the button view. Otherwise a centered default button is
		// built, and its clicks are forwarded to its container so that the container's offer-wall
		// listener fires.
		if (FrequencyCappedAdFormat.listener != null) {
			buttonLayout = FrequencyCappedAdFormat.listener.create(context);
		} else {
			String lang = context.getResources().getConfiguration().locale.getLanguage();
			final RelativeLayout layout = new RelativeLayout(context);
			layout.setGravity(Gravity.CENTER);
			Button button = new Button(context);
			button.setText(Strings.getLocalized(5, lang));
			layout.addView(button);
			button.setOnClickListener(new LayoutClickListener(layout));
			buttonLayout = layout;
		}
		final LinearLayout.LayoutParams params;
		// Width 0 with a weight lets the LinearLayout share out width by weight. Params that
		// already exist must be LinearLayout params, or the cast throws.
		if (buttonLayout.getLayoutParams() == null) {
			params = new LinearLayout.LayoutParams(0, -1);
			buttonLayout.setLayoutParams(params);
		} else {
			params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		}
		params.weight = buttonWeight;
		// Set on the container, so a click on any part of it opens the offer wall and runs the
		// click callback.
		buttonLayout.setOnClickListener(new OfferWallClickListener(this));
		ll.addView(buttonLayout);
		// A value of -1 leaves the row without a background resource.
		if (FrequencyCappedAdFormat.adWidth != -1) {
			ll.setBackgroundResource(FrequencyCappedAdFormat.adWidth);
		}
		return ll;
	}

	@Override
	public void resume(View view) {
		// Nothing to do.
	}

	@Override
	public void pause(View view) {
		// Nothing to do.
	}

	@Override
	public void destroy(View view) {
		// Nothing to do.
	}
}
