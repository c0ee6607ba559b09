/*
 * BannerListener calls onChanged after a failed banner has been destroyed.
 */
package appbrain.internal;

public interface BannerCallback {
  void onChanged();
}
