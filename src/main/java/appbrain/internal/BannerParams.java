package appbrain.internal;

import android.view.View;

/**
 * What a banner format draws: a title, a description, an icon or a banner image, the banner's size
 * and its click action.
 */
final class BannerParams {
  final String title;
  final String description;
  final String iconUrl;
  final String imageUrl;
  final AdSize size;
  final int width;
  final int height;
  final View.OnClickListener clickListener;

  /** A house banner with built-in texts. */
  BannerParams(String title, String description, AdSize size, int width, int height,
      View.OnClickListener clickListener) {
    // House banners have no icon and no image, so AdFormat draws the text-only row.
    this(title, description, null, null, size, width, height, clickListener);
  }

  /** An offer banner: the app's texts and icon, and its banner image. */
  BannerParams(AppRow app, String imageUrl, AdSize size, int width, int height) {
    // Takes the row's click listener, so a banner click acts like a click on the row.
    this(app.title, app.description, app.iconUrl, imageUrl, size, width, height, app.clickListener);
  }

  private BannerParams(String title, String description, String iconUrl, String imageUrl,
      AdSize size, int width, int height, View.OnClickListener clickListener) {
    this.title = title;
    this.description = description;
    this.iconUrl = iconUrl;
    this.imageUrl = imageUrl;
    this.size = size;
    this.width = width;
    this.height = height;
    this.clickListener = clickListener;
  }
}
