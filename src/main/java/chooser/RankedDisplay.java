/*
 * Wraps a share entry with its ranking weight.
 */
package chooser;

final class RankedDisplay {
  float weight = 0;
  final ShareDisplay display;

  RankedDisplay(ShareDisplay display, int freq) {
    this.display = display;
    Integer weight = SharePickerHistory.APP_WEIGHTS.get(display.getPackageName());
    // The weight is the recent-pick count plus the package bonus in hundredths. For example, 2
    // picks and a bonus of 9 give 2.09; a package with no bonus keeps just its count.
    this.weight = weight == null ? freq : (freq + weight / 100f);
  }

  final String getLabel() {
    return display.getLabel();
  }
}
