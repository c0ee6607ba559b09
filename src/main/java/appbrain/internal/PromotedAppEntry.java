package appbrain.internal;

/**
 * One offer as a custom renderer gets it.
 */
final class PromotedAppEntry {
  final AppRow app;

  PromotedAppEntry(AppRow app) {
    this.app = app;
  }
}
