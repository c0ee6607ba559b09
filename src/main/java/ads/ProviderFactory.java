/*
 * Factory for a ViewProvider bound to a given context.
 */
package ads;

import android.content.Context;

public interface ProviderFactory
{
  ViewProvider createProvider(Context context);
}
