package ads;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class that is used by SCMView to load data into a view.
 * When the ViewProvider is constructed, a context (of some kind) will be provided.
 *
 */
public abstract class ViewProvider {
    /**
     * Maps type names to ProviderFactory instances; consulted only after the built-in type names
     * fail to match.
     */
    protected final static Map providerRegistry = Collections.synchronizedMap(new HashMap());
    final Context context;

    protected ViewProvider(Context context) {
        this.context = context;
    }

    /**
     * This method generates a new view provider given a provider JSON configuration.
     * Unknown types and invalid configurations yield an {@link EmptyProvider}.
     * @param context Current context that should be passed on to any provider(s).
     * @param jsonObject JSON configuration of the provider
     * @return A configured view provider.
     */
    public static ViewProvider create(final Context context, final JSONObject jsonObject) {
        // A missing "type" key, or a JSONException from configure, yields an EmptyProvider instead
        // of an exception.
        try {
            final String type = jsonObject.getString("type");
            // The built message is discarded; nothing is logged here.
            new StringBuilder("Getting provider type ").append(type).append(" ").append(jsonObject.toString());
            ViewProvider provider;
            // Built-in names are checked first, so a registered factory using "Multi",
            // "mediation", "ad_adapt" or "appbrain_banner" is never reached.
            if (type.equals("Multi")) {
                provider = new WeightedProvider(context);
            } else if (type.equals("mediation")) {
                provider = new MediationProvider(context);
            } else if (type.equals("ad_adapt")) {
                provider = new ClassProvider(context);
            } else if (type.equals("appbrain_banner")) {
                provider = new AppBrainProvider(context);
            } else if (providerRegistry.containsKey(type)) {
                provider = ((ProviderFactory) providerRegistry.get(type)).createProvider(context);
            } else {
                // Unregistered types return without calling configure.
                new StringBuilder("Tried to get provider config: ").append(jsonObject).append(" but not registered.");
                return new EmptyProvider(context);
            }
            // Every provider is configured with the same JSON object that selected its type,
            // including the "type" key.
            provider.configure(jsonObject);
            return provider;
        } catch (JSONException e) {
            return new EmptyProvider(context);
        }
    }

    /**
     * This method is called when a ManagedView needs to be created.
     * @param context Current context passed through from SCMView.
     * @param adSize Requested size of the view.
     * @param runnable Optional callback.
     */
    public abstract ManagedView createView(Context context, AdSize adSize, Runnable runnable);

    /**
     * This method can be called to pass configuration to the view provider.
     * @param jsonObject JSON configuration
     * @throws JSONException If config is invalid (wrong parameters, etc).
     */
    protected void configure(JSONObject jsonObject) throws JSONException {
    }
}
