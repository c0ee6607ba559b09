package scm.adapters;

import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a paged list so far, with the token that fetches the next page.
 */
public final class ListPage {
  public List items = new ArrayList();
  public String nextToken;
  public Ratings$EventOrigin origin;

  /** Appends the page's items and takes its token and origin. */
  public void setPage(ListPage page) {
    // Items pile up across pages, while the token and the origin are replaced by the newest
    // page's.
    items.addAll(page.items);
    nextToken = page.nextToken;
    origin = page.origin;
  }
}
