/*
 * Section order FIRST, TOP, OTHER matches the three lists that rankDisplays returns.
 */
package chooser;

public enum ShareDisplay$ShareSection {
    FIRST, TOP, OTHER;
}
