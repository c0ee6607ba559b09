/*
 * List view that shows a Ratings$CategoryList through its own CategoryListAdapter, which the
 * constructor creates and attaches. Callers swap the data with setCategoryList, which tells the
 * adapter to redraw. The static categoryIcons table maps category names to drawable ids, and the
 * adapter looks these up for each row.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.appspot.swisscodemonkeys.client.Ratings;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;
import com.swiss_codemonkeys.funnyjokes.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CategoryListView extends ListView {
  /**
   * Keys are category name_ values and values are drawable resource ids; several keys share one
   * drawable.
   */
  static final Map categoryIcons;
  static {
    Map m = new HashMap();
    m.put("feedback", R.drawable.i_feedback);
    m.put("long", R.drawable.i_longjokes);
    m.put("short", R.drawable.i_shortjokes);
    m.put("oneline", R.drawable.i_oneliners);
    m.put("spanish", R.drawable.i_jokes);
    m.put("norris", R.drawable.i_chucknorris);
    m.put("momma", R.drawable.i_yomomma);
    m.put("video", R.drawable.i_video);
    m.put("blonde", R.drawable.i_blond);
    m.put("comback", R.drawable.i_comeback);
    m.put("insult", R.drawable.i_insult);
    m.put("redneck", R.drawable.i_redneck);
    m.put("johnny", R.drawable.i_little_johnny);
    m.put("adult", R.drawable.i_adult);
    m.put("animal", R.drawable.i_animals);
    m.put("stories", R.drawable.i_stories);
    m.put("riddles", R.drawable.i_riddles);
    m.put("lifesucks", R.drawable.i_mylifesucks);
    m.put("knock", R.drawable.i_knockknock);
    m.put("vote", R.drawable.i_vote5);
    m.put("chat", R.drawable.i_chat);
    m.put("lchat", R.drawable.i_spanishchat);
    m.put("moments", R.drawable.i_awkward);
    m.put("facts", R.drawable.i_facts);

    // German categories.
    m.put("de_feedback", R.drawable.i_feedback);
    m.put("de_long", R.drawable.i_longjokes);
    m.put("de_short", R.drawable.i_shortjokes);
    m.put("de_oneline", R.drawable.i_oneliners);
    m.put("de_chuck", R.drawable.i_chucknorris);
    m.put("de_mutter", R.drawable.i_yomomma);
    m.put("de_blonde", R.drawable.i_blond);
    m.put("de_dirty", R.drawable.i_adult);
    m.put("de_riddle", R.drawable.i_riddles);
    m.put("de_beamten", R.drawable.i_knockknock);
    m.put("de_chat", R.drawable.i_chat);
    m.put("de_wissen", R.drawable.i_facts);
    m.put("de_moment", R.drawable.i_awkward);
    m.put("de_stories", R.drawable.i_stories);

    // Wrapped read-only so the shared static table cannot be changed through this reference.
    categoryIcons = Collections.unmodifiableMap(m);
  }

  /**
   * Stays null until the first setCategoryList call; the adapter reports zero rows until then.
   */
  protected Ratings$CategoryList categoryList = null;
  protected BaseAdapter adapter;

  public CategoryListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adapter = new CategoryListAdapter(this);
    setAdapter(adapter);
  }

  public Ratings$CategoryList getCategoryList() {
    return categoryList;
  }

  public void setCategoryList(Ratings$CategoryList categoryList) {
    // The adapter reads this field directly, so the notify must follow the assignment for the rows
    // to refresh. Passing null empties the list.
    this.categoryList = categoryList;
    adapter.notifyDataSetChanged();
  }
}
