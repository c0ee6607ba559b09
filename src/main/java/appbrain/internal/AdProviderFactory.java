/*
 * Supplies view providers by wrapping each given context in a new FrequencyCappedAdFormat.
 */
package appbrain.internal;

import android.content.Context;

final class AdProviderFactory implements ads.ProviderFactory {

	@Override
	public ads.ViewProvider createProvider(Context activityContext) {
		return new FrequencyCappedAdFormat(activityContext);
	}
}
