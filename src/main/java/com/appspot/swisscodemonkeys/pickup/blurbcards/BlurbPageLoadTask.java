/*
 * Fetches one page of blurbs for a BlurbFeed and applies the result back to it. doInBackground
 * stores the loader's list, or its IOException or UserReadableException, in a TaskResult.
 * onPostExecute unwraps it, appends the kept blurbs, moves the cursor, clears the loading flag and
 * calls the matching listener method.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import cmn.SCMAsyncTask;
import cmn.TaskResult;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.pickup.YouTubeLinks;

import java.io.IOException;

import scm.UserReadableException;

final class BlurbPageLoadTask extends SCMAsyncTask {

  final BlurbFeed feed;

  BlurbPageLoadTask(BlurbFeed feed) {
    this.feed = feed;
  }

  private TaskResult fetchPage(String... cursor) {
    TaskResult result;
    try {
      // The single argument is the feed's cursor, as passed by loadNextPage.
      result = TaskResult.ofValue(feed.loader.loadList(cursor[0]));
    } catch (IOException e) {
      result = TaskResult.ofError(e);
    } catch (UserReadableException e) {
      result = TaskResult.ofError(e);
    }
    return result;
  }

  @Override
  protected final void onPostExecute(Object result) {
    TaskResult taskResult = (TaskResult) result;
    try {
      Ratings$BlurbList blurbs = (Ratings$BlurbList) taskResult.get();
      for (Ratings$Blurb blurb : (Iterable<Ratings$Blurb>) blurbs.blurbs) {
        // Blurbs with an author are dropped unless YouTubeLinks.isYouTube accepts them; blurbs
        // without an author are always kept.
        if (blurb.hasAuthor() && !YouTubeLinks.isYouTube(blurb)) {
          continue;
        }
        feed.blurbs.add(blurb);
      }
      // The cursor moves only on success, so after a failure the next request uses the same
      // cursor.
      feed.cursor = blurbs.getNextToken();
      feed.loading = false;
      if (feed.listener != null) {
        feed.listener.onLoadSucceeded();
      }
    } catch (UserReadableException e) {
      feed.loading = false;
      if (feed.listener != null) {
        feed.listener.onLoadFailed(e);
      }
    } catch (IOException e) {
      feed.loading = false;
      if (feed.listener != null) {
        feed.listener.onLoadError();
      }
    }
  }

  @Override
  protected final Object doInBackground(Object[] objects) {
    return fetchPage((String[]) objects);
  }
}
