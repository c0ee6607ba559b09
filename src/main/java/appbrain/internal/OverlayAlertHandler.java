package appbrain.internal;

import android.content.Context;

import scm.promo.proto.PromotedAppsProto.SDKAppAlert;

/**
 * Handler that persists the id, so that each overlay is only shown once.
 */
final class OverlayAlertHandler extends AppAlertHandler {
	private final Context context;

	OverlayAlertHandler(String tag, Context context) {
		super(tag);
		this.context = context;
	}

	@Override
	protected boolean canHandle(SDKAppAlert alert) {
		// Checked again when handled, so an id marked seen after scheduling is skipped.
		return OverlayManager.isNewOverlayId(context, alert.id);
	}

	@Override
	public void onAlertClosed(SDKAppAlert alert, boolean wasAppOpened) {
		// Marks the id seen on close whether or not the app was opened.
		OverlayManager.markOverlayIdSeen(context, alert.id);
	}
}
