package appbrain.internal;

import android.content.Context;

final class AdProviderFactory implements AdViewManager.ProviderFactory {

	@Override
	public AdViewManager.ViewProvider createProvider(Context activityContext) {
		// Each call returns a new provider bound to the given activity context.
		return new FrequencyCappedAdFormat(activityContext);
	}
}
