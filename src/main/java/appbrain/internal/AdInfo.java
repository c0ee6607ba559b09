package appbrain.internal;

import scm.promo.proto.PromotedApps;
import scm.promo.proto.PromotionItem;

/**
 * One app of an offers answer. PromotedApps holds the apps as parallel lists: keywords the package
 * names, categories the titles, tags the descriptions, packages the icon URLs, countries the
 * banner image URLs, regions the click URL bases, labels the click tokens, items the URLs that a
 * click opens (their name), and ids 1 for an app whose clicks are tracked.
 */
final class AdInfo {
  final String packageName;
  final String title;
  final String description;
  final String iconUrl;
  final String bannerImageUrl;
  final String clickUrlBase;
  final String token;
  final String target;
  final boolean isTracked;
  /** The app's index in the answer. */
  final int extraInfo;

  AdInfo(PromotedApps apps, int index) {
    packageName = apps.getKeywords(index);
    title = apps.getCategories(index);
    description = apps.getTags(index);
    iconUrl = apps.getPackages(index);
    bannerImageUrl = apps.getCountries(index);
    clickUrlBase = apps.getRegions(index);
    // labels and items are read directly, so an index past their size throws.
    token = (String) apps.labels.get(index);
    target = ((PromotionItem) apps.items.get(index)).name;
    // ids may be shorter than the other lists; an app past its end counts as untracked.
    isTracked = index < apps.getIdsCount() && apps.getIds(index) != 0;
    extraInfo = index;
  }
}
