/*
 * Builds a query-parameter string by appending name=value pairs in call order; each adder returns
 * the builder so calls can be chained.
 */
package appbrain.internal;

final class UrlParamBuilder {
  private final StringBuilder params;

  public final UrlParamBuilder addIndex(int index) {
    return addParam("it", String.valueOf(index));
  }

  public final UrlParamBuilder addTag(String tag) {
    // A null tag adds nothing instead of appending tag=null.
    if (tag != null) {
      return addParam("tag", tag);
    }
    return this;
  }

  public final UrlParamBuilder addFlag(boolean flag) {
    return addParam("sm", flag ? "1" : "0");
  }

  UrlParamBuilder() {
    params = new StringBuilder();
  }

  /**
   * Values are appended as given, without encoding, and each pair starts with &; for example,
   * addIndex(2).addFlag(true) gives &it=2&sm=1.
   */
  final UrlParamBuilder addParam(String pattern, String value) {
    params.append("&").append(pattern).append("=").append(value);
    return this;
  }

  public final UrlParamBuilder addBtValue(int value) {
    return addParam("bt", String.valueOf(value));
  }

  public final UrlParamBuilder addMbFlag(boolean flag) {
    return addParam("mb", flag ? "1" : "0");
  }

  public final UrlParamBuilder addId(int id) {
    return addParam("id", String.valueOf(id));
  }

  @Override
  public final String toString() {
    return params.toString();
  }
}
