package appbrain.internal;

/**
 * The owner of an OfferWallSourceRunnable, which loads a source's offers into OfferWallCache.
 */
final class OfferWallLoader {
}
