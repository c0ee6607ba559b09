/*
 * Picks among child providers at random in proportion to their weights, falling back to the others
 * when the chosen one yields no ad. Children and weights come from the parallel pconf and pw
 * arrays.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeightedProvider extends ViewProvider
{
  private final List providers = new ArrayList();

  protected WeightedProvider(android.content.Context context)
  {
    super(context);
  }

  @Override
  public final ManagedView createView(Context context, AdSize adSize, Runnable onImpression)
  {
    // Works on a copy, so providers that fail can be dropped for this request without changing the
    // configured list.
    List candidates = new ArrayList(providers);
    while (candidates.size() > 0)
    {
      // Select according to weight.
      double sum = 0;
      for (Iterator it = candidates.iterator(); it.hasNext();)
        sum += ((WeightedEntry) it.next()).weight;
      // Math.random is in [0, 1), and subtracting each normalised weight finds the slot it lands
      // in: with weights 1 and 3, sum 4, a draw of 0.3 passes 0.25 and selects the second entry.
      double where = Math.random();
      // Defaults to the last entry in case rounding leaves where just above zero after every
      // subtraction.
      int selected = candidates.size() - 1;
      for (int i = 0; i < candidates.size(); i++)
      {
        where -= ((WeightedEntry) candidates.get(i)).weight / sum;
        if (where < 0)
        {
          selected = i;
          break;
        }
      }
      ViewProvider provider = ((WeightedEntry) candidates.get(selected)).provider;
      ManagedView ad = provider.createView(context, adSize, onImpression);
      if (ad != null)
        return ad;
      // Removing the failed entry renormalises the remaining weights on the next pass.
      candidates.remove(selected);
    }
    return null;
  }

  @Override
  protected final void configure(JSONObject config) throws JSONException
  {
    JSONArray pw = config.getJSONArray("pw");
    JSONArray pconf = config.getJSONArray("pconf");
    for (int i = 0; i < pw.length(); i++)
    {
      WeightedEntry entry = new WeightedEntry((byte) 0);
      // pconf needs at least as many entries as pw, or getJSONObject throws.
      entry.provider = create(context, pconf.getJSONObject(i));
      entry.weight = pw.getDouble(i);
      providers.add(entry);
    }
    super.configure(config);
  }
}
