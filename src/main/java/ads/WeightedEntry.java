/*
 * Pairs a provider with its relative selection weight for WeightedProvider.
 */
package ads;

final class WeightedEntry
{
  ViewProvider provider;
  double weight;

  private WeightedEntry()
  {
  }

  WeightedEntry(byte unused)
  {
    this();
  }
}
