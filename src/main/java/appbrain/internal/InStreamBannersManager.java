package appbrain.internal;

import java.util.Map;

/**
 * Keeps the banners built for the rows of a list, at most the eight used last.
 */
final class InStreamBannersManager {
  final Map banners = new InStreamBannersManager$1(this);
}
