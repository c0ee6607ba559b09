/*
 * ViewProvider.create builds this provider for the "mediation" type; it reads the ad unit id from
 * its JSON and hands out AdMob banner views that use that id.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import cmn.ActivityUtils;
import cmn.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class MediationProvider extends ViewProvider {
    String adUnitId;

    MediationProvider(Context context) {
        super(context);
    }

    @Override
    public final void configure(JSONObject jSONObject) throws JSONException {
        super.configure(jSONObject);
        // A missing "id" leaves an empty ad unit id rather than failing.
        adUnitId = jSONObject.optString("id", "");
    }

    @Override
    public final ManagedView createView(Context context, AdSize adSize, Runnable runnable) {
        Activity activity = ActivityUtils.getActivity(context);
        // A context that is not an activity yields null instead of a view.
        if (activity == null) {
            Logger.log("ViewProvider context not an activity");
            return null;
        }
        return new AdMobManagedView(this, activity, adSize);
    }
}
