package cmn;

/** Asks the image server for an image scaled to a width or height in pixels. */
public final class ScaledImageUrls {
  /** The dimension that the size is given for. */
  public enum SizeArgument {
    HEIGHT("h");

    final String parameter;

    SizeArgument(String parameter) {
      this.parameter = parameter;
    }
  }

  private ScaledImageUrls() {
  }

  /** The url with the size as a query parameter, e.g. "/img/a.png?h=50". */
  public static String getUrl(String url, int size, SizeArgument argument) {
    // Uses & when the url already has a query, e.g. "/a.png?x=1" with size 50 gives
    // "/a.png?x=1&h=50".
    return url + (url.indexOf('?') >= 0 ? '&' : '?') + argument.parameter + "=" + size;
  }
}
