package appbrain.internal;

/**
 * The text sizes of one banner design, in sp.
 */
final class AdSize {
  final float titleSp;
  final float descriptionSp;

  /**
   * The values go to TextView.setTextSize, which takes sp.
   */
  AdSize(float titleSp, float descriptionSp) {
    this.titleSp = titleSp;
    this.descriptionSp = descriptionSp;
  }
}
