package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

import java.io.IOException;

import scm.UserReadableException;

/**
 * Loads one page of blurbs. Called off the UI thread.
 */
public interface BlurbListLoader {
  /**
   * Returns the page that starts at the cursor ("" for the first page); its next token, when
   * present, is the cursor of the page after it.
   */
  Ratings$BlurbList loadList(String cursor) throws IOException, UserReadableException;
}
