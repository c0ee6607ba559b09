package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cmn.SCMAsyncTask;
import cmn.TaskResult;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.io.IOException;

import scm.UserReadableException;
import scm.adapters.ListPage;

/**
 * The rows of a joke list: the jokes loaded so far, page by page through a BlurbListLoader, and
 * below them a loading row while more can come (showing it loads the next page, so the next
 * page comes when the list is scrolled to its end) or an error row that loads again when tapped.
 */
public class BlurbListAdapter extends BaseAdapter {
  /**
   * Row view types that run from 0 to 2, matching the 3 from getViewTypeCount, so that rows are
   * reused only for rows of their own type.
   */
  private static final int TYPE_BLURB = 0;
  private static final int TYPE_LOADING = 1;
  private static final int TYPE_ERROR = 2;

  private final Context context;
  private final BlurbItemRenderer renderer;
  private BlurbListLoader loader;

  /** Whether the list may load and show its loading row (while it is on screen). */
  public boolean onScreen;
  /**
   * Kept so that clearBlurbs can put the origin on the new empty page.
   */
  public Ratings$EventOrigin eventOrigin;
  /** The cursor of the last page that came; the joke cards start there. */
  public String sourceTag;
  /** Whether the first page has come (or a saved list was put back). */
  public boolean loaded;
  /** The jokes so far and the cursor of the next page (null after the last page). */
  public ListPage pageInfo = new ListPage();

  /**
   * Non-null while a page loads. Only the result of this task is taken, and any other is ignored.
   */
  private PageLoadTask task;
  private String error;

  public BlurbListAdapter(Context context, BlurbItemRenderer renderer) {
    this.context = context;
    this.renderer = renderer;
  }

  /** Sets where the pages come from and the origin that the list reports for them. */
  public void setLoader(BlurbListLoader loader, Ratings$EventOrigin origin) {
    this.loader = loader;
    eventOrigin = origin;
    pageInfo.origin = origin;
  }

  /** Drops the jokes and any load under way; the list loads from the first page again. */
  public void clearBlurbs() {
    pageInfo = new ListPage();
    pageInfo.origin = eventOrigin;
    loaded = false;
    // Dropping the task makes onPageLoaded ignore the result of a load already under way.
    task = null;
    error = null;
    notifyDataSetChanged();
  }

  /** Loads the next page (the first one if none came yet), unless one is loading or none is left. */
  public void loadBlurbs() {
    // There is nothing to do with no loader, with a load running, or after the last page (loaded
    // and no next token).
    if (loader == null || task != null || (loaded && pageInfo.nextToken == null)) {
      return;
    }
    // Clearing the error turns the error row back into the loading row while the page loads.
    error = null;
    // Before the first page the cursor is the empty string. After it, the cursor is the next token
    // of the last page.
    String cursor = loaded ? pageInfo.nextToken : "";
    task = new PageLoadTask(this, cursor);
    task.execute(cursor);
  }

  void onPageLoaded(PageLoadTask done, TaskResult result) {
    // Identity, not equality: a task dropped by clearBlurbs fails this check.
    if (done != task) {
      // Cleared while it loaded.
      return;
    }
    task = null;
    try {
      // A failed load keeps the jokes and loaded as they were. Only the error is set, so the
      // footer becomes the error row.
      Ratings$BlurbList list = (Ratings$BlurbList) result.get();
      ListPage page = new ListPage();
      page.items = list.blurbs;
      page.nextToken = list.getNextToken();
      page.origin = eventOrigin;
      pageInfo.setPage(page);
      sourceTag = done.cursor;
      loaded = true;
    } catch (UserReadableException e) {
      error = e.getMessage();
    } catch (IOException e) {
      error = context.getString(R.string.loading_error);
    }
    notifyDataSetChanged();
  }

  private boolean hasFooter() {
    // An error row shows even off screen. The loading row shows only on screen while a page can
    // still come.
    return error != null || (onScreen && (!loaded || pageInfo.nextToken != null));
  }

  @Override
  public int getCount() {
    // For example, 20 jokes with a next token on screen give 21 rows. With no next token and no
    // error they give 20.
    return pageInfo.items.size() + (hasFooter() ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    return position < pageInfo.items.size() ? pageInfo.items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    if (position < pageInfo.items.size()) {
      return TYPE_BLURB;
    }
    // For the footer row, an error wins over loading.
    return error != null ? TYPE_ERROR : TYPE_LOADING;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    // Footer rows are not list items to click. The error row's own listener handles the retry.
    return position < pageInfo.items.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    switch (getItemViewType(position)) {
      case TYPE_BLURB:
        return renderer.getView((Ratings$Blurb) getItem(position), convertView, parent);
      case TYPE_ERROR: {
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.list_item_error, parent, false);
        ((TextView) view.findViewById(R.id.error_text)).setText(error);
        view.setOnClickListener(new RetryClickListener(this));
        return view;
      }
      default: {
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.list_item_loading, parent, false);
        // Binding the loading row starts the next page. Rebinding while it loads starts nothing,
        // since a running task makes loadBlurbs return.
        loadBlurbs();
        return view;
      }
    }
  }

  /** Loads one page in the background. */
  static final class PageLoadTask extends SCMAsyncTask {
    final BlurbListAdapter adapter;
    final String cursor;

    PageLoadTask(BlurbListAdapter adapter, String cursor) {
      this.adapter = adapter;
      this.cursor = cursor;
    }

    @Override
    protected Object doInBackground(Object[] params) {
      try {
        // Runs off the main thread. Both failure kinds become a TaskResult, so onPageLoaded sees
        // them on the main thread.
        return TaskResult.ofValue(adapter.loader.loadList(cursor));
      } catch (IOException e) {
        return TaskResult.ofError(e);
      } catch (UserReadableException e) {
        return TaskResult.ofError(e);
      }
    }

    @Override
    protected void onPostExecute(Object result) {
      adapter.onPageLoaded(this, (TaskResult) result);
    }
  }

  /** The error row: loads the page again. */
  static final class RetryClickListener implements View.OnClickListener {
    final BlurbListAdapter adapter;

    RetryClickListener(BlurbListAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
      adapter.loadBlurbs();
      // If loadBlurbs started a load it also cleared the error, and the refresh then shows the
      // loading row in its place.
      adapter.notifyDataSetChanged();
    }
  }
}
