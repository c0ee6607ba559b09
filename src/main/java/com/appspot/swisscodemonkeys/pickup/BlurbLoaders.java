package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest$Builder;
import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;
import java.io.Serializable;

import scm.UserReadableException;

/**
 * Makes the loaders of the joke lists from their configs.
 */
public final class BlurbLoaders {
  private BlurbLoaders() {
  }

  /**
   * What a joke list shows: the jokes of a category, and the origin that the list reports for
   * them. Passed between screens, so it is Serializable.
   */
  public static class BlurbLoaderConfig implements Serializable {
    /**
     * Fixed, so a serialized config still reads back after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public final String category;
    public final Ratings$EventOrigin origin;

    public BlurbLoaderConfig(String category, Ratings$EventOrigin origin) {
      this.category = category;
      this.origin = origin;
    }
  }

  /** A loader that pages through the jokes of the config's category on the jokes server. */
  public static BlurbListLoader create(BlurbLoaderConfig config) {
    // Only the category goes to the loader; the adapter takes the origin on its own.
    return new CategoryLoader(config.category);
  }

  /** Asks the jokes server for a page of a category's jokes (GetJokesRequest query and cursor). */
  private static final class CategoryLoader implements BlurbListLoader {
    private final String category;

    CategoryLoader(String category) {
      this.category = category;
    }

    @Override
    public Ratings$BlurbList loadList(String cursor) throws IOException, UserReadableException {
      RatingsService service = RatingsService.getInstance();
      Ratings$GetJokesRequest$Builder request = service.newJokesRequest();
      request.setQuery(category);
      // A null or empty cursor asks for the first page, so no cursor is sent.
      if (cursor != null && cursor.length() > 0) {
        request.setCursor(cursor);
      }
      // Runs on the list's background thread, as BlurbListLoader requires.
      return (Ratings$BlurbList) service.fetchJokes(request).get();
    }
  }
}
