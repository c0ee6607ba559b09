/*
 * Orders ranked share entries by weight, highest first, and breaks ties by comparing labels
 * alphabetically (case-sensitive).
 */
package chooser;

import java.util.Comparator;

final class DisplayComparator implements Comparator<RankedDisplay> {

  final SharePickerHistory history;

  DisplayComparator(SharePickerHistory sharePickerHistory) {
    this.history = sharePickerHistory;
  }

  @Override
  public final int compare(RankedDisplay arg0, RankedDisplay arg1) {
    float diff = arg0.weight - arg1.weight;
    if (diff != 0) {
      // The sign is tested directly rather than casting the difference to int, so fractional gaps
      // such as 2.09 versus 2.0 are not truncated to 0.
      return diff > 0 ? -1 : 1;
    }
    return arg0.getLabel().compareTo(arg1.getLabel());
  }
}
